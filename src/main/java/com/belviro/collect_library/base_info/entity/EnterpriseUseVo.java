package com.belviro.collect_library.base_info.entity;

import java.io.Serializable;

/**
 * Whether the logged-in user is connected to an enterprise.
 */
public class EnterpriseUseVo implements Serializable {
    private boolean connected;

    public boolean getConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
