package com.belviro.collect_library.imageup;

import java.io.Serializable;

/**
 * The answer of the unread count request: count, the number of applications not read yet.
 */
public class BaseExamineBean implements Serializable {
    private int state;
    private String stateInfo;
    private int count;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
