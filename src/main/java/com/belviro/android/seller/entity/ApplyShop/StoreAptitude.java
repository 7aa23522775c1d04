package com.belviro.android.seller.entity.ApplyShop;

import java.io.Serializable;

public class StoreAptitude implements Serializable {
    private String storeName;
    private String connected;
    private String email;
    private String tel;
    private String tradeName;
    private String areaName;
    private String areaLayer;
    private String address;
    private String mobile;
    private String storeImage;
    private String businessImage;
    private String cardFrontImage;
    private String cardBackImage;
    private String cardSelfImage;

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getBusinessImage() {
        return businessImage;
    }

    public void setBusinessImage(String businessImage) {
        this.businessImage = businessImage;
    }

    public String getCardFrontImage() {
        return cardFrontImage;
    }

    public void setCardFrontImage(String cardFrontImage) {
        this.cardFrontImage = cardFrontImage;
    }

    public String getCardBackImage() {
        return cardBackImage;
    }

    public void setCardBackImage(String cardBackImage) {
        this.cardBackImage = cardBackImage;
    }

    public String getCardSelfImage() {
        return cardSelfImage;
    }

    public void setCardSelfImage(String cardSelfImage) {
        this.cardSelfImage = cardSelfImage;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getConnected() {
        return connected;
    }

    public String getEmail() {
        return email;
    }

    public String getTel() {
        return tel;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaLayer() {
        return areaLayer;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }
}
