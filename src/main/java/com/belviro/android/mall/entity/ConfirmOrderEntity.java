/*
 * Models a MallBaseData response that is Serializable. Its resInfo holds order-wide amounts, a
 * count, a noDeliver list of MyShopCarGoods and one Store entry per store. Each Store groups its
 * cart goods, coupons and payment options with its fee and ids. Both nested types are non-static
 * inner classes, so serializing either one pulls in the enclosing ConfirmOrderEntity. For that
 * reason the outer class must stay Serializable, and so must any MyShopCarGoods, Coupon and PayWay
 * elements placed in the lists.
 */
package com.belviro.android.mall.entity;

import com.belviro.android.mall.entity.Orders.MyShopCarGoods;
import com.belviro.android.mall.entity.payment.PayWay;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderEntity extends MallBaseData implements Serializable {
    /**
     * Non-static, so code that constructs one needs an enclosing instance, as in entity.new
     * ResInfo().
     */
    public class ResInfo implements Serializable {
        /**
         * Amounts are binary doubles that stay 0.0 until set.
         * BaseSellPrice.getPriceFormatted(Double) shows them with two decimals, for example 12.5
         * as 12.50.
         */
        private double canCouponPrice;
        private double deliverPrice;
        private double shouldPrice;
        private double totalPrice;
        /**
         * A primitive int, so it reads 0 when unset and never has a null state, unlike the lists.
         */
        private int hasNotCodNum;
        /**
         * Lists stay null until set, so callers must check for null. The getters return the stored
         * reference, so a change made to the returned list alters this object.
         */
        private List<MyShopCarGoods> noDeliver;

        private List<Store> storeBuyCartDtos;

        public double getCanCouponPrice() {
            return canCouponPrice;
        }

        public void setCanCouponPrice(double canCouponPrice) {
            this.canCouponPrice = canCouponPrice;
        }

        public double getDeliverPrice() {
            return deliverPrice;
        }

        public void setDeliverPrice(double deliverPrice) {
            this.deliverPrice = deliverPrice;
        }

        public double getShouldPrice() {
            return shouldPrice;
        }

        public void setShouldPrice(double shouldPrice) {
            this.shouldPrice = shouldPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getHasNotCodNum() {
            return hasNotCodNum;
        }

        public void setHasNotCodNum(int hasNotCodNum) {
            this.hasNotCodNum = hasNotCodNum;
        }

        public List<MyShopCarGoods> getNoDeliver() {
            return noDeliver;
        }

        public void setNoDeliver(List<MyShopCarGoods> noDeliver) {
            this.noDeliver = noDeliver;
        }

        public List<Store> getStoreBuyCartDtos() {
            return storeBuyCartDtos;
        }

        public void setStoreBuyCartDtos(List<Store> storeBuyCartDtos) {
            this.storeBuyCartDtos = storeBuyCartDtos;
        }
    }

    /////////////////////////门店信息//////////////////////////////////////////////////
    // 参数			手否必须	参数类型	说明
    //deliverFee	是	Float	    门店运费
    //storeId	    是	Integer	    门店id
    //storeUserId	是	Integer	    门店用户id
    //storeName	    是	String	    门店名称
    //mobile	    是	String	    门店联系方式（手机号码或固话）
    //buyCarts	    是	Array	    购物车商品列表
    //couponList	是	Array	    门店优惠券列表
    //payManages	是	Array	    支付方式列表
    public class Store implements Serializable {

        /**
         * Primitive fields default to 0 for the ids and 0.0 for the fee, so a storeId of 0 cannot
         * be told apart from one that was never set.
         */
        private double deliverFee;
        private int storeId;
        private int storeUserId;
        private String storeName;
        private String mobile;

        /**
         * couponList is typed as ArrayList rather than List, so setCouponList accepts only
         * ArrayList instances at compile time.
         */
        private List<MyShopCarGoods> buyCarts;
        private ArrayList<Coupon> couponList;
        private List<PayWay> payManages;


        public double getDeliverFee() {
            return deliverFee;
        }

        public void setDeliverFee(double deliverFee) {
            this.deliverFee = deliverFee;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getStoreUserId() {
            return storeUserId;
        }

        public void setStoreUserId(int storeUserId) {
            this.storeUserId = storeUserId;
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

        public List<MyShopCarGoods> getBuyCarts() {
            return buyCarts;
        }

        public void setBuyCarts(List<MyShopCarGoods> buyCarts) {
            this.buyCarts = buyCarts;
        }

        public ArrayList<Coupon> getCouponList() {
            return couponList;
        }

        public void setCouponList(ArrayList<Coupon> couponList) {
            this.couponList = couponList;
        }

        public List<PayWay> getPayManages() {
            return payManages;
        }

        public void setPayManages(List<PayWay> payManages) {
            this.payManages = payManages;
        }

    }
    ///////////////////////门店信息结束////////////////////////////////////////////////

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * The only payload field. It stays null until set, and getResInfo returns it as is.
     */
    private ResInfo resInfo;


}
