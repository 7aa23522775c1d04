package com.evlevio.smarthome.viewer.util;

import android.content.Context;

/**
 * dp and px conversions.
 */
public final class DensityUtil2 {
    private DensityUtil2() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
