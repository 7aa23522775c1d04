package com.belviro.android.chci.openchci.persenter;

import com.belviro.android.chci.openchci.modle.OpenChciModle;
import com.belviro.android.chci.openchci.view.OpenChciView;

/**
 * Places the open or renew order through OpenChciModle and hands the tagged reply to the screen.
 */
public class OpenChciPresenter implements Presenter<OpenChciView>, IOpenChciPresenter {

    private OpenChciView mView;
    private OpenChciModle mModle;

    public OpenChciPresenter(OpenChciView view) {
        this.mView = view;
        this.mModle = new OpenChciModle(this);
    }

    /**
     * @param orderType 0 to open, 1 to renew
     */
    public void goOpenOrRenew(String orderType, String year) {
        mView.showProgress();
        mModle.goOpenOrRenew(orderType, year);
    }

    @Override
    public void attachView(OpenChciView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void loadDataSuccess(String result, String tag) {
        if (mView != null) {
            mView.hideProgress();
            mView.disposeData(result, tag);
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
