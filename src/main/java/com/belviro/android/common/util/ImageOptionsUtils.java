/*
 * Builds the shared xUtils options for network images, which are centre-cropped and faded in.
 */
package com.belviro.android.common.util;

import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import org.xutils.image.ImageOptions;

public class ImageOptionsUtils {

    /**
     * 显示从网络上加载的图片 淡入淡出效果 默认居中
     */
    public static ImageOptions getImageOptions() {
        // Alpha runs from 0.1 to fully opaque over 300 ms, so an image never starts fully
        // invisible.
        AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(300);
        return new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.CENTER_CROP).setAnimation(animation).setConfig(null)
                .build();
    }
}
