package com.belviro.android.chci.openchci.view;

/**
 * Screen that opens or renews the cloud terminal; the tag tells which request a reply answers.
 */
public interface OpenChciView {

    void disposeData(String json, String tag);

    void showProgress();

    void hideProgress();

    void showError();
}
