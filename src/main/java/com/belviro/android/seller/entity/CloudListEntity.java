package com.belviro.android.seller.entity;

import java.io.Serializable;
import java.util.List;

public class CloudListEntity implements Serializable {
    private List<ResInfoBean> resInfo;
    private int state;

    public List<ResInfoBean> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<ResInfoBean> resInfo) {
        this.resInfo = resInfo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** One bank card linked to the cloud account, with the date it was linked. */
    public static class ResInfoBean implements Serializable {
        private String bankName;
        private int cardType;
        private String bankCardNum;
        private String bankType;
        private String userName;
        private String relationDate;

        public String getBankName() {
            return bankName;
        }

        public int getCardType() {
            return cardType;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public String getBankType() {
            return bankType;
        }

        public String getUserName() {
            return userName;
        }

        public String getRelationDate() {
            return relationDate;
        }
    }
}
