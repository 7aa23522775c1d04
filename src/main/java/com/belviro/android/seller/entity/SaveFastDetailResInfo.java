package com.belviro.android.seller.entity;

import java.io.Serializable;

public class SaveFastDetailResInfo implements Serializable {
    private Double marketPrice;
    private Double sellPrice;

    public Double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public Double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }
}
