package com.belviro.android.hmt.presenter;

import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;
import com.belviro.android.news.entity.AdsReviewResult;

import java.util.List;

/**
 * Contract of the advert review results screen: pages of results, appended when loading more.
 */
public interface AdsReviewResultContract {

    interface View extends IView<Presenter> {

        void getResultsSuccess(boolean isLoadMore, List<AdsReviewResult> adsReviewResults);

        void getResultsFail(String errorMsg);
    }

    interface Presenter extends IPresenter {

        /**
         * @param adsId null for the results of every advert
         */
        void getAdsReviewResults(Integer adsId, int currentPage, int pageSize);
    }
}
