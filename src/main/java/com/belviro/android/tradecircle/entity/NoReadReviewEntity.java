package com.belviro.android.tradecircle.entity;

/**
 * Reply with the count of exhibits waiting for review.
 */
public class NoReadReviewEntity extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private TipsBadge tipsBadge;

        public TipsBadge getTipsBadge() {
            return tipsBadge;
        }
    }
}
