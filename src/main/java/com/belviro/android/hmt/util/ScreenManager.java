/*
 * Reads and writes the system screen brightness settings, overrides the brightness of a single
 * activity window, and keeps an activity's screen from turning off. The system methods go through
 * the application's content resolver and notify observers of the changed setting URI. The activity
 * methods only touch that window's layout attributes.
 */
package com.belviro.android.hmt.util;

import android.app.Activity;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.belviro.android.common.activity.NewApplication;

/**
 * Description: 屏幕工具
 */
public class ScreenManager {
    public static PowerManager mPowerManager;
    public static PowerManager.WakeLock mWakeLock;

    /**
     * 获取系统屏幕模式
     *
     * @return 系统屏幕模式 AUTO : 1 MANUAL : 0
     */
    public static int getScreenMode() {
        // Stays -1 when the setting cannot be read.
        int screenMode = -1;
        try {
            screenMode = Settings.System.getInt(NewApplication.instance.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return screenMode;
    }

    /**
     * 获取系统当前亮度
     * @return 屏幕亮度为: 0--255
     */
    public static int getScreenBrightness() {
        int screenBrightness = -1;
        try {
            screenBrightness = Settings.System.getInt(NewApplication.instance.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return screenBrightness;
    }

    /**
     * 设置系统屏幕模式
     *
     * @param flag
     *            AUTO : 1 MANUAL : 0
     */
    public static void setScreenMode(int flag) {
        try {
            // Writing system settings needs the write-settings permission. A refusal is caught and
            // logged, so the call then does nothing.
            Settings.System.putInt(NewApplication.instance.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE, flag);
            Uri uri = Settings.System
                    .getUriFor("screen_brightness_mode");
            NewApplication.instance.getContentResolver()
                    .notifyChange(uri, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置系统亮度
     *
     *            屏幕亮度为: 0--255
     */
    public static void setScreenBrightness(int screenBrightness) {
        // Unlike setScreenMode, nothing is caught here, so a refused write throws to the caller.
        // The value is passed through without being clamped to 0..255.
        Settings.System.putInt(NewApplication.instance.getContentResolver(),
                "screen_brightness", screenBrightness);
        Uri uri = Settings.System.getUriFor("screen_brightness");
        NewApplication.instance.getContentResolver().notifyChange(
                uri, null);
    }



    /**
     * 设置activity亮度
     * @param brightness
     * @param activity
     */
    public static void setActivityBrightness(float brightness, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window brightness runs from 0 to 1, and a negative value hands control back to the
        // system setting. The override applies only while this window is shown and leaves the
        // system value unchanged.
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

    /**
     * 获取activity亮度，如果为-1，则说明使用的是系统的屏幕亮度
     * @param activity
     * @return
     */
    public static float getActivityBrightness(Activity activity) {
        return activity.getWindow().getAttributes().screenBrightness;
    }

    /**
     * 设置当前屏幕常亮，不自动锁屏
     * @param mContext
     */
    public static void openKeepScreenOn(final Activity mContext) {
        // A null activity is ignored. The flag only holds while this window is visible.
        if (mContext != null)
            mContext.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 设置当前屏幕不常亮，自动锁屏
     * @param mContext
     */
    public static void openKeepScreenOff(final Activity mContext) {
        // Clearing the flag lets the normal screen timeout apply again.
        if (mContext != null)
            mContext.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
