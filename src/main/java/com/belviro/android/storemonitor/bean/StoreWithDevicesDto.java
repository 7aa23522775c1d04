package com.belviro.android.storemonitor.bean;

import java.io.Serializable;

/**
 * The user's enterprise and its store (storeVo, null while the enterprise has none), as the store
 * home shows them.
 */
public class StoreWithDevicesDto implements Serializable {

    private String enterpriseId;
    private String enterpriseName;
    private StoreVoBean storeVo;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public StoreVoBean getStoreVo() {
        return storeVo;
    }

    public void setStoreVo(StoreVoBean storeVo) {
        this.storeVo = storeVo;
    }

    public static class StoreVoBean implements Serializable {

        private String storeId;
        private String storeName;
        private String storeType;
        private String kqLayer;
        private int deviceCount;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreType() {
            return storeType;
        }

        public void setStoreType(String storeType) {
            this.storeType = storeType;
        }

        public String getKqLayer() {
            return kqLayer;
        }

        public void setKqLayer(String kqLayer) {
            this.kqLayer = kqLayer;
        }

        public int getDeviceCount() {
            return deviceCount;
        }

        public void setDeviceCount(int deviceCount) {
            this.deviceCount = deviceCount;
        }
    }
}
