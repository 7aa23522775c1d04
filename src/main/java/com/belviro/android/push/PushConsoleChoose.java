/*
 * Detects the device maker from Build.MANUFACTURER and, for one maker, records a push channel name
 * in shared preferences under the push and pushConsole keys for later lookup.
 */
package com.belviro.android.push;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import com.belviro.android.common.util.ShareprefrenceUtils;

public class PushConsoleChoose {
    public static final String titleKey = "push";

    public static final String pushKey = "pushConsole";
    public static void pushConsole(Context context){
        if (isMi()){
            // Nothing is written for any other maker, so a previously saved value stays as it was.
            ShareprefrenceUtils.save(context, titleKey, pushKey, "mi_push");
        }
    }

    public static boolean isHw(){
        String MANUFACTURER = Build.MANUFACTURER;
        if ("HUAWEI".equals(MANUFACTURER.toUpperCase(Locale.ROOT))) {
            return true;
        }
        return false;
    }

    public static boolean isMi(){
        String MANUFACTURER = Build.MANUFACTURER;
        if ("XIAOMI".equals(MANUFACTURER.toUpperCase(Locale.ROOT))) {
            return true;
        }
        return false;
    }

    public static boolean isClound(){
        String MANUFACTURER = Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        // Matches a substring rather than the exact name, unlike the other two checks.
        if (MANUFACTURER!=null&&MANUFACTURER.contains("HUDIE")) {
            return true;
        }
        return false;
    }

}
