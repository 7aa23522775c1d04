package com.belviro.android.chci.openchci.persenter;

import com.belviro.android.chci.openchci.modle.ChciMaterialModle;
import com.belviro.android.chci.openchci.view.ChciMateriallView;

/**
 * Submits the site details through ChciMaterialModle and hands the reply to the screen.
 */
public class ChciMaterialPresenter implements Presenter<ChciMateriallView>, IChciMaterialPresenter {

    private ChciMateriallView mView;
    private ChciMaterialModle mModle;

    public ChciMaterialPresenter(ChciMateriallView view) {
        this.mView = view;
        this.mModle = new ChciMaterialModle(this);
    }

    public void material(String siteName, String tradelayer, String tradename, String arealayer, String coordinate) {
        mView.showProgress();
        mModle.material(siteName, tradelayer, tradename, arealayer, coordinate);
    }

    @Override
    public void attachView(ChciMateriallView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void loadDataSuccess(String result) {
        if (mView != null) {
            mView.hideProgress();
            mView.disposeData(result);
        }
    }

    @Override
    public void loadDataFailure() {
        if (mView != null) {
            mView.hideProgress();
            mView.showError();
        }
    }
}
