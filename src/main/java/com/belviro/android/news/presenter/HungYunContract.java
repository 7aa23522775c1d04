package com.belviro.android.news.presenter;

import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;
import com.belviro.android.news.entity.HungYunVo;
import com.belviro.android.news.entity.HyStoreListParams;

/**
 * Contract of the local store lists: loading a page of stores, counting a store's views and
 * connecting to a store.
 */
public interface HungYunContract {

    interface View extends IView<Presenter> {

        /**
         * @param isFirst as passed to localTradeStoreList: true for a first page
         */
        void localTradeStoreListSuccess(HungYunVo hungYunVo, boolean isFirst);

        void localTradeStoreListFail(String errorMsg);

        /**
         * @param num the store's view count after this view
         */
        void addStoreViewSuccess(int num);

        void addStoreViewFail(String errorMsg);

        void connectStoreSuccess();

        void connectStoreFail(String errorMsg);
    }

    interface Presenter extends IPresenter {

        void localTradeStoreList(HyStoreListParams hyStoreListParams, boolean isFirst);

        void addStoreView(String storeId);

        void connectStore(String storeId, String userName);
    }
}
