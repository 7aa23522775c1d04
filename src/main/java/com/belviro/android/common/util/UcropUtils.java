/*
 * Opens the uCrop screen to crop one image file into another at a fixed aspect ratio, with black
 * bars and PNG output.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.core.app.ActivityCompat;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.yalantis.ucrop.UCrop;

public class UcropUtils {

    public static void crop(Activity activity, String srcImgName, String destImgName, int maxSizeX, int maxSizeY, float x, float y) {
        UCrop.Options options = new UCrop.Options();
        //enabled true即选择自由比例，false自由比例按钮不可用
        options.setFreeStyleCropEnabled(false);
        options.setToolbarColor(ActivityCompat.getColor(NewApplication.instance, R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(NewApplication.instance, R.color.black));
        // PNG is lossless, so the quality of 100 has no effect on it.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        // Both paths become Uris through SelectPicUtils; the result, at most maxSizeX by maxSizeY
        // with ratio x:y, goes back to the given activity.
        UCrop.of(SelectPicUtils.getUriByPath(activity, srcImgName), SelectPicUtils.getUriByPath(activity, destImgName))
                .withMaxResultSize(maxSizeX, maxSizeY)
                .withAspectRatio(x, y)
                .withOptions(options)
                .start(activity);
    }
}
