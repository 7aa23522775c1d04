package com.belviro.collect_library.base_info.entity;

import com.belviro.collect_library.comm.entity.HmCSubjectVo;

import java.io.Serializable;

/**
 * Whether the logged-in user is connected to an enterprise, and that enterprise.
 */
public class EnterpriseUseVo implements Serializable {
    private boolean connected;
    private HmCSubjectVo enterprise = new HmCSubjectVo();

    public boolean getConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public HmCSubjectVo getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(HmCSubjectVo enterprise) {
        this.enterprise = enterprise;
    }
}
