package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the after-sale record of one order (ReturnRefundPersenter.getOrderInfo).
 */
public class ReturenRefundVo extends MallBaseData implements Serializable {

    private ResInfoBean resInfo;

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    /**
     * The after-sale record: its state (0 waiting for the seller, 1 refused by the seller, 2
     * closed, 3 refunded), the buyer's reason and explanation, the seller's refusal reason and
     * explanation, the times of each step, the refunded money and the returned goods.
     */
    public static class ResInfoBean implements Serializable {
        public static final int STATE_WAIT = 0;
        public static final int STATE_REFUSED = 1;
        public static final int STATE_CLOSED = 2;
        public static final int STATE_SUCCESS = 3;

        private int state;
        private String reason;
        private String description;
        private String refuseReason;
        private String refuseDescription;
        private String endTime;
        private String closeTime;
        private String successTime;
        private Double refundMoney;
        private List<RetreatGoodsVo> items;

        public int getState() {
            return state;
        }

        public String getReason() {
            return reason;
        }

        public String getDescription() {
            return description;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getRefuseDescription() {
            return refuseDescription;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getSuccessTime() {
            return successTime;
        }

        public Double getRefundMoney() {
            return refundMoney;
        }

        public List<RetreatGoodsVo> getItems() {
            return items;
        }
    }
}
