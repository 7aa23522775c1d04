package com.belviro.android.data.bean;

import java.io.Serializable;

/**
 * The server's reply envelope: state 0 is success, otherwise stateInfo says why.
 */
public class BaseResult implements Serializable {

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
