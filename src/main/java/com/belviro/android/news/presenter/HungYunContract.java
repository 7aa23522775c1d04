package com.belviro.android.news.presenter;

import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;
import com.belviro.android.news.entity.HungYunVo;
import com.belviro.android.news.entity.HyStoreListParams;

/**
 * Contract of the local store list screens: the store list, a store's view count, and connecting
 * to a store.
 */
public interface HungYunContract {

    interface View extends IView<Presenter> {

        /**
         * @param isFirst true for the first page of a new query
         */
        void localTradeStoreListSuccess(HungYunVo hungYunVo, boolean isFirst);

        void localTradeStoreListFail(String errorMsg);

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
