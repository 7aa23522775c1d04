package com.belviro.android.circle.contract;

import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;

import java.util.List;

/**
 * 朋友圈首页契约类
 */
public interface CircleMainContract {

    interface View extends IView<CircleMainContract.Presenter> {
        void getCircleListSuccess(List<CircleEntity> circleList);

        void getCircleListFail(String errorMsg);

        void getCircleIndexSuccess();

        void getCircleIndexFail(String errorMsg);
    }

    interface Presenter extends IPresenter {
        /**
         * 加载圈子列表; netId null: 第一页
         */
        void getCircleList(Integer netId);

        void getCircleIndex(Long time);
    }
}
