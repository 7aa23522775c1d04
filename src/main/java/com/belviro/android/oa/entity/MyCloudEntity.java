package com.belviro.android.oa.entity;

/**
 * Reply of the cloud site (云站) requests: state 1 is success, stateInfo the message, resInfo the
 * site.
 */
public class MyCloudEntity {

    private int state;
    private String stateInfo;
    private ResInfoBean resInfo;

    public int getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public static class ResInfoBean {

        private String id;
        private String storeId;
        private String siteName;
        private String picture;
        private String mobilePhone;
        private String localUrl;
        private int version;
        private String status;
        private String apply;

        public String getId() {
            return id;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getPicture() {
            return picture;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getLocalUrl() {
            return localUrl;
        }

        public int getVersion() {
            return version;
        }

        public String getStatus() {
            return status;
        }

        public String getApply() {
            return apply;
        }
    }
}
