package com.belviro.android.sensor.view;

import android.text.TextUtils;

/**
 * String checks of the sensor screens.
 */
public class StringUtil {

    /**
     * Null, empty, or the text "null".
     */
    public static boolean isNull(String str) {
        return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * Digits only.
     */
    public static boolean isNumberic(String str) {
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }
}
