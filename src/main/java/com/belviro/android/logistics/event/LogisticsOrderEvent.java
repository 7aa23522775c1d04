package com.belviro.android.logistics.event;

/**
 * Delivery was set for an order; carries the order id.
 */
public class LogisticsOrderEvent {
    private final int orderId;

    public LogisticsOrderEvent(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }
}
