package com.belviro.android.news.entity;

/**
 * Reply of the agent binding check (agentOld/isBind): resInfo tells whether the user is bound.
 */
public class AuthenticationEntity {

    private int state;
    private String stateInfo;
    private boolean resInfo;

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

    public boolean isResInfo() {
        return resInfo;
    }

    public void setResInfo(boolean resInfo) {
        this.resInfo = resInfo;
    }
}
