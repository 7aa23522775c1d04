/*
 * Contract for loading the sub-industries of a parent industry: the view calls the presenter's
 * getIndustry with a refresh flag and publish flag, and the presenter answers through
 * getIndustrySuccess, which echoes the refresh flag, or getIndustryFail with an error code and
 * message.
 */
package com.belviro.android.circle.contract;

import com.belviro.android.data.bean.chci.PublishSelectingIndustryVo;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;

/**
 * 选择行业契约类
 */

public interface SelectIndustryContract {

    interface View extends IView<SelectIndustryContract.Presenter> {
        void getIndustrySuccess(boolean isRefresh, String code, PublishSelectingIndustryVo publishSelectingIndustryVo);

        void getIndustryFail(String errorCode, String errorMessage);

        void getLastIndustry(String lastIndustry);
    }

    interface Presenter extends IPresenter {

        /**
         * 根据父行业查子行业
         * @param parentIndustry 父行业
         * @param isPublish 是否为发布招投标
         */
        void getIndustry(boolean isRefresh, String parentIndustry, boolean isPublish);
    }

}
