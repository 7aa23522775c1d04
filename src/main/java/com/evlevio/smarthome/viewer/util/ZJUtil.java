package com.evlevio.smarthome.viewer.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers of the viewer.
 */
public final class ZJUtil {
    private ZJUtil() {
    }

    /**
     * The time of day of a time stamp in seconds, "HH:mm:ss" in the phone's zone (the record
     * picture's time, shown after its day).
     */
    public static String generateTime(long stamp) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(stamp * 1000L));
    }
}
