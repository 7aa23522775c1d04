/*
 * Presenter for a paged list of ad review results: it posts adId, pageNum and pageSize to the
 * check-results URL and reports the outcome to its View. Results reach the View only while it is
 * set and active, and release() clears it so that late callbacks are dropped.
 */
package com.belviro.android.hmt.presenter;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.news.UrlConstants;
import com.belviro.android.news.entity.AdsReviewResult;

import java.util.HashMap;
import java.util.Map;

public class AdsReviewResultPresenter implements AdsReviewResultContract.Presenter {

    private AdsReviewResultContract.View mView;

    /**
     * Registers itself with the view at construction, so the view already holds the presenter
     * before any request is made.
     */
    public AdsReviewResultPresenter(AdsReviewResultContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void getAdsReviewResults(Integer adsId, final int currentPage, int pageSize) {
        Map<String, String> params = new HashMap<>();
        // A null adsId leaves the adId parameter out of the request entirely.
        if (adsId != null) {
            params.put("adId", String.valueOf(adsId));
        }
        params.put("pageNum", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));

        HttpManager.getInstance().post(UrlConstants.GET_CHECK_RESULTS, params, new BaseCallBack<BaseResultList<AdsReviewResult>>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                // Guards against a view that was released or is no longer active while the request
                // was in flight.
                if (!isValid()) {
                    return;
                }
                mView.getResultsFail(NewApplication.instance.getString(R.string.net_error));
            }

            @Override
            public void onSuccess(BaseResultList<AdsReviewResult> result) {
                if (!isValid()) {
                    return;
                }

                // State 0 means success; any other state passes the server's stateInfo text to the
                // view as the error.
                if (result.getState() == 0) {
                    // The first argument is true for any page other than 1: currentPage 1 gives
                    // false, and currentPage 3 gives true.
                    mView.getResultsSuccess(currentPage != 1, result.getResInfo());
                } else {
                    mView.getResultsFail(result.getStateInfo());
                }
            }
        });
    }

    private boolean isValid() {
        return mView != null && mView.isActive();
    }

    @Override
    public void release() {
        mView = null;
    }
}
