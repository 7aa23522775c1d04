/*
 * Wraps a MallBaseData response whose resInfo carries one confirmed order's identifiers, store
 * details, payable amount and way, a pay image and several timestamps. ResInfo is a non-static
 * inner class, so each instance is bound to an enclosing OrderConfirmInfo. Every field is reached
 * only through accessors that store and return values exactly as given.
 */
package com.belviro.android.mall.entity.Orders;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.Date;

public class OrderConfirmInfo extends MallBaseData {
    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    public class ResInfo {
        private String code;
        /**
         * Dates are kept as java.util.Date objects, which are mutable. The getters return the
         * stored reference, so changing a returned Date also changes this object's field.
         */
        private Date createDate;
        private Date currentDate;
        /**
         * This is a boxed Integer, so an order id can be null; unboxing it into an int without a
         * check throws NullPointerException.
         */
        private Integer orderId;
        private Date remindDate;
        private String storeName;
        /**
         * This is a Double rather than a double, so an absent fee stays null instead of becoming
         * 0.0.
         */
        private Double payableFee;
        private String payImage;
        /**
         * Unlike createDate, currentDate and remindDate, the expiry is kept as a String, so it
         * cannot be used alongside those Date fields without the caller parsing it.
         */
        private String expiredDate;
        private String payableWay;
        private String storeUserId;
        private String storeMobile;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Date getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Date createDate) {
            this.createDate = createDate;
        }

        public Date getCurrentDate() {
            return currentDate;
        }

        public void setCurrentDate(Date currentDate) {
            this.currentDate = currentDate;
        }

        public Integer getOrderId() {
            return orderId;
        }

        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public Date getRemindDate() {
            return remindDate;
        }

        public void setRemindDate(Date remindDate) {
            this.remindDate = remindDate;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }



        public Double getPayableFee() {
            return payableFee;
        }

        public void setPayableFee(Double payableFee) {
            this.payableFee = payableFee;
        }

        public String getPayImage() {
            return payImage;
        }

        public void setPayImage(String payImage) {
            this.payImage = payImage;
        }


        public String getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }

        public String getPayableWay() {
            return payableWay;
        }

        public void setPayableWay(String payableWay) {
            this.payableWay = payableWay;
        }

        public String getStoreUserId() {
            return storeUserId;
        }

        public void setStoreUserId(String storeUserId) {
            this.storeUserId = storeUserId;
        }

        public String getStoreMobile() {
            return storeMobile;
        }

        public void setStoreMobile(String storeMobile) {
            this.storeMobile = storeMobile;
        }
    }
}
