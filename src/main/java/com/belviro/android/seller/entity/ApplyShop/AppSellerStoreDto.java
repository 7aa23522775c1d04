package com.belviro.android.seller.entity.ApplyShop;

import java.io.Serializable;

/**
 * A seller's store application: the details and papers sent (storeAptitude), the earlier
 * application kept on record (storeHistory), and the form version (2 a client store, otherwise a
 * unit).
 */
public class AppSellerStoreDto implements Serializable {
    private StoreAptitude storeAptitude;
    private StoreAptitudeHistory storeHistory;
    private int version;

    public StoreAptitude getStoreAptitude() {
        return storeAptitude;
    }

    public void setStoreAptitude(StoreAptitude storeAptitude) {
        this.storeAptitude = storeAptitude;
    }

    public StoreAptitudeHistory getStoreHistory() {
        return storeHistory;
    }

    public int getVersion() {
        return version;
    }
}
