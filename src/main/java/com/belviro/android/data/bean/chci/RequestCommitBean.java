package com.belviro.android.data.bean.chci;

import java.io.Serializable;

/**
 * A submitted terminal request as the version check returns it: the terminal version, the
 * request status ("S" passed, "W" waiting) and the agent handling it.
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
