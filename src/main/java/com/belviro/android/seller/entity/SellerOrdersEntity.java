package com.belviro.android.seller.entity;

import java.io.Serializable;
import java.util.List;

public class SellerOrdersEntity implements Serializable {
    private List<Object> resInfo;
    private int state;

    public List<Object> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<Object> resInfo) {
        this.resInfo = resInfo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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
