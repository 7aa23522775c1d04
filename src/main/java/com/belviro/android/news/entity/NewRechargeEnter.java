package com.belviro.android.news.entity;

/**
 * Reply of orders/recharge: on state 0, resInfo holds the order code handed to the payment.
 */
public class NewRechargeEnter {

    private int state;
    private String stateInfo;
    private String resInfo;

    public int getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public String getResInfo() {
        return resInfo;
    }
}
