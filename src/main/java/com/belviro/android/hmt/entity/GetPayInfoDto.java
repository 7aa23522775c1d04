package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GetPayInfoDto implements Serializable {

    private double balance;

    public GetPayInfoDto() {
    }

    public double getBalance() {
        return balance;
    }

}
