/*
 * Loads images from a URL into an ImageView with Glide, center-cropped, optionally with rounded
 * corners and a placeholder resource that is also shown on error. Each load first checks the
 * context through isValidContextForGlide and skips the request when the check fails, since
 * Glide.with refuses a destroyed Activity.
 */
package com.belviro.base_library.engine;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * <p>图片加载引擎实现</p>
 */

public class HmCGlideImageEngine implements HmCImageEngine {

    /**
     * 加载圆角图片
     *
     * @param context 上下文
     * @param url     图片地址
     * @param radius  圆角度数
     * @param imageView
     */
    @Override
    public void loadRoundImage(Context context, String url, int placeholder, int radius, ImageView imageView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        // CenterCrop runs before the rounding so the corners are cut on the cropped bitmap; the 0
        // is the transformation's margin, and radius is passed on as given.
        requestOptions.transform(new CenterCrop(),
                new RoundedCornersTransformation(radius, 0));
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).placeholder(placeholder))
                .error(placeholder)).apply(requestOptions).into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context   上下文
     * @param url       图片地址
     * @param radius    圆角度数
     * @param imageView
     */
    @Override
    public void loadRoundImage(Context context, String url, int radius, ImageView imageView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(new CenterCrop(),
                new RoundedCornersTransformation(radius, 0));
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url     图片地址
     * @param imageView
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        ((RequestBuilder) Glide.with(context).load(url).centerCrop()).into(imageView);
    }

    /**
     * Null fails; an Activity fails when destroyed or finishing, checked only from API 17 where
     * isDestroyed exists; any other context, such as the application context, passes.
     */
    public boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        // The same resource id serves as placeholder and error image, so a failed load leaves the
        // placeholder visible.
        if (!isValidContextForGlide(context)) {
            return;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url)
                .placeholder(placeholder))
                .error(placeholder))
                .centerCrop())
                .into(imageView);
    }
}
