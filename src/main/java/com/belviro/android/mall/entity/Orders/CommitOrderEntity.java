/*
 * Groups the inputs for committing an order into one mutable bean with no parent type. Each field
 * is set and read only through a paired getter and setter, with no validation and no defaults.
 */
package com.belviro.android.mall.entity.Orders;

import java.util.List;

public class CommitOrderEntity {
    private String businessCouponNumId;
    private String notice;
    private String payableWay;
    /**
     * The fee is held as a String, so any numeric parsing or formatting is left to the code that
     * fills or reads it.
     */
    private String deliverFee;
    private String storeId;
    /**
     * This is a boxed Integer, so null is a separate state from 0, and unboxing a null value into
     * an int throws NullPointerException.
     */
    private Integer couponId;
    private List<Integer> buycartIds;

    public String getBusinessCouponNumId() {
        return businessCouponNumId;
    }

    public void setBusinessCouponNumId(String businessCouponNumId) {
        this.businessCouponNumId = businessCouponNumId;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPayableWay() {
        return payableWay;
    }

    public void setPayableWay(String payableWay) {
        this.payableWay = payableWay;
    }

    public String getDeliverFee() {
        return deliverFee;
    }

    public void setDeliverFee(String deliverFee) {
        this.deliverFee = deliverFee;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public List<Integer> getBuycartIds() {
        return buycartIds;
    }

    /**
     * The setter stores the caller's list reference itself, so later changes the caller makes to
     * that list show up in this entity.
     */
    public void setBuycartIds(List<Integer> buycartIds) {
        this.buycartIds = buycartIds;
    }
}
