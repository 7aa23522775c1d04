package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GetPayInfoDto implements Serializable {

    private String balance;

    public GetPayInfoDto() {
    }

    public String getBalance() {
        return balance;
    }

}
