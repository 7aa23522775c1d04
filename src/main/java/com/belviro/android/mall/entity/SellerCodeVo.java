package com.belviro.android.mall.entity;

import java.io.Serializable;

public class SellerCodeVo implements Serializable {
    private String ALIPAY;
    private String WXPAY;

    public String getALIPAY() {
        return ALIPAY;
    }

    public void setALIPAY(String ALIPAY) {
        this.ALIPAY = ALIPAY;
    }

    public String getWXPAY() {
        return WXPAY;
    }

    public void setWXPAY(String WXPAY) {
        this.WXPAY = WXPAY;
    }
}
