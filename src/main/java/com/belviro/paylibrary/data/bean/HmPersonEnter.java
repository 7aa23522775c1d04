package com.belviro.paylibrary.data.bean;

import java.io.Serializable;

/**
 * 支付账户信息：余额、是否绑定手机、是否设置支付密码
 */
public class HmPersonEnter implements Serializable {

    private int state;
    private String stateInfo;
    private ResInfoBean resInfo;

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

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfoBean implements Serializable {

        private double balance;
        private boolean isBandPhone;
        private boolean isHavePayPassword;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public boolean isIsBandPhone() {
            return isBandPhone;
        }

        public void setIsBandPhone(boolean isBandPhone) {
            this.isBandPhone = isBandPhone;
        }

        public boolean isIsHavePayPassword() {
            return isHavePayPassword;
        }

        public void setIsHavePayPassword(boolean isHavePayPassword) {
            this.isHavePayPassword = isHavePayPassword;
        }
    }
}
