package com.belviro.android.mall.enums;

/**
 * Kind of a shop car row: a store header, a product under it, or a tip about the delivery area.
 */
public enum EnumShopCarType {
    STORE,
    PRODUCT,
    AREA_TIPS
}
