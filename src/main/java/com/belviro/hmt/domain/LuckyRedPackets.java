package com.belviro.hmt.domain;

/**
 * 拼手气红包
 */
public class LuckyRedPackets extends RedPackets {

    public static final long serialVersionUID = 1L;

    private Double totalmoney;

    public Double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(Double totalmoney) {
        this.totalmoney = totalmoney;
    }
}
