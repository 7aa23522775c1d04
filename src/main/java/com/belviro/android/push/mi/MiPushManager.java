package com.belviro.android.push.mi;

import android.content.Context;
import android.util.Log;

/**
 * Xiaomi's system push for Xiaomi phones (PushConsoleChoose picks "mi_push" there). Its client
 * library is not part of this build, so registering gets no token: no phone token is sent to the
 * server and messages keep coming through the app's own connection (PushService).
 */
public class MiPushManager {

    private static final String TAG = "mi_push";

    public static void registerMiPush(Context context) {
        Log.e(TAG, "Xiaomi push is not available, messages come through PushService");
    }

    public static void unregisterPush(Context context) {
        Log.e(TAG, "Xiaomi push is not available, nothing to unregister");
    }
}
