package com.belviro.android.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.belviro.push.receiver.ScreenBroadcastReceiver;

/**
 * Listens for the screen being turned on and unlocked while the app runs, and has
 * ScreenBroadcastReceiver start the push connection again then.
 */
public class ScreenService extends ServiceCompatO {

    private BroadcastReceiver mScreenReceiver;

    public static void start(Context context) {
        startService(context, new Intent(context, ScreenService.class));
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mScreenReceiver = new ScreenBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(mScreenReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mScreenReceiver != null) {
            unregisterReceiver(mScreenReceiver);
            mScreenReceiver = null;
        }
        super.onDestroy();
    }
}
