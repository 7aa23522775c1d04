package com.belviro.android.news.entity;

/**
 * A reply whose resInfo is a number (service provider state, view count...); state 0 is success.
 */
public class ServiceStateVo {

    private int state;
    private String stateInfo;
    private int resInfo;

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

    public int getResInfo() {
        return resInfo;
    }

    public void setResInfo(int resInfo) {
        this.resInfo = resInfo;
    }
}
