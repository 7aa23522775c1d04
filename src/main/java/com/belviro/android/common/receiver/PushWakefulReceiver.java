/*
 * Starts PushWakefulReceiverService for every broadcast it receives, using
 * WakefulBroadcastReceiver so a wake lock keeps the device awake until the service releases it;
 * the incoming intent's extras are not passed on.
 */
package com.belviro.android.common.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.belviro.push.service.PushWakefulReceiverService;

public class PushWakefulReceiver extends androidx.legacy.content.WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent wakeIntent = new Intent(context, PushWakefulReceiverService.class);
        startWakefulService(context, wakeIntent);
    }
}
