/*
 * Models one order's details as a tree of inner classes under a single resInfo field on top of
 * MallBaseData. ResInfo is the root and holds the contact record, the Orders record, the Item list
 * and the Coupon, plus a few strings of its own. Every nested type is a non-static inner class, so
 * each instance is bound to an enclosing SellerOrderDetailEntivity and code outside must create
 * one as outer.new Orders(). No method computes or checks anything; totals, fees and states are
 * only stored and returned as set.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.Date;
import java.util.List;

public class SellerOrderDetailEntivity extends MallBaseData {
    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * Root of the detail tree; all its reference fields start null and items is returned as the
     * stored list, so a caller that edits it edits this object.
     */
    public class ResInfo {
        private String buyerName;
        private String orderStateName;
        private String paymentWayValue;
        private ContactInfo ordersContactInfo;
        private Orders orders;
        private List<Item> items;
        private Coupon coupon;
        private String reason;
        /**
         * Starts at -1 instead of Java's default 0, so a ResInfo whose setter never ran reads -1;
         * Orders keeps a separate field with the same name and default, and nothing here keeps the
         * two in step.
         */
        private int afterSaleState = -1;

        public int getAfterSaleState() {
            return afterSaleState;
        }

        public void setAfterSaleState(int afterSaleState) {
            this.afterSaleState = afterSaleState;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Coupon getCoupon() {
            return coupon;
        }

        public void setCoupon(Coupon coupon) {
            this.coupon = coupon;
        }

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public String getOrderStateName() {
            return orderStateName;
        }

        public void setOrderStateName(String orderStateName) {
            this.orderStateName = orderStateName;
        }

        public Orders getOrders() {
            return orders;
        }

        public void setOrders(Orders orders) {
            this.orders = orders;
        }

        public String getPaymentWayValue() {
            return paymentWayValue;
        }

        public void setPaymentWayValue(String paymentWayValue) {
            this.paymentWayValue = paymentWayValue;
        }

        public ContactInfo getOrdersContactInfo() {
            return ordersContactInfo;
        }

        public void setOrdersContactInfo(ContactInfo ordersContactInfo) {
            this.ordersContactInfo = ordersContactInfo;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }
    }

    /**
     * Coupon data for the order: a used flag and a double amount, both at their Java defaults of
     * false and 0.0 until set.
     */
    public class Coupon {
        private boolean isUsed;
        private double usePrice;

        /**
         * Getter for the boolean isUsed field is itself named isUsed, while its setter is
         * setIsUsed, so the two names do not mirror each other as a plain get/set pair would.
         */
        public boolean isUsed() {
            return isUsed;
        }

        public void setIsUsed(boolean isUsed) {
            this.isUsed = isUsed;
        }

        public double getUsePrice() {
            return usePrice;
        }

        public void setUsePrice(double usePrice) {
            this.usePrice = usePrice;
        }
    }

    /**
     * One order line; amount is an int and productPrice a double, and neither is multiplied or
     * summed anywhere in this class, so any line total must be computed by the caller.
     */
    public class Item {
        private String productCode;
        private String productName;
        private String snapshotImg;
        private int amount;
        private String productParams;
        private double productPrice;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public String getSnapshotImg() {
            return snapshotImg;
        }

        public void setSnapshotImg(String snapshotImg) {
            this.snapshotImg = snapshotImg;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductParams() {
            return productParams;
        }

        public void setProductParams(String productParams) {
            this.productParams = productParams;
        }
    }

    /**
     * Core order record; money values are doubles, code is a long, and both dates are
     * java.util.Date objects that are null until set.
     */
    public class Orders {
        private long code;
        private String account;
        private String orderState;
        /**
         * totalPrice, payableFee, deliverFee and productPrice are stored independently; nothing
         * here derives one from the others, so for example setting deliverFee does not change
         * totalPrice.
         */
        private double totalPrice;
        private String payableWay;
        private double payableFee;
        private Date payableDate;
        private Date createDate;
        private String notices;
        private double deliverFee;
        private double productPrice;
        private String payOrderImage;
        /**
         * Same -1 default as ResInfo.afterSaleState, but a separate field, so setting one leaves
         * the other unchanged.
         */
        private int afterSaleState = -1;

        public int getAfterSaleState() {
            return afterSaleState;
        }

        public void setAfterSaleState(int afterSaleState) {
            this.afterSaleState = afterSaleState;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public long getCode() {
            return code;
        }

        public void setCode(long code) {
            this.code = code;
        }

        /**
         * Returns the stored Date instance; since java.util.Date is mutable, calling setTime on
         * the result changes this order's createDate, and the same holds for getPayableDate.
         */
        public Date getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Date createDate) {
            this.createDate = createDate;
        }

        public double getDeliverFee() {
            return deliverFee;
        }

        public void setDeliverFee(double deliverFee) {
            this.deliverFee = deliverFee;
        }

        public String getNotices() {
            return notices;
        }

        public void setNotices(String notices) {
            this.notices = notices;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getPayOrderImage() {
            return payOrderImage;
        }

        public void setPayOrderImage(String payOrderImage) {
            this.payOrderImage = payOrderImage;
        }

        public Date getPayableDate() {
            return payableDate;
        }

        public void setPayableDate(Date payableDate) {
            this.payableDate = payableDate;
        }

        public double getPayableFee() {
            return payableFee;
        }

        public void setPayableFee(double payableFee) {
            this.payableFee = payableFee;
        }

        public String getPayableWay() {
            return payableWay;
        }

        public void setPayableWay(String payableWay) {
            this.payableWay = payableWay;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * Recipient contact record with three String fields, each null until its setter is called.
     */
    public class ContactInfo {
        private String mobile;
        private String recipients;
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRecipients() {
            return recipients;
        }

        public void setRecipients(String recipients) {
            this.recipients = recipients;
        }
    }
}
