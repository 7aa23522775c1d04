package com.belviro.android.seller.entity.ApplyShop;

import java.io.Serializable;

public class AppSellerStoreDto implements Serializable {
    private int version;
    private StoreAptitude storeAptitude;
    private StoreAptitudeHistory storeHistory;

    public int getVersion() {
        return version;
    }

    public StoreAptitude getStoreAptitude() {
        return storeAptitude;
    }

    public StoreAptitudeHistory getStoreHistory() {
        return storeHistory;
    }
}
