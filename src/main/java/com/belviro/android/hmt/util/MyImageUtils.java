package com.belviro.android.hmt.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * Head pictures of people and groups: round, grey while the person is offline.
 */
public class MyImageUtils {

    /**
     * Loads url into imageView as a round head picture; isOnline false (or null) shows it in
     * grey. The same look as ImageUtils.imgStataSet, which does the loading.
     */
    public static void bind(Context context, ImageView imageView, String url, Boolean isOnline) {
        ImageUtils.imgStataSet(imageView, url, isOnline != null && isOnline);
    }
}
