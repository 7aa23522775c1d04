package com.belviro.android.mall.entity.Orders;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of an order submit: the orders made, one per store, to be paid.
 */
public class OrderPayEntity implements Serializable {
    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfo implements Serializable {
        private List<OrderInfo> orderInfo;

        public List<OrderInfo> getOrderInfo() {
            return orderInfo;
        }
    }

    /**
     * One order made and the name of its store.
     */
    public static class OrderInfo implements Serializable {
        private ShowsItem order;
        private String storeName;

        public ShowsItem getOrder() {
            return order;
        }

        public String getStoreName() {
            return storeName;
        }
    }
}
