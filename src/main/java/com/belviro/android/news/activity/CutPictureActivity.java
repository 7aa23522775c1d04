package com.belviro.android.news.activity;

import android.app.Activity;

import com.belviro.collect_library.oa.view.CropPictureActivity;

/**
 * The picture crop screen. It is the crop screen of collect_library: the caller gets the cropped
 * JPEG's path under the "crop_image" extra with its request code.
 */
public class CutPictureActivity {

    public static void startActivity(Activity a, String path, int code) {
        CropPictureActivity.startActivity(a, path, code);
    }
}
