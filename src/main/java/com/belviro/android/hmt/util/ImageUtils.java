/*
 * Loads a head image into an ImageView through the xUtils image loader, cut to a circle, with a
 * loading placeholder and a failure placeholder, and greys it out when the user is offline. Both
 * methods build nearly the same options; only circleHead also sets FIT_CENTER scaling. Each
 * installs a callback that puts a saturation colour filter on the drawable, whether it comes from
 * the cache or from a fresh load. Errors, cancels and finish do nothing, so on a failed load the
 * user sees only the failure placeholder.
 */
package com.belviro.android.hmt.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.example.com.belviro.R;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ImageUtils {
    /**
     * isOnline is unboxed inside the callbacks, so passing null throws there rather than here.
     */
    public static void circleHead(final ImageView head, final String headUrl, final Boolean isOnline) {
        ImageOptions options = new ImageOptions.Builder()
                .setLoadingDrawableId(R.mipmap.head_loading)// 加载过程中显示的图片
                .setFailureDrawableId(R.mipmap.head_default)// 失败后显示的图片
                .setUseMemCache(true)// 是否使用内存缓存
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)//设置缩放类型
                .setCircular(true)
                .build();// 创建图片显示属性

        x.image().bind(head, headUrl, options, new Callback.CacheCallback<Drawable>() {
            // Each bind call gets one ColorMatrix, shared by both callbacks; each callback sets
            // the saturation it needs before it builds the filter, so an earlier value never
            // carries over.
            ColorMatrix matrix = new ColorMatrix();

            @Override
            public boolean onCache(Drawable result) {
                if (!isOnline) {
                    matrix.setSaturation(0);
                    result.setColorFilter(new ColorMatrixColorFilter(matrix));
                } else {
                    matrix.setSaturation(1);
                    result.setColorFilter(new ColorMatrixColorFilter(matrix));
                }
                return true;
            }

            @Override
            public void onSuccess(final Drawable result) {
                // Applies the same filter as the cached path, so an image loaded over the network
                // looks the same as a cache hit.
                if (!isOnline) {
                    matrix.setSaturation(0);
                    result.setColorFilter(new ColorMatrixColorFilter(matrix));
                } else {
                    matrix.setSaturation(1);
                    result.setColorFilter(new ColorMatrixColorFilter(matrix));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {


            }
        });
    }

    /**
     * Works like circleHead but sets no scale type, which leaves the scaling to the loader's
     * default.
     */
    public static void imgStataSet(final ImageView imageView, final String headUrl, final Boolean isOnline) {
        ImageOptions options = new ImageOptions.Builder()
                .setLoadingDrawableId(R.mipmap.head_loading)// 加载过程中显示的图片
                .setCircular(true)// 是否是圆形
                .setFailureDrawableId(R.mipmap.head_default)// 失败后显示的图片
                .setUseMemCache(true)// 是否使用内存缓存
                .build();// 创建图片显示属性


        x.image().bind(imageView, headUrl, options, new Callback.CacheCallback<Drawable>() {
            ColorMatrix matrix = new ColorMatrix();

            @Override
            public boolean onCache(Drawable result) {
                // Grey for offline and full colour for online, exactly as in circleHead.
                if (!isOnline) {
                    matrix.setSaturation(0);
                    result.setColorFilter(new ColorMatrixColorFilter(matrix));
                } else {
                    matrix.setSaturation(1);
                    result.setColorFilter(new ColorMatrixColorFilter(matrix));
                }
                return true;
            }

            @Override
            public void onSuccess(final Drawable result) {
                if (!isOnline) {
                    matrix.setSaturation(0);
                    result.setColorFilter(new ColorMatrixColorFilter(matrix));
                } else {
                    matrix.setSaturation(1);
                    result.setColorFilter(new ColorMatrixColorFilter(matrix));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {


            }
        });
    }
}
