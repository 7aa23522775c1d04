package com.belviro.android.hmt.entity;

import java.io.Serializable;

/**
 * What the receive-money QR code carries (as JSON): the payee's user id, the amount and the time
 * the code was made. CodeNameEntity is the code without an amount (the payer types it in).
 */
public class CodeEntity implements Serializable {

    private String userName;
    private double money;
    private long time;

    public CodeEntity() {
    }

    public CodeEntity(String userName, double money, long time) {
        this.userName = userName;
        this.money = money;
        this.time = time;
    }

    public String getUserName() {
        return userName;
    }

    public double getMoney() {
        return money;
    }

    public long getTime() {
        return time;
    }

    public static class CodeNameEntity implements Serializable {

        private String userName;

        public CodeNameEntity(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
