package com.belviro.android.chci.openchci.persenter;

import com.belviro.android.chci.openchci.modle.OpenResultModle;
import com.belviro.android.chci.openchci.view.OpenResultView;

/**
 * Runs the checks after payment through OpenResultModle and hands the reply to the screen.
 */
public class OpenResultPresenter implements Presenter<OpenResultView>, IOpenResultPresenter {

    private OpenResultView mView;
    private OpenResultModle mModle;

    public OpenResultPresenter(OpenResultView view) {
        this.mView = view;
        this.mModle = new OpenResultModle(this);
    }

    public void getOaData(String signInfo) {
        mView.showProgress();
        mModle.getOaData(signInfo);
    }

    public void getChciData(String type, String orderId, String payOrderId) {
        mView.showProgress();
        mModle.getChciData(type, orderId, payOrderId);
    }

    @Override
    public void attachView(OpenResultView view) {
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
            mView.showData(result);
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
