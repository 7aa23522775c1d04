package com.belviro.android.news.presenter;

import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;
import com.belviro.android.news.entity.AddStaffVo;
import com.belviro.android.news.entity.CheckVos;

/**
 * Contract of the add-staff screen: saving a staff member and checking a login name.
 */
public interface AddingStaffContract {

    interface View extends IView<Presenter> {

        void addOrUpdateSuccess();

        void addOrUpdateFail(String errorMsg);

        void checkNmaeSuccess(CheckVos checkVos);

        void checkNmaeFail(String errorMsg);
    }

    interface Presenter extends IPresenter {

        void addOrUpdate(AddStaffVo addStaffVo);

        void checkNmae(String nmae);
    }
}
