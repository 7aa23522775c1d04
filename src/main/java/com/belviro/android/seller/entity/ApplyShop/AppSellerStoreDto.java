package com.belviro.android.seller.entity.ApplyShop;

import java.io.Serializable;

public class AppSellerStoreDto implements Serializable {
    /** 2: the store is run by a person (CLIENT), else by a unit (UNIT). */
    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
