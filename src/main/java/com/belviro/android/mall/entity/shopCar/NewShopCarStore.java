package com.belviro.android.mall.entity.shopCar;

import java.io.Serializable;
import java.util.List;

/**
 * A store of the cart with its products and coupons, as the server sends it.
 */
public class NewShopCarStore implements Serializable {
    private Integer storeId;
    private String storeName;
    private String mobile;
    private String areaLayer;
    private Double deliverFee;
    private Double deliverPrice;
    private Double quota;
    private Integer type;
    private Integer storeUserId;
    private List<NewShopCarProduct> buyCarts;
    private List<BusinessCoupon> couponList;

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAreaLayer() {
        return areaLayer;
    }

    public void setAreaLayer(String areaLayer) {
        this.areaLayer = areaLayer;
    }

    public Double getDeliverFee() {
        return deliverFee;
    }

    public void setDeliverFee(Double deliverFee) {
        this.deliverFee = deliverFee;
    }

    public Double getDeliverPrice() {
        return deliverPrice;
    }

    public void setDeliverPrice(Double deliverPrice) {
        this.deliverPrice = deliverPrice;
    }

    public Double getQuota() {
        return quota;
    }

    public void setQuota(Double quota) {
        this.quota = quota;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(Integer storeUserId) {
        this.storeUserId = storeUserId;
    }

    public List<NewShopCarProduct> getBuyCarts() {
        return buyCarts;
    }

    public void setBuyCarts(List<NewShopCarProduct> buyCarts) {
        this.buyCarts = buyCarts;
    }

    public List<BusinessCoupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<BusinessCoupon> couponList) {
        this.couponList = couponList;
    }
}
