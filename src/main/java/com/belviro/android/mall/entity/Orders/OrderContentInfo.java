package com.belviro.android.mall.entity.Orders;

import java.io.Serializable;

public class OrderContentInfo implements Serializable {
    private String address;
    private String mobile;
    private String recipients;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }
}
