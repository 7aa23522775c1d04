package com.belviro.android.storemonitor.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

/**
 * Short vibration feedback, e.g. when a scene switch key is pressed.
 */
public class VibratorUtil {

    /**
     * Vibrates for milliseconds.
     */
    public static void Vibrate(final Activity activity, long milliseconds) {
        Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        if (vib != null) {
            vib.vibrate(milliseconds);
        }
    }
}
