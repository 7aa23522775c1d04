package com.belviro.android.news.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide preferences (the signed-in user, the chosen area, one-time tips). init must run once
 * in the Application before any other call; clear wipes them at logout.
 */
public class AppSharedPreferencesUtlis {

    private static final String NAME = "app_shared_preferences";
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void clear() {
        sp.edit().clear().apply();
    }
}
