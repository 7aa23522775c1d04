package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class RvDotVo implements Serializable {

    private boolean selected;

    public RvDotVo() {
    }

    public boolean isSelected() {
        return selected;
    }

}
