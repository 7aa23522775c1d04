/*
 * Media helpers. One turns ad image records into PhotoEntity items and opens the shared picture
 * viewer on the top activity. The others compute a scale factor that fits an image to the screen
 * width. The getImageScale overloads chain from file path to decoded bitmap to pixel size, and any
 * empty or failed input falls back to 2.0.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.collect_library.comm.entity.HmCAdImageVo;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     *  图片查看器
     * @param alc
     * @param position
     * @param anchor
     */
    public static void checkBig(List<HmCAdImageVo> alc, int position, View anchor) {
        List<PhotoEntity> picList = new ArrayList<>();

        for (int i=0;i<alc.size();i++){
            HmCAdImageVo imagesBean = alc.get(i);
            PhotoEntity photoEntity;
            // Only the exact type "IMAGE" is a picture; every other type is shown as a video.
            if ("IMAGE".equals(imagesBean.getType())){
                photoEntity = PhotoEntity.picInstance();
            }else {
                photoEntity = PhotoEntity.videoInstance();
            }

            photoEntity.setUrl(imagesBean.getLocalUrl());

            String netUrl = imagesBean.getNetUrl();
            // Relative paths get the image host prefixed, so "/a/b.jpg" becomes the host followed
            // by "/a/b.jpg"; full URLs pass through unchanged.
            if (!netUrl.startsWith("http") && !netUrl.startsWith("https")){
                photoEntity.setNetUrl("https://images.example" + netUrl);
            }else {
                photoEntity.setNetUrl(imagesBean.getNetUrl());
            }

            photoEntity.setThumbnailUrl(imagesBean.getThumbnailUrl());
            picList.add(photoEntity);
        }

        PictureViewerUtilsSingleton.INTANCE.showPv(ActivityUtils.getTopActivity(), position, picList, anchor);
    }

    /**
     * 获取缩放比例
     *
     * @param cont 上下文对象
     * @param filePath 位图路径
     * @return 缩放比例
     */
    public static float getImageScale(Context cont, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return (float) 2.0;
        }
        Bitmap bitmap = null;
        try {
            // Decodes the whole file just to read its size; running out of memory is caught and
            // leads to the 2.0 fallback.
            bitmap = BitmapFactory.decodeFile(filePath);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return (float) 2.0;
        }

        return getImageScale(cont, bitmap);
    }

    /**
     * 获取缩放比例
     *
     * @param cont 上下文对象
     * @param image 位图对象
     * @return 缩放比例
     */
    public static float getImageScale(Context cont, Bitmap image) {
        if (image == null) {
            return (float) 2.0;
        }
        float scale = getImageScale(cont, image.getWidth(), image.getHeight());
        return scale;
    }

    /**
     * 获取缩放比例
     *
     * @param cont 上下文对象
     * @param dw 原图宽度
     * @param dh 原图高度
     * @return float 缩放比例
     */
    public static float getImageScale(Context cont, int dw, int dh) {
        float scale = 1.0f;
        // The context must be an Activity, since the cast is needed to reach its WindowManager.
        WindowManager wm = ((Activity) cont).getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // Every branch yields width / dw. On a 1080x1920 screen a 540x960 image gives 2.0, while
        // 540x1920 matches no branch and keeps 1.0.
        if (dw > width && dh > height) {
            scale = width * 1.0f / dw;
        } else if (dw < width && dh < height) {
            scale = width * 1.0f / dw;
        } else if (dw <= width && dh > height) {
            scale = width * 1.0f / dw;
        } else if (dw > width && dh <= height) {
            scale = width * 1.0f / dw;
        }
        return scale;
    }
}
