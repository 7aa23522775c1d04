package com.belviro.android.circle.contract;

import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;

import java.util.List;

/**
 * 单条圈子契约类
 */
public interface ItemCircleContract {

    interface View extends IView<ItemCircleContract.Presenter> {
        void getItemCircleSuccess(List<CircleEntity> list);

        void getFail(String msg);
    }

    interface Presenter extends IPresenter {
        void getItemCircle(int id);
    }
}
