package com.belviro.android.mall.entity;

/**
 * A return or refund changed: order lists reload.
 */
public class ReturnRefundEvent {
}
