package com.belviro.paylibrary.data.bean;

import java.io.Serializable;

/**
 * 支付密码校验结果
 */
public class HmPwdPkmEnter implements Serializable {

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
