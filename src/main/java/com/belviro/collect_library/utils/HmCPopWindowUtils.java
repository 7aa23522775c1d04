/*
 * Dims or restores the window of the referenced activity by setting its alpha, with the dim-behind
 * flag cleared only at exactly 1.
 */
package com.belviro.collect_library.utils;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.SoftReference;

public class HmCPopWindowUtils {


    //设置背景透明度
    public static void backgroundAlpha(SoftReference<AppCompatActivity> weakReference, float bgAlpha) {
        // The reference is read on every step, so the activity must still be alive or a
        // NullPointerException follows.
        WindowManager.LayoutParams lp = weakReference.get().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            weakReference.get().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            weakReference.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        weakReference.get().getWindow().setAttributes(lp);
    }

}
