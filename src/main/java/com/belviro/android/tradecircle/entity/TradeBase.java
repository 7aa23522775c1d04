package com.belviro.android.tradecircle.entity;

/**
 * Common head of the trade circle / exhibition server replies: state 0 is success, stateInfo the
 * message shown otherwise.
 */
public class TradeBase {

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
