package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class PayPwdRecieveEntity implements Serializable {

    private String state;
    private String resInfo;
    private String stateInfo;

    public PayPwdRecieveEntity() {
    }

    public String getState() {
        return state;
    }

    public String getResInfo() {
        return resInfo;
    }

    public String getStateInfo() {
        return stateInfo;
    }

}
