package com.belviro.android.news.presenter;

import com.belviro.android.chci.release.vo.PreviewVo;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;
import com.belviro.android.news.db.NewReleaseTopDto;
import com.belviro.android.news.entity.MoreFileVo;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Contract of the release editors: loading an item to edit, the preview, and image uploads.
 */
public interface NewReleaseContract {

    interface View extends IView<Presenter> {

        void getInformationSuccess(NewReleaseTopDto topDto);

        void getInformationFail(String errorMsg);

        void postPreviewSuccess(PreviewVo previewVo);

        void postPreviewFail(String errorMsg);

        void postMoreImageSuccess(List<MoreFileVo.ResInfoBean> resInfo);

        void postMoreImageFail(String errorMsg);

        void postOneImageSuccess(MoreFileVo.ResInfoBean resInfoBean, boolean isPretty);

        void postOneImageFail(String errorMsg);
    }

    interface Presenter extends IPresenter {

        /**
         * @param userId 0 leaves the type parameter off the request
         */
        void getInformation(String header, String infoId, int userId);

        void postPreview(String header, String json);

        void postMoreImage(String header, Map<String, File> map);

        /**
         * @param state handed back to postOneImageSuccess as isPretty
         */
        void postOneImage(String header, Map<String, File> map, boolean state);
    }
}
