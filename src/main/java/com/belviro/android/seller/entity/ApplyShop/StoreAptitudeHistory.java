package com.belviro.android.seller.entity.ApplyShop;

import java.io.Serializable;

public class StoreAptitudeHistory implements Serializable {
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
