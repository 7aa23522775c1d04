package com.belviro.collect_library.imageup;

import java.io.Serializable;

/**
 * The envelope of the upload and OA answers: state 0 is success with the payload in resInfo,
 * otherwise stateInfo is the server's message.
 */
public class BaseStateBean<T> implements Serializable {
    private int state;
    private String stateInfo;
    private T resInfo;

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

    public T getResInfo() {
        return resInfo;
    }

    public void setResInfo(T resInfo) {
        this.resInfo = resInfo;
    }
}
