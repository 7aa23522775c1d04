package com.belviro.android.chci.openchci.persenter;

/**
 * Callbacks of OpenResultModle: the raw reply string, or a failure with no details.
 */
public interface IOpenResultPresenter {

    void loadDataSuccess(String result);

    void loadDataFailure();
}
