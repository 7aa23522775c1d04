package com.belviro.android.logistics.contract;

import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;
import com.belviro.android.logistics.vo.SearchLogisticsVo;
import com.belviro.android.logistics.vo.UserMoreOrHotVo;

import java.util.List;

/**
 * Finding a delivery company: by name, or from the hot and most used ones.
 */
public interface SearchLogisticsContract {

    interface View extends IView<Presenter> {
        void searchSuccess(List<SearchLogisticsVo.ResInfoBean> resInfo);

        void hotOrMoreSuccess(UserMoreOrHotVo.ResInfoBean resInfo);

        void getFail(String error);
    }

    interface Presenter extends IPresenter {
        void searchLogistics(String key);

        void getHotOrMore();
    }
}
