package com.belviro.android.news.entity;

/**
 * Reply of the cloud terminal status check: state 0 means the user has an opened cloud terminal.
 */
public class ChciStates {

    private int state;
    private String stateInfo;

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
}
