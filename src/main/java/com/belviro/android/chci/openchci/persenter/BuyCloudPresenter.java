package com.belviro.android.chci.openchci.persenter;

import com.belviro.android.chci.openchci.modle.BuyCloudModle;
import com.belviro.android.chci.openchci.view.BuyCloudView;

/**
 * Places the coin exchange order through BuyCloudModle and hands its replies to the screen.
 */
public class BuyCloudPresenter implements Presenter<BuyCloudView>, IBuyCloudPresenter {

    private BuyCloudView mView;
    private BuyCloudModle mModle;

    public BuyCloudPresenter(BuyCloudView view) {
        this.mView = view;
        this.mModle = new BuyCloudModle(this);
    }

    public void getData(int exchangeNum) {
        mView.showProgress();
        mModle.getData(exchangeNum);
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
