package com.belviro.android.chci.openchci.persenter;

/**
 * Callbacks of ChciMaterialModle: the raw reply string, or a failure with no details.
 */
public interface IChciMaterialPresenter {

    void loadDataSuccess(String result);

    void loadDataFailure();
}
