package com.belviro.android.seller.entity;

import java.io.Serializable;

public class CommentStatistics implements Serializable {
    private Double goodRate;
    private Double mediumRate;
    private Double poorRate;
    private int goodCount;
    private int mediumCount;
    private int poorCount;

    public Double getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(Double goodRate) {
        this.goodRate = goodRate;
    }

    public Double getMediumRate() {
        return mediumRate;
    }

    public void setMediumRate(Double mediumRate) {
        this.mediumRate = mediumRate;
    }

    public Double getPoorRate() {
        return poorRate;
    }

    public void setPoorRate(Double poorRate) {
        this.poorRate = poorRate;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public int getMediumCount() {
        return mediumCount;
    }

    public void setMediumCount(int mediumCount) {
        this.mediumCount = mediumCount;
    }

    public int getPoorCount() {
        return poorCount;
    }

    public void setPoorCount(int poorCount) {
        this.poorCount = poorCount;
    }
}
