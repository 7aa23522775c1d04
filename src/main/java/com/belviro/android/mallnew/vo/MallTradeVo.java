package com.belviro.android.mallnew.vo;

import java.io.Serializable;

public class MallTradeVo implements Serializable {
    private String label;

    public MallTradeVo(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
