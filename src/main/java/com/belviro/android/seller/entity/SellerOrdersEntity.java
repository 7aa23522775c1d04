package com.belviro.android.seller.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SellerOrdersEntity implements Serializable {
    private ResInfo resInfo;
    private int state;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** One page of orders; isLastPage is -1 on the last page. */
    public static class ResInfo implements Serializable {
        private List<OrderEntity> list;
        private int isLastPage;
        private int pageNo;

        public List<OrderEntity> getList() {
            return list;
        }

        public int getIsLastPage() {
            return isLastPage;
        }

        public int getPageNo() {
            return pageNo;
        }
    }

    /** One order a seller received: its id, code, state, date, after-sale state and products. */
    public static class OrderEntity implements Serializable {
        private int orderId;
        private String orderCode;
        private String orderState;
        private Date createDate;
        private int afterSaleState;
        private List<Item> items;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public Date getCreateDate() {
            return createDate;
        }

        public int getAfterSaleState() {
            return afterSaleState;
        }

        public List<Item> getItems() {
            return items;
        }
    }

    /** One product line of an order: what was bought, at what price and how many. */
    public static class Item implements Serializable {
        private String productName;
        private String productParams;
        private String productPrice;
        private int amount;
        private String snapshotImg;

        public String getProductName() {
            return productName;
        }

        public String getProductParams() {
            return productParams;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public int getAmount() {
            return amount;
        }

        public String getSnapshotImg() {
            return snapshotImg;
        }
    }
}
