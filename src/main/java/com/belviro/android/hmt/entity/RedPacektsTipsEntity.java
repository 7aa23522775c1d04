package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class RedPacektsTipsEntity implements Serializable {

    private String tips;
    private String clickTips;

    public RedPacektsTipsEntity() {
    }

    public String getTips() {
        return tips;
    }

    public String getClickTips() {
        return clickTips;
    }

}
