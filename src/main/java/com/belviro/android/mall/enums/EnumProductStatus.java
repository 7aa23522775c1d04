package com.belviro.android.mall.enums;

/**
 * State of a product in the shop car: on sale, or taken off the shelf.
 */
public enum EnumProductStatus {
    ACTIVE,
    UNSHELF
}
