package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.IncrementUpdateTips;
import java.io.Serializable;

public class IncrementUpdateGroup implements Serializable {

    private IncrementUpdateTips incrementUpdate;
    private CustomGroupVo customGroupVo;

    public IncrementUpdateGroup() {
    }

    public IncrementUpdateTips getIncrementUpdate() {
        return incrementUpdate;
    }

    public CustomGroupVo getCustomGroupVo() {
        return customGroupVo;
    }

}
