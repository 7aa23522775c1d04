package com.belviro.android.chci.openchci.view;

/**
 * Screen of the cloud terminal site details.
 */
public interface ChciMateriallView {

    void disposeData(String data);

    void showProgress();

    void hideProgress();

    void showError();
}
