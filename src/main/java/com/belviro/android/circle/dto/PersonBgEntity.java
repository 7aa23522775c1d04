package com.belviro.android.circle.dto;

import com.belviro.android.circle.network.entity.FCSelfBackground;

/**
 * Reply with a user's circle page head.
 */
public class PersonBgEntity {

    private FCSelfBackground fcSelfBackground;

    public FCSelfBackground getFcSelfBackground() {
        return fcSelfBackground;
    }

    public void setFcSelfBackground(FCSelfBackground fcSelfBackground) {
        this.fcSelfBackground = fcSelfBackground;
    }
}
