package com.belviro.android.data.bean.chci;

import java.io.Serializable;

/**
 * The check state of a submitted cloud terminal application: chci (0 not applied, 1 applied,
 * 2 opened), chciStatus ("S" being checked, "W" refused) and the agent who checks it.
 */
public class RequestCommitBean implements Serializable {

    private int chci;
    private String chciStatus;
    private String agentName;
    private String agentMobile;

    public int getChci() {
        return chci;
    }

    public void setChci(int chci) {
        this.chci = chci;
    }

    public String getChciStatus() {
        return chciStatus;
    }

    public void setChciStatus(String chciStatus) {
        this.chciStatus = chciStatus;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }
}
