package com.belviro.android.data.bean.chci;

import java.io.Serializable;

/**
 * The agent of an area: the user to contact about a cloud terminal application.
 */
public class GetAreaAgentBean implements Serializable {

    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
