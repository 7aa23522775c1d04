package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class PhoneBookUserVo implements Serializable {

    private String mobilePhone;
    private String onLocalDevice;

    public PhoneBookUserVo() {
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getOnLocalDevice() {
        return onLocalDevice;
    }

    public void setOnLocalDevice(String onLocalDevice) {
        this.onLocalDevice = onLocalDevice;
    }

}
