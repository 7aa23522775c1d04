package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the points the user spent.
 */
public class IntegralCostEntity implements Serializable {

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

        private List<LogUserIntegral> list;

        public List<LogUserIntegral> getList() {
            return list;
        }

        public void setList(List<LogUserIntegral> list) {
            this.list = list;
        }

        public static class LogUserIntegral implements Serializable {

            private String integral;
            private String operationBrief;
            private String operationTime;

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getOperationBrief() {
                return operationBrief;
            }

            public void setOperationBrief(String operationBrief) {
                this.operationBrief = operationBrief;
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
