package com.belviro.android.chci.openchci.persenter;

/**
 * Callbacks of OpenChciModle: the raw reply with its tag ("money" or the order type), or a
 * failure with no details.
 */
public interface IOpenChciPresenter {

    void loadDataSuccess(String result, String tag);

    void loadDataFailure();
}
