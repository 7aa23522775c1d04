package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the points the user gained, one row per day.
 */
public class IntegralGainEntity implements Serializable {

    private int state;
    private ResInfoBean resInfo;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfoBean implements Serializable {

        private List<UserDayIntegral> list;

        public List<UserDayIntegral> getList() {
            return list;
        }

        public void setList(List<UserDayIntegral> list) {
            this.list = list;
        }

        public static class UserDayIntegral implements Serializable {

            private String integral;
            private String operationTime;

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getOperationTime() {
                return operationTime;
            }

            public void setOperationTime(String operationTime) {
                this.operationTime = operationTime;
            }

        }

    }

}
