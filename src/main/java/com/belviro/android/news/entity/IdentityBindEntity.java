package com.belviro.android.news.entity;

/**
 * Reply of agentOld/bind: state 0 is success, stateInfo the server's message otherwise.
 */
public class IdentityBindEntity {

    private int state;
    private String stateInfo;
    private String resInfo;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }

    public String getResInfo() {
        return resInfo;
    }

    public void setResInfo(String resInfo) {
        this.resInfo = resInfo;
    }
}
