package com.belviro.android.chci.openchci.persenter;

import com.belviro.android.chci.openchci.view.BuyCloudView;

/**
 * Hands the replies of BuyCloudModle to the screen.
 */
public class BuyCloudPresenter implements Presenter<BuyCloudView>, IBuyCloudPresenter {

    private BuyCloudView mView;

    public BuyCloudPresenter(BuyCloudView view) {
        this.mView = view;
    }

    @Override
    public void attachView(BuyCloudView view) {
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
