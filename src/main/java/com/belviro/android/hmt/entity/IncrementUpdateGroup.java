package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class IncrementUpdateGroup implements Serializable {

    private String incrementUpdate;
    private String customGroupVo;

    public IncrementUpdateGroup() {
    }

    public String getIncrementUpdate() {
        return incrementUpdate;
    }

    public String getCustomGroupVo() {
        return customGroupVo;
    }

}
