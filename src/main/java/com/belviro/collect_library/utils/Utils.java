/*
 * Opens a picture viewer over a list of media and computes a display scale from a bitmap against
 * the screen. checkBig and imageBig turn their inputs into PhotoEntity lists and hand them to the
 * shared viewer on the current top activity, together with the start position and the source view.
 * The getImageScale overloads chain from file path to bitmap to width and height.
 */
package com.belviro.collect_library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.belviro.collect_library.comm.entity.HmCAdImageVo;
import com.belviro.collect_library.comm.entity.PhotoEntity;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    public static void checkBig(List<HmCAdImageVo> allImageVo, int position, View view){
        List<PhotoEntity> photoEntityList = new ArrayList<>();
        for (int i = 0; i < allImageVo.size(); i++) {
            HmCAdImageVo hmCAdImageVo = allImageVo.get(i);
            PhotoEntity photoEntity;
            // Only the exact type "IMAGE" becomes a picture entry; any other type, null included,
            // becomes a video entry.
            if("IMAGE".equals(hmCAdImageVo.getType())){
                photoEntity = PhotoEntity.picInstance();
            }else{
                photoEntity = PhotoEntity.videoInstance();
            }
            photoEntity.setUrl(hmCAdImageVo.getLocalUrl());
            photoEntity.setNetUrl(hmCAdImageVo.getNetUrl());
            photoEntity.setThumbnailUrl(hmCAdImageVo.getThumbnailUrl());
            photoEntityList.add(photoEntity);
        }
        PictureViewerUtilsSingleton.INTANCE.showPv(ActivityUtils.getTopActivity(),position,photoEntityList,view);
    }

    public static void imageBig(List<String> allImageVo, int position, View view){
        List<PhotoEntity> photoEntityList = new ArrayList<>();
        for (String strUrl : allImageVo) {
            // Plain URL strings are all treated as network pictures, with no local or thumbnail
            // path.
            PhotoEntity photoEntity = PhotoEntity.picInstance();
            photoEntity.setNetUrl(strUrl);
            photoEntityList.add(photoEntity);
        }
        PictureViewerUtilsSingleton.INTANCE.showPv(ActivityUtils.getTopActivity(),position,photoEntityList,view);
    }


    /**
     * 功能描述:计算图片按屏幕宽度显示的缩放比例
     */
    public static float getImageScale(Context context, String imagePath) {
        // 2.0 is returned when the path is empty, when the file cannot be decoded, or when
        // decoding runs out of memory.
        if (TextUtils.isEmpty(imagePath))
          return 2.0f;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(imagePath);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return 2.0f;
        } else {
            return getImageScale(context, bitmap);
        }
    }


    /**
     * 功能描述:计算图片按屏幕宽度显示的缩放比例
     */
    public static float getImageScale(Context context, Bitmap bitmap) {
        if (bitmap == null)
            return 2.0f;
        else {
            return getImageScale(context, bitmap.getWidth(), bitmap.getHeight());
        }
    }

    /**
     * 功能描述:计算图片按屏幕宽度显示的缩放比例
     */
    public static float getImageScale(Context context, int bitmapWidth, int bitmapHeight) {
        float scale = 1.0f;
        // The context must be an Activity, since it is cast to get the window manager.
        WindowManager wm = ((Activity) context).getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // Every branch gives screen width over bitmap width, so a 540-wide bitmap on a 1080-wide
        // screen gets 2.0. The one case that differs is a bitmap narrower than the screen and
        // exactly as tall, which keeps 1.0.
        if (bitmapWidth > width && bitmapHeight > height) {
            scale = width * 1f / bitmapWidth;
        } else if (bitmapWidth < width && bitmapHeight < height) {
            scale = width * 1f / bitmapWidth;
        } else if (bitmapWidth <= width && bitmapHeight > height) {
            scale = width * 1f / bitmapWidth;
        } else if (bitmapWidth > width && bitmapHeight <= height) {
            scale = width * 1f / bitmapWidth;
        }
        return scale;
    }

}
