package com.belviro.android.advertisement.contract;

import com.belviro.android.advertisement.dto.EditImage;
import com.belviro.android.advertisement.dto.EditProSave;
import com.belviro.android.advertisement.dto.EditTop;
import com.belviro.android.hmt.entity.PublishSelectedAreaVo;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;

import java.util.List;

/**
 * Contract of the advert editor: loading an advert fills head, areas and images; any failure goes
 * to getFail.
 */
public interface EditProContract {

    interface View extends IView<Presenter> {

        void showProgress();

        void hideProgress();

        void getFail(String error);

        void getEditTop(EditTop top);

        void getEditArea(List<PublishSelectedAreaVo> publishSelectedAreaVos);

        void getEditImages(List<EditImage> editImages);

        void postAdvertSuccess();
    }

    interface Presenter extends IPresenter {

        /** 云终端或店铺推广 */
        void getChciAndStoreA(int type);

        /** 自定义推广 */
        void getCustomAd(int adId);

        /** 提交推广 */
        void postAdvert(EditProSave editProSave);
    }
}
