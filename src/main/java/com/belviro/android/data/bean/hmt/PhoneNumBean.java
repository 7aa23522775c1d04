package com.belviro.android.data.bean.hmt;

import com.belviro.android.data.bean.BaseResult;

import java.io.Serializable;

/**
 * The reply to a real-name check by name and ID number: the phone number the verification code
 * is sent to.
 */
public class PhoneNumBean extends BaseResult {

    private ResInfoBean resInfo;

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfoBean implements Serializable {
        private String phoneNum;

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }
    }
}
