package com.belviro.android.advertisement.contract;

import com.belviro.android.advertisement.dto.Custom;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;

import java.util.List;

/**
 * Contract of the custom promotion list. Each Presenter request has a matching Success/Fail pair
 * on View.
 */
public interface PromotionCustomContract {

    interface View extends IView<Presenter> {

        void showProgress();

        void hideProgress();

        void getCustomSuccess(List<Custom> customList);

        void getCustomFail(String msg);

        void modifyExtensionSuccess();

        void modifyExtensionFail(String msg);

        void deleteCustomSuccess();

        void deleteCustomFail(String msg);
    }

    interface Presenter extends IPresenter {

        /** 自定义推广列表 */
        void getCustomDate(int pageNum, int pageSize);

        /** 开启或关闭竞价 */
        void modifyExtension(int adId, int status);

        /** 删除自定义推广 */
        void deleteCustom(int adId);
    }
}
