package com.belviro.collect_library.base_info.entity;

import com.belviro.collect_library.comm.entity.HmCSubjectVo;
import java.io.Serializable;

/**
 * The enterprise the user is connected to, if any.
 */
public class SubjectBean implements Serializable {
    private boolean connected;
    private HmCSubjectVo enterprise;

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
