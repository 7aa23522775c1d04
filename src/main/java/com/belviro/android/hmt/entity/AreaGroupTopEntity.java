package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class AreaGroupTopEntity implements Serializable {

    private boolean haveCard;

    public AreaGroupTopEntity() {
    }

    public boolean isHaveCard() {
        return haveCard;
    }

}
