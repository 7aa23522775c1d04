package com.belviro.hmt.domain;

/**
 * 口令红包
 */
public class PasswordRedPackets extends RedPackets {

    public static final long serialVersionUID = 1L;

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
