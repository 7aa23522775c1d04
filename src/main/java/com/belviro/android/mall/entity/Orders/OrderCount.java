package com.belviro.android.mall.entity.Orders;

import java.io.Serializable;

public class OrderCount implements Serializable {
    private int state;
    private ResInfo resInfo;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * Order counts by state: n1 to n4, each null when the server sends none.
     */
    public static class ResInfo implements Serializable {
        private Integer n1;
        private Integer n2;
        private Integer n3;
        private Integer n4;

        public Integer getN1() {
            return n1;
        }

        public Integer getN2() {
            return n2;
        }

        public Integer getN3() {
            return n3;
        }

        public Integer getN4() {
            return n4;
        }
    }
}
