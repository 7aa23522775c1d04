package com.belviro.android.chci.openchci.view;

/**
 * Screen of the result after paying for OA or the cloud terminal.
 */
public interface OpenResultView {

    void showData(String data);

    void showProgress();

    void hideProgress();

    void showError();
}
