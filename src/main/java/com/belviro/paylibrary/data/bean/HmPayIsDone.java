package com.belviro.paylibrary.data.bean;

import java.io.Serializable;

/**
 * 订单是否已支付：state 为 "0" 表示服务器确认已支付
 */
public class HmPayIsDone implements Serializable {

    private String state;
    private String stateInfo;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }
}
