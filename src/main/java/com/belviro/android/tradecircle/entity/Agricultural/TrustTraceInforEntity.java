package com.belviro.android.tradecircle.entity.Agricultural;

import com.belviro.android.tradecircle.entity.TradeBase;

/**
 * Reply with the enterprise's trusted-trace record; trustTraceInfor is null while nothing has
 * been submitted.
 */
public class TrustTraceInforEntity extends TradeBase {

    private ResInfoBean resInfo;

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public static class ResInfoBean {
        private TrustTraceInforBean trustTraceInfor;

        public TrustTraceInforBean getTrustTraceInfor() {
            return trustTraceInfor;
        }
    }

    /**
     * The submitted record; status 0 is under review.
     */
    public static class TrustTraceInforBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
