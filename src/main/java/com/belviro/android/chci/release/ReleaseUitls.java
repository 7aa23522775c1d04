/*
 * Loads an image into an ImageView from either a base64 data URI or any other path. Data URIs with
 * a png, jpg or wildcard image type are decoded to bytes and loaded from memory. Everything else
 * goes to the Glide helper, with a placeholder resource in the four-argument overload.
 */
package com.belviro.android.chci.release;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.base_library.utils.ImageLoadUtil;

public class ReleaseUitls {

    public static void loadImages(Context context, String path, int placeId, ImageView img) {
        if (isBase64Img(path)) { // base64数据加载处理
            // Takes the text after the first comma, i.e. the payload of
            // "data:image/png;base64,<payload>", and decodes it with the default flags.
            byte[] decode = Base64.decode(path.split(",")[1], Base64.DEFAULT);
            ImageLoadUtil.INSTANCE.load(context, decode, img);
        } else { // 不是base64直接加载
            GlideImageUtils.loadImage(context, path, placeId, img);
        }
    }

    public static void loadImages(Context context, String path, ImageView img) {
        if (isBase64Img(path)) { // base64数据加载处理
            byte[] decode = Base64.decode(path.split(",")[1], Base64.DEFAULT);
            ImageLoadUtil.INSTANCE.load(context, decode, img);
        } else { // 不是base64直接加载
            GlideImageUtils.loadImage(context, path, img);
        }
    }

    /**
     * Matches only these three exact, case-sensitive prefixes; for instance
     * "data:image/jpeg;base64," is not matched and goes to Glide. A null or empty string returns
     * false.
     */
    private static boolean isBase64Img(String imgurl) {
        if (!TextUtils.isEmpty(imgurl) && (imgurl.startsWith("data:image/png;base64,")
                || imgurl.startsWith("data:image/*;base64,")
                || imgurl.startsWith("data:image/jpg;base64,"))) {
            return true;
        } else {
            return false;
        }
    }
}
