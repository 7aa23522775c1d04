package com.belviro.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belviro.push.service.PushService;

/**
 * When the screen comes on or the user unlocks, the push connection is started again if it
 * dropped while the phone slept.
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_USER_PRESENT.equals(action) || Intent.ACTION_SCREEN_ON.equals(action)) {
            Log.e("PushService", "ScreenBroadcastReceiver startService");
            PushService.startServiceByTicketKey(context);
        }
    }
}
