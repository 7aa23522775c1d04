package com.belviro.android.mall.entity;

import java.io.Serializable;

public class CommodityVo implements Serializable {
    private Integer proId;
    private Double discount;
    private String proName;
    private String proImage;
    private Double marketPrice;
    private Double sellPrice;
    private int promotionWay;

    public Integer getProId() {
        return proId;
    }

    public void setProId(Integer proId) {
        this.proId = proId;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProImage() {
        return proImage;
    }

    public void setProImage(String proImage) {
        this.proImage = proImage;
    }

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

    public int getPromotionWay() {
        return promotionWay;
    }

    public void setPromotionWay(int promotionWay) {
        this.promotionWay = promotionWay;
    }
}
