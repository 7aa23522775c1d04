/*
 * Static helpers for the camera screens: yyyy-MM-dd date handling, a debug flag and base URI in
 * the preferences file "SharedPreferences", device identification, an encrypted device token,
 * navigation hiding, a permission request, real screen size and a history database.
 * getEncryptedToken chains TokenManager, CryptoUtil.md5, getDeviceId and CryptoUtil.aesEncrypt in
 * that order. The only shared state is sHistoryDb, which getDaoSession opens once and reuses under
 * the class lock.
 */
package com.seldator.camera.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.seldator.camera.api.OAuth2Token;
import com.seldator.camera.api.TokenManager;
import com.seldator.camera.greendao.HistoryDaoMaster;
import com.seldator.camera.greendao.HistorySession;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class CommonUtil {

    /**
     * Requested together by requestStoragePermissions; the activity's onRequestPermissionsResult
     * receives the outcome under PERMISSIONS_REQUEST_CODE and must check that code.
     */
    private static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    private static final int PERMISSIONS_REQUEST_CODE = 1001;

    public static String getToday(){
        // Uses the default time zone; a fresh SimpleDateFormat per call avoids sharing a formatter
        // that is not thread-safe.
        Calendar calendar= Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = df.format(calendar.getTime());
        return dateString;
    }

    /**
     * Returns the literal text "null", not a null reference, when the activity is missing,
     * encryption throws or the ciphertext is empty, so callers compare against that string.
     */
    public static String getEncryptedToken(Activity activity){
        if(activity == null){
            return "null";
        }
        OAuth2Token token = TokenManager.getToken();
        String sToken = token != null ? token.getAccessToken():"";
        // md5 gives 32 hex characters, whose 32 bytes make an AES-256 key. If md5 returns "", key
        // construction throws and the catch below yields "null".
        String key = CryptoUtil.md5(sToken + ".example");
        // The plaintext is the device id, which may itself be "" (permission missing) or "null".
        String tokenStr = getDeviceId(activity);
        String encryptedToken = "";
        try {
            encryptedToken = CryptoUtil.aesEncrypt(key, tokenStr);
        } catch(Exception e) {
            e.printStackTrace();
            encryptedToken = "null";
        }
        // Null check，防止trim崩溃
        if(TextUtils.isEmpty(encryptedToken)) {
            return "null";
        }

        // Base64.DEFAULT ends with a newline, which trim removes. For example, a 16-character
        // ANDROID_ID pads to 32 ciphertext bytes, giving 44 Base64 characters plus that newline.
        return encryptedToken.trim();
    }

    // get base Uri by sp
    public static String getBaseUri(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPreferences",
                Activity.MODE_MULTI_PROCESS);
        String localBaseUrl = sharedPreferences.getString("baseUri", "");

        return localBaseUrl;
    }

    /**
     * The calendar's own time zone is ignored: the instant is formatted in the device's default
     * zone, so a calendar set to another zone can show a different day.
     */
    public static String formatDate(Calendar calendar) {
        Date previousDate = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = dateFormat.format(previousDate);
        return formattedDate;
    }

    public static String formatDateTime(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    /**
     * Returns null when the text does not match. The default lenient parser rolls out-of-range
     * fields, such as month 13, into the next year.
     */
    public static Date parseDate(String dateString) {
        Date date = null;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = df.parse(dateString);
        } catch (ParseException e) {
            Log.e("tag", "ParseException " + e.toString());
            e.printStackTrace();
        }
        return date;
    }

    public static Map<String, String> buildAuthHeaders(String authorization, String scope, Context context) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("Authorization", authorization);

        return result;
    }

    /**
     * set debug flag to sp
     */
    public static void setDebugFlag(Context context, boolean flag) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPreferences",
                Activity.MODE_MULTI_PROCESS);
        // commit writes before returning, unlike apply; its success result is discarded here.
        sharedPreferences.edit().putBoolean("debugFlag", flag).commit();
    }

    /**
     * 隐藏底部导航栏，并在系统 UI 可见性变化时重新隐藏
     * @param window
     */
    public static void hideSystemUi(Window window){
        int systemUiVis;
        // Only navigation is hidden at first; the listener below reapplies the flags on each
        // visibility change, such as after a tap brings the bar back.
        systemUiVis = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        window.getDecorView().setSystemUiVisibility(systemUiVis);  // 隐藏方式生效

        //对点击虚拟导航键事件的监听，并进行隐藏
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int vis;
                // From KitKat, IMMERSIVE_STICKY lets a swipe show the bars briefly and then hides
                // them again by itself; older versions fall back to LOW_PROFILE.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    vis = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                }else{
                    vis = View.SYSTEM_UI_FLAG_LOW_PROFILE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                }
                window.getDecorView().setSystemUiVisibility(vis);
            }
        });
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /**
     * 解析日期字符串（yyyy-MM-dd），并返回时间戳
     * @param sDate 日期字符串
     * @return 返回时间戳；解析结果为空时返回 0
     */
    public static long parseTimestamp(String sDate) throws ParseException {

        //时间格式
        String formatStr="yyyy-MM-dd";

        //日期对象
        Date date= com.seldator.calendar.DateUtil.parseDate(sDate, formatStr);
        // Only a null date becomes 0; a ParseException from the parse call is not caught here and
        // reaches the caller.
        if (date == null){
            return 0;
        }

        //时间戳
        long timestamp = com.seldator.calendar.DateUtil.toTimestamp(date);

        return timestamp;
    }

    /**
     * Opened on the first getDaoSession call and then kept; every later session shares this one
     * writable database.
     */
    private static Database sHistoryDb;

    /**
     * get writable db session
     * @param context
     * @return
     */
    @SuppressWarnings("DuplicatedCode")
    public static synchronized HistorySession getDaoSession(Context context){
        if (sHistoryDb == null) {
            // The application context is used so that the static database holds no Activity.
            DatabaseOpenHelper helper = new HistoryDaoMaster.HistoryDevOpenHelper(context.getApplicationContext(), "Seldator");
            sHistoryDb = helper.getWritableDb();
        }
        Database db = sHistoryDb;
        // Each call builds a new master and session over the cached database, so callers never
        // share a session object.
        HistoryDaoMaster daoMaster = new HistoryDaoMaster(db);
        HistorySession daoSession = daoMaster.createSession();
        return daoSession;
    }

    /**
     * request storage and phone state permissions
     * @param activity
     * return true below Android 6.0, otherwise request permissions and return false
     */
    public static boolean requestStoragePermissions(Activity activity) {

        // From Android 6.0 the request is sent even when everything is already granted; false only
        // means the answer comes later through the activity callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions,PERMISSIONS_REQUEST_CODE);
            return  false;
        }
        return  true;
    }

    /**
     * get sp debug flag
     * @param context
     * @return
     */
    public static boolean isDebugFlag(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPreferences",
                Activity.MODE_MULTI_PROCESS);
        boolean flag = sharedPreferences.getBoolean("debugFlag", false);

        return flag;
    }

    /**
     * 获取设备唯一标识
     * @param context
     * @return
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context){
        // Below Android 10, a missing READ_PHONE_STATE on 6.0+ returns "" at once and skips the
        // "null" substitution at the end. Otherwise it uses the telephony id (getImei on 8.0+)
        // when getDeviceId is non-null, and ANDROID_ID when it is null. Android 10+ uses
        // ANDROID_ID in every case.
        String deviceId = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // 6.0及以上需检查权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // 未授予权限时返回空串
                    return "";
                }
            }
            assert telephonyManager != null;
            if (telephonyManager.getDeviceId() != null){
                // 8.0 以上
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // 当设备注册在一个通信网络上的时候，IMEI和MEID分别唯一的标识GSM和CDMA电话机器。这个方法只有在无线电通信模块已经被初始化后才会返回值。
                    deviceId = telephonyManager.getImei();

                } else {
                    deviceId = telephonyManager.getDeviceId();
                }
            } else {
                //获取 ANDROID_ID
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } else {
            //Android 10 及以上使用 ANDROID_ID
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        // An empty id, for example from getImei returning null, becomes the four-character text
        // "null".
        if(TextUtils.isEmpty(deviceId)) {
            deviceId = "null";
        }

        return deviceId;
    }

    public static int getScreenHeight(Context context){
        WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics covers the full display, including system bar areas, in the current
        // orientation, so width and height swap on rotation.
        w.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context){
        WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        w.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }
}
