package com.belviro.android.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.belviro.push.service.PushService;

/**
 * Run by the heartbeat alarm (MainActivity.alarmManager): each beat makes sure the push connection
 * is up, then the service ends.
 */
public class HeartBeatService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("HeartBeatService", "beat");
        PushService.startServiceByTicketKey(this);
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
