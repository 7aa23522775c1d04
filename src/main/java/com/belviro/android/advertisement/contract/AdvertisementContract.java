package com.belviro.android.advertisement.contract;

import com.belviro.android.advertisement.dto.Advertisment;
import com.belviro.android.advertisement.dto.GoInAdvert;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;

/**
 * Contract of the promotion main screen. Each Presenter request has a matching Success/Fail pair
 * on View.
 */
public interface AdvertisementContract {

    interface View extends IView<Presenter> {

        void showProgress();

        void hideProgress();

        void getAdvertSuccess(Advertisment advertisment);

        void getAdvertFail(String errorMsg);

        void modifyExtensionSuccess();

        void modifyExtensionFail(String errorMsg);

        void advertisingAgencySuccess(GoInAdvert goInAdvert);

        void advertisingAgencyFail(String errorMsg);
    }

    interface Presenter extends IPresenter {

        /** 推广首页数据 */
        void getAdvertDate();

        /** 开启或关闭竞价 */
        void modifyExtension(int adId, int status);

        /** 运营商入口 */
        void advertisingAgency();
    }
}
