/*
 * Builds device identifiers for the app. getDeviceId joins whatever hardware and SIM values can be
 * read with a per-install random UUID and returns the MD5 hex of that string. getUUID keeps that
 * UUID in ShareprefrenceUtils storage so it is reused across calls. The other methods read single
 * values from Build, TelephonyManager or the settings provider, and getUniquePsuedoID derives a
 * UUID from Build fields without needing a Context.
 */
package com.belviro.android.common.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

import org.xutils.common.util.LogUtil;

public class DeviceIdUtils {
    public DeviceIdUtils() {
    }

    public static String getDeviceId(Context context) {

        // Each source is appended as a tag followed by its value after the fixed leading "a", so
        // the hashed input has the form "a" + "wifi"<mac> + "imei"<imei> + "sn"<sim serial> +
        // "id"<uuid>, with any unreadable source simply skipped.
        StringBuilder deviceId = new StringBuilder();
        // 前缀标志
        deviceId.append("a");
        try {
            //wifi mac地址
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if(null != wifi){
                String wifiMac = wifi.getConnectionInfo().getMacAddress();
                if(StringUtils.isNotEmpty(wifiMac)){
                    deviceId.append("wifi");
                    deviceId.append(wifiMac);
                }
            }


            //IMEI（imei）
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if(null != tm){
                // Both telephony reads can throw when the phone-state permission is not granted;
                // that lands in the catch below, which keeps whatever was appended so far and adds
                // the UUID part.
                String imei = tm.getDeviceId();
                if (StringUtils.isNotEmpty(imei)) {
                    deviceId.append("imei");
                    deviceId.append(imei);
                }

                //序列号（sn）
                String sn = tm.getSimSerialNumber();
                if (StringUtils.isNotEmpty(sn)) {
                    deviceId.append("sn");
                    deviceId.append(sn);
                }
            }


            //追加UUID
            String uuid = getUUID(context);
            // getUUID returns an empty string when the stored value is only the "uuid&&" prefix;
            // then the id part is left out and the string is hashed at the bottom without it.
            if(StringUtils.isNotEmpty(uuid)){
                deviceId.append("id");
                deviceId.append(uuid);

                return getMD5DeviceID(deviceId.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
            deviceId.append("id").append(getUUID(context));
        }

        return getMD5DeviceID(deviceId.toString());
    }

    private static String getMD5DeviceID(String deviceId){
        String md5 = MD5.hexdigest(deviceId);
        LogUtil.e("uuid:" + deviceId + "\n md5:" + md5);

        return md5;
    }

    /**
     * 获取UUID
     */
    public static String getUUID(Context context) {
        //得到UUID
        UUID uuid=null;
        //先从缓存中找
        final ShareprefrenceUtils mShare = new ShareprefrenceUtils();
        // Stored values carry an "uuid&&" prefix that is stripped before returning (replace
        // removes every occurrence, not just the leading one). A new UUID is generated and saved
        // only when nothing is stored, so later calls and the hash in getDeviceId stay the same
        // until that storage is cleared.
        String id = mShare.get(context, "uuid");


        if (!StringUtils.isEmpty(id)) {
            return id.replace("uuid&&", "");
        }
        //缓存中没有 则生成
        uuid = UUID.randomUUID();
        //保存
        mShare.save(context, "uuid", "uuid&&" + uuid.toString());

        return uuid.toString();
    }

    /**
     * Each Build field contributes one digit, its length modulo 10, so a 7-character BOARD adds
     * "7" after the fixed prefix. When reflection reads Build.SERIAL, the result is a UUID whose
     * high and low bits are the hashCodes of that digit string and the serial; if the read throws,
     * the literal "serial" is hashed instead, so the ID then depends only on the Build fields.
     */
    public static String getUniquePsuedoID() {
        // Build a short ID from the lengths of the device information fields.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) +
                (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) +
                (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10);
        // Combine with android.os.Build.SERIAL when it can be read
        String serial = null;
        try {
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();

            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // String needs to be initialized
            serial = "serial"; // some value
        }
        // Combine the values using the UUID class to create an identifier
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }

    /**
     * 获取手机型号
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机品牌
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    public static String getDeviceIds(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            // getImei exists only from API 26, so older releases use getDeviceId. Only
            // SecurityException is caught, which returns null when the permission is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return tm.getImei();
            } else {
                return tm.getDeviceId();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获得设备硬件标识
     *
     */
    public static String getAndroidId(Context context) {
        String androidID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidID;
    }

}
