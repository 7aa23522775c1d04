package com.belviro.android.mall.persenter;

import android.graphics.Bitmap;

import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;
import com.belviro.android.mall.entity.SellerCodeVo;

import java.io.File;

/**
 * The seller's payment codes (Alipay, WeChat): load, add and delete them, and load the avatar
 * drawn in the middle of the code.
 */
public interface SellerCodeContract {

    interface View extends IView<Presenter> {
        void getSellerCodeSuccess(SellerCodeVo sellerCodeVo);

        void getSellerCodeFail(String error);

        void getImageBitmapSuccess(Bitmap bitmap);

        void getImageBitmapFail();

        void addCodeSuccess(SellerCodeVo sellerCodeVo);

        void addCodeFail(String error);

        void deleteCodeSuccess(String type);

        void deleteCodeFail(String error);
    }

    interface Presenter extends IPresenter {
        void getSellerCode();

        void deleteCode(String type);

        void addCode(String type, File file);

        void getImageBitmap(String headUrl);
    }
}
