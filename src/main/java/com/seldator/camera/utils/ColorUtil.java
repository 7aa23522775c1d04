/*
 * Resolves a color resource id to an ARGB int through ContextCompat, consistently across API
 * levels.
 */
package com.seldator.camera.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorUtil {
    //颜色
    public static int getColor(Context context,int resId) {
        return ContextCompat.getColor(context,resId);
    }
}
