package com.belviro.android.mall.entity.Orders;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with the reasons an order can be cancelled for.
 */
public class OrderReasonEntity implements Serializable {
    private List<Reason> resInfo;

    public List<Reason> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<Reason> resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * A cancel reason: its id and its text.
     */
    public static class Reason implements Serializable {
        private int id;
        private String reason;

        public int getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }
    }
}
