package com.belviro.android.common.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.belviro.push.receiver.ScreenBroadcastReceiver;

/**
 * Has ScreenBroadcastReceiver listen, for the life of the app, for the screen being turned on and
 * unlocked, so the push connection is started again then. The receiver is registered on the
 * application, once: on O and later a ServiceCompatO stops itself as soon as it is created.
 */
public class ScreenService extends ServiceCompatO {

    private static boolean sRegistered;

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
        synchronized (ScreenService.class) {
            if (!sRegistered) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_ON);
                filter.addAction(Intent.ACTION_USER_PRESENT);
                getApplicationContext().registerReceiver(new ScreenBroadcastReceiver(), filter);
                sRegistered = true;
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
