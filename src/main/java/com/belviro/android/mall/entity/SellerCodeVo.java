package com.belviro.android.mall.entity;

import java.io.Serializable;

public class SellerCodeVo implements Serializable {
    private String aLIPAY;
    private String wXPAY;

    public String getALIPAY() {
        return aLIPAY;
    }

    public void setALIPAY(String aLIPAY) {
        this.aLIPAY = aLIPAY;
    }

    public String getWXPAY() {
        return wXPAY;
    }

    public void setWXPAY(String wXPAY) {
        this.wXPAY = wXPAY;
    }
}
