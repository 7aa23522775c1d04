package com.belviro.android.news.entity;

/**
 * Reply of the model station state: resInfo 0 means no example station.
 */
public class ExampleVo {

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
