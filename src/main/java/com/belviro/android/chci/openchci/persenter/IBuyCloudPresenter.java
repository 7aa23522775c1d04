package com.belviro.android.chci.openchci.persenter;

/**
 * Callbacks of BuyCloudModle: the raw reply string, or a failure with no details.
 */
public interface IBuyCloudPresenter {

    void loadDataSuccess(String result);

    void loadDataFailure();
}
