package com.belviro.android.chci.openchci.view;

/**
 * Screen of the coin exchange order.
 */
public interface BuyCloudView {

    void disposeData(String result);

    void showProgress();

    void hideProgress();

    void showError();
}
