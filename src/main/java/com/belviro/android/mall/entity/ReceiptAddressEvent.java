package com.belviro.android.mall.entity;

/**
 * The receipt addresses changed: the order being placed reloads its default address.
 */
public class ReceiptAddressEvent {
}
