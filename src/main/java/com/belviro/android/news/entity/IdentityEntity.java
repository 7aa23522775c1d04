package com.belviro.android.news.entity;

/**
 * Reply of the identity-card image upload: state 0 is success, resInfo then holds the image's URL.
 */
public class IdentityEntity {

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

    @Override
    public String toString() {
        return "IdentityEntity{state=" + state + ", stateInfo='" + stateInfo + "', resInfo='" + resInfo + "'}";
    }
}
