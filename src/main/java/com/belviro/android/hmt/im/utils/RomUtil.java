package com.belviro.android.hmt.im.utils;

import android.os.Build;

/**
 * Which phone maker's system the app runs on, for the few places where a system behaves
 * differently (audio routing on vivo).
 */
public class RomUtil {

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
    }
}
