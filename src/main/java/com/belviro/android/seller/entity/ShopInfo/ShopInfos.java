package com.belviro.android.seller.entity.ShopInfo;

import java.io.Serializable;

public class ShopInfos implements Serializable {
    private String cardBackImage;
    private String cardFrontImage;
    private String cardSelfImage;
    private String businessImage;
    private String uuid;
    private String email;
    private String connected;
    private String storeName;
    private Integer id;
    private String storeImage;
    private Double longitude;
    private Double latitude;
    private String countyKqLayer;
    private String detailAddress;
    private String layerAddress;
    private String mobile;
    private String address;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getCountyKqLayer() {
        return countyKqLayer;
    }

    public void setCountyKqLayer(String countyKqLayer) {
        this.countyKqLayer = countyKqLayer;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getLayerAddress() {
        return layerAddress;
    }

    public void setLayerAddress(String layerAddress) {
        this.layerAddress = layerAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getConnected() {
        return connected;
    }

    public String getEmail() {
        return email;
    }

    public String getUuid() {
        return uuid;
    }

    public String getBusinessImage() {
        return businessImage;
    }

    public String getCardSelfImage() {
        return cardSelfImage;
    }

    public String getCardFrontImage() {
        return cardFrontImage;
    }

    public String getCardBackImage() {
        return cardBackImage;
    }
}
