package com.belviro.android.mall.Interface;

/**
 * What the goods page tells its screen: the collect icon changed, or goods went into the cart.
 */
public interface SaveOrDelete {

    void changeSaveStatus(int drawalbeId, boolean showAnim);

    void addCartSuccess(int count);
}
