/*
 * Reports whether one runtime permission is already held and, if not, starts the system request,
 * whose answer comes back later under requestCode.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

@Deprecated
public class RequestPermissionUtils {
    public static boolean hasPermission(Activity context, String permission, int requestCode) {
        boolean flag = true;
        // Below API 23 permissions come with the install, so true is returned without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            flag = false;
            ActivityCompat.requestPermissions(context, new String[]{permission}, requestCode);
        }
        return flag;
    }
}
