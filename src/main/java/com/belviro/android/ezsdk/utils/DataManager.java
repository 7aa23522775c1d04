package com.belviro.android.ezsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers the verify code (video encryption password) the user entered for each camera serial,
 * in memory and in preferences; null forgets it.
 */
public class DataManager {

    private static final String PREFS = "ez_device_verify_code";
    private static final DataManager INSTANCE = new DataManager();

    private final Map<String, String> verifyCodes = new HashMap<>();
    private SharedPreferences prefs;

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setDeviceSerialVerifyCode(Context context, String deviceSerial, String verifyCode) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
        if (verifyCode == null) {
            verifyCodes.remove(deviceSerial);
            prefs.edit().remove(deviceSerial).apply();
        } else {
            verifyCodes.put(deviceSerial, verifyCode);
            prefs.edit().putString(deviceSerial, verifyCode).apply();
        }
    }

    public synchronized String getDeviceSerialVerifyCode(String deviceSerial) {
        String code = verifyCodes.get(deviceSerial);
        if (code == null && prefs != null) {
            code = prefs.getString(deviceSerial, null);
        }
        return code;
    }
}
