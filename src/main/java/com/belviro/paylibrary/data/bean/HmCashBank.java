package com.belviro.paylibrary.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现用的企业/对公银行卡列表
 */
public class HmCashBank implements Serializable {

    private int state;
    private String stateInfo;
    private List<ResInfoBean> resInfo;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }

    public List<ResInfoBean> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<ResInfoBean> resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfoBean implements Serializable {

        private int id;
        private String bankName;
        private String dstCardNo;
        private String bindId;
        private String phone;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getDstCardNo() {
            return dstCardNo;
        }

        public void setDstCardNo(String dstCardNo) {
            this.dstCardNo = dstCardNo;
        }

        public String getBindId() {
            return bindId;
        }

        public void setBindId(String bindId) {
            this.bindId = bindId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
