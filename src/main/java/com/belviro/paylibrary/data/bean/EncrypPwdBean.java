/*
 * Plain holder that pairs a password string with an orderIds string; both fields are
 * package-visible and stay null until set.
 */
package com.belviro.paylibrary.data.bean;

public class EncrypPwdBean {
    String password;
    String orderIds;

    public String getOrderIds() {
        return orderIds;
    }

    public String getPassword() {
        return password;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
