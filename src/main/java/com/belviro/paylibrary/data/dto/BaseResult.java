package com.belviro.paylibrary.data.dto;

import java.io.Serializable;

/**
 * 接口通用结果：state 为 0 表示成功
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
