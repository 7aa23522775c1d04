package com.belviro.collect_library.oa.utils;

import android.content.Context;

/**
 * dp to pixels for the current screen density.
 */
public class DiPUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
