package com.belviro.android.oa.entity;

/**
 * Reply of the scan service's /getContact: state 0 is success; resInfo the service phone and the
 * address a device is mailed back to.
 */
public class MailEntity {

    private int state;
    private ResInfoBean resInfo;

    public int getState() {
        return state;
    }

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public static class ResInfoBean {

        private String phone;
        private String backName;
        private String backPhone;
        private String backAddress;

        public String getPhone() {
            return phone;
        }

        public String getBackName() {
            return backName;
        }

        public String getBackPhone() {
            return backPhone;
        }

        public String getBackAddress() {
            return backAddress;
        }
    }
}
