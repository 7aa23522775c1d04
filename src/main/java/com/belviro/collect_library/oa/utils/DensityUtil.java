package com.belviro.collect_library.oa.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, for scaling pictures to the screen.
 */
public class DensityUtil {

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
