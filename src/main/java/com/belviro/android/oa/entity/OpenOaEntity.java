package com.belviro.android.oa.entity;

/**
 * Reply of /oaOffice/phoneOpenOA.do: state 0 is success; resInfo the yearly fee of the OA system
 * and the wallet balance.
 */
public class OpenOaEntity {

    private int state;
    private ResInfoBean resInfo;

    public int getState() {
        return state;
    }

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public static class ResInfoBean {

        private double openOaMoney;
        private double userFinance;

        public double getOpenOaMoney() {
            return openOaMoney;
        }

        public double getUserFinance() {
            return userFinance;
        }
    }
}
