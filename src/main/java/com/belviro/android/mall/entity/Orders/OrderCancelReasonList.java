/*
 * Wraps a MallBaseData response whose resInfo is a list of cancel reasons, plus a single reason
 * that is set separately. The two fields are independent, and setting one never updates the other.
 */
package com.belviro.android.mall.entity.Orders;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class OrderCancelReasonList extends MallBaseData {
    private List<OrderCancelReason> resInfo;
    /**
     * Nothing here ties this value to an element of resInfo; it keeps whatever reference was last
     * set, and is null until then.
     */
    private OrderCancelReason orderCancelReason;

    public List<OrderCancelReason> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<OrderCancelReason> resInfo) {
        this.resInfo = resInfo;
    }

    public OrderCancelReason getOrderCancelReason() {
        return orderCancelReason;
    }

    public void setOrderCancelReason(OrderCancelReason orderCancelReason) {
        this.orderCancelReason = orderCancelReason;
    }

    /**
     * This is a non-static inner class, so each reason instance holds a reference to an enclosing
     * OrderCancelReasonList and needs one to be constructed.
     */
    public class OrderCancelReason {
        /**
         * Both int fields default to 0 when never set, so an unset index or id reads as 0.
         */
        private int firstIndex;
        private int id;
        private String reason;

        public int getFirstIndex() {
            return firstIndex;
        }

        public void setFirstIndex(int firstIndex) {
            this.firstIndex = firstIndex;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
