package com.belviro.paylibrary.data.bean;

import java.io.Serializable;

/**
 * 订单必须使用的支付方式：resInfo 是方式编号串
 */
public class payTypeDto implements Serializable {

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
}
