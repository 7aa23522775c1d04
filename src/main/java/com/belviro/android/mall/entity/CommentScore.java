package com.belviro.android.mall.entity;

import java.io.Serializable;

public class CommentScore implements Serializable {
    private Double realRate;
    private Double serverRate;
    private Double deliverRate;

    public Double getRealRate() {
        return realRate;
    }

    public void setRealRate(Double realRate) {
        this.realRate = realRate;
    }

    public Double getServerRate() {
        return serverRate;
    }

    public void setServerRate(Double serverRate) {
        this.serverRate = serverRate;
    }

    public Double getDeliverRate() {
        return deliverRate;
    }

    public void setDeliverRate(Double deliverRate) {
        this.deliverRate = deliverRate;
    }
}
