// Stand-in for EZVIZ EZOpenSDK's util.Utils: the few helpers the live-view screens use (toasts,
// error tips, OSD time text, the play view's size).
package com.videogo.util;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Utils {
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** The message with the error code after it, e.g. "Play failed (400034)". */
    public static String getErrorTip(Context context, int resId, int errorCode) {
        return context.getString(resId) + " (" + errorCode + ")";
    }

    public static String OSD2Time(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime());
    }

    /**
     * Portrait: the given width and default height. Landscape: the largest size of the given
     * height/width ratio that fits the screen.
     */
    public static RelativeLayout.LayoutParams getPlayViewLp(double ratio, int orientation, int portraitWidth,
                                                            int portraitHeight, int screenWidth, int screenHeight) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return new RelativeLayout.LayoutParams(portraitWidth, portraitHeight);
        }
        int width = screenWidth;
        int height = (int) (width * ratio);
        if (height > screenHeight) {
            height = screenHeight;
            width = (int) (height / ratio);
        }
        return new RelativeLayout.LayoutParams(width, height);
    }
}
