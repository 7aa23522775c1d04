package com.belviro.android.mallnew;

import com.belviro.android.news.entity.HungYunAdapterVo;

/**
 * Events of the store collection screens.
 */
public class MallEvent {

    /**
     * A store the user names, not yet known to the server.
     */
    public static class NewStoreInfoEvent {
        public String storeName;

        public NewStoreInfoEvent(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * A store picked from the search results.
     */
    public static class UpdateStoreInfoEvent {
        public HungYunAdapterVo storeInfo;

        public UpdateStoreInfoEvent(HungYunAdapterVo storeInfo) {
            this.storeInfo = storeInfo;
        }
    }
}
