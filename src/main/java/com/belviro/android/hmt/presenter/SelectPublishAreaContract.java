package com.belviro.android.hmt.presenter;

import com.belviro.android.hmt.entity.PublishSelectingAreaVo;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;

/**
 * Contract of the publish area picker: each step loads the areas under a layer.
 */
public interface SelectPublishAreaContract {

    interface View extends IView<Presenter> {

        void getNextAreaSuccess(boolean isNext, PublishSelectingAreaVo selectingAreaVo);

        void getNextAreaFail(String errorMsg);
    }

    interface Presenter extends IPresenter {

        /**
         * @param isNext true going down a layer, false going back up
         */
        void getNextArea(boolean isNext, String areaLayer);
    }
}
