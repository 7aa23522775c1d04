/*
 * Wraps a MallBaseData response whose resInfo assembles an order's detail from other entities: a
 * coupon, the product items, the order summary as a ShowsItem and the contact info. It adds state
 * and payment strings and seller contact fields. ResInfo is a non-static inner class, so it exists
 * only with an enclosing OrderDetailEntity.
 */
package com.belviro.android.mall.entity.Orders;

import com.belviro.android.mall.entity.Coupon;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class OrderDetailEntity extends MallBaseData {
    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    public class ResInfo {
        private Coupon coupon;
        /**
         * The items setter stores the caller's list reference directly, so edits to that list
         * after the call are visible through getItems.
         */
        private List<ShowsProductItem> items;
        private ShowsItem orders;
        private OrderContentInfo ordersContactInfo;
        private String orderStateName;
        //卖家的聊天账号以及店铺电话
        private String storeUserId;
        private String storeMobile;

        /**
         * Returns -1 when no after-sale state has been set, because the field starts at -1 at its
         * declaration rather than at the int default of 0.
         */
        public int getAfterSaleState() {
            return afterSaleState;
        }

        public void setAfterSaleState(int afterSaleState) {
            this.afterSaleState = afterSaleState;
        }

        /**
         * Initialised to -1 so that an unset value differs from 0. A caller checking for an absent
         * after-sale state therefore tests for -1.
         */
        private int afterSaleState = -1;
        public Coupon getCoupon() {
            return coupon;
        }

        public void setCoupon(Coupon coupon) {
            this.coupon = coupon;
        }

        public List<ShowsProductItem> getItems() {
            return items;
        }

        public void setItems(List<ShowsProductItem> items) {
            this.items = items;
        }

        public ShowsItem getOrders() {
            return orders;
        }

        public void setOrders(ShowsItem orders) {
            this.orders = orders;
        }

        public OrderContentInfo getOrdersContactInfo() {
            return ordersContactInfo;
        }

        public void setOrdersContactInfo(OrderContentInfo ordersContactInfo) {
            this.ordersContactInfo = ordersContactInfo;
        }

        public String getOrderStateName() {
            return orderStateName;
        }

        public void setOrderStateName(String orderStateName) {
            this.orderStateName = orderStateName;
        }


        /**
         * These fields sit below earlier accessors, but field order has no effect on behaviour;
         * both are plain Strings kept apart from orderStateName.
         */
        private String payableStateValue;
        private String paymentWayValue;

        public String getPayableStateValue() {
            return payableStateValue;
        }

        public void setPayableStateValue(String payableStateValue) {
            this.payableStateValue = payableStateValue;
        }

        public String getPaymentWayValue() {
            return paymentWayValue;
        }

        public void setPaymentWayValue(String paymentWayValue) {
            this.paymentWayValue = paymentWayValue;
        }

        /**
         * This is a boxed Double, so null means no value; unboxing null into a double throws
         * NullPointerException.
         */
        private Double useCondition;

        public Double getUseCondition() {
            return useCondition;
        }

        public void setUseCondition(Double useCondition) {
            this.useCondition = useCondition;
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
