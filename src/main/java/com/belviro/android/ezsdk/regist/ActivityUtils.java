package com.belviro.android.ezsdk.regist;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.videogo.openapi.EZOpenSDK;

/**
 * EZVIZ account screens.
 */
public class ActivityUtils {

    /**
     * Opens the EZVIZ login page (the token is missing or expired).
     */
    public static void goToLoginAgain(Activity activity) {
        EZOpenSDK.getInstance().openLoginPage();
    }

    /**
     * The server's message without the EZVIZ brand name; null when nothing else is left.
     */
    public static String removeEzStr(Context context, String msg) {
        if (msg == null) {
            return null;
        }
        String str = msg.replace("萤石", "").trim();
        return TextUtils.isEmpty(str) ? null : str;
    }
}
