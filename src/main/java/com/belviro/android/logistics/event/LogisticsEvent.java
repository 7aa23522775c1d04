package com.belviro.android.logistics.event;

/**
 * The delivery of an order was changed.
 */
public class LogisticsEvent {
}
