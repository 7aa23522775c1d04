package com.belviro.android.circle.contract;

import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.network.entity.FCSelfBackground;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;

import java.util.List;

/**
 * 个人圈子(相册)契约类: my or another user's circles and the page background.
 */
public interface MyCircleContract {

    interface View extends IView<MyCircleContract.Presenter> {
        void getMyCircleListSuccess(List<CircleEntity> data);

        void getOtherCircleListSuccess(List<CircleEntity> data);

        void circleListFail(String errorMsg);

        void getMybgSuccess(FCSelfBackground data);

        void getOtherbgSuccess(FCSelfBackground data);

        void setCircleBgSuccess(FCSelfBackground data);

        void getFail(String msg);
    }

    interface Presenter extends IPresenter {
        /**
         * id: the last circle of the page before; null for the first page
         */
        void getMyCircleList(Integer id);

        void getOtherCircleList(String userName, Integer id);

        void getMybg();

        void getOtherbg(String username);

        /**
         * picUrl: a picture of the user's; type: a built-in background
         */
        void setCircleBg(String picUrl, Integer type);
    }
}
