package com.belviro.android.mall;

/**
 * Mall events posted on the EventBus.
 */
public class EBMallEvent {

    /**
     * The recently visited stores changed (MallFastStoresDtoInstance saved one).
     */
    public static class OnUpdateStoreTracksEvent {
    }

    /**
     * Goods were bought; carries the ids of the orders paid.
     */
    public static class OnPurchaseGoodsSuccess {
        private final String orderIds;

        public OnPurchaseGoodsSuccess(String orderIds) {
            this.orderIds = orderIds;
        }

        public String getOrderIds() {
            return orderIds;
        }
    }
}
