/*
 * Receives the push alarm broadcast. Only intents with the INTEND_ACTION action go on to
 * PushService.startServiceByTicketKey, which opens the connection only when it is neither
 * connected nor connecting and a ticket key is stored.
 */
package com.belviro.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belviro.push.service.PushService;

public class PushAlarmRecevier extends BroadcastReceiver {

    /** 闹铃间隔 */
    public static final long INTERVAL_MILLIS = 60 * 1000;
    public static final String INTEND_ACTION = "intent_alarm_push";

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        // Comparing from the constant side keeps a null action from throwing; INTERVAL_MILLIS is
        // 60 * 1000 = 60000 ms, one minute.
        if(INTEND_ACTION.equals(intentAction)) {
            Log.e("PushService", "PushAlarmRecevier startService");
            PushService.startServiceByTicketKey(context);
        }
    }
}
