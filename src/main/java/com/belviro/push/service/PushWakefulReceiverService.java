/*
 * An intent service started for a wakeful broadcast. Each intent calls
 * PushService.startServiceByTicketKey and then hands the intent back to
 * PushWakefulReceiver.completeWakefulIntent. Intent redelivery is turned on in onCreate.
 */
package com.belviro.push.service;

import android.content.Context;
import android.content.Intent;

import com.belviro.android.common.receiver.PushWakefulReceiver;
import com.belviro.android.common.service.IntentServiceCompatO;

public class PushWakefulReceiverService extends IntentServiceCompatO {

    public PushWakefulReceiverService() {
        super("PushWakefulReceiverService");
    }

    public static void startService(Context context) {
        Intent pushIntent = new Intent(context, PushWakefulReceiverService.class);
        startService(context, pushIntent);
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // With redelivery on, an intent whose handling was cut off when the process died is
        // delivered again when the service restarts.
        setIntentRedelivery(true);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        PushService.startServiceByTicketKey(this);
        // Runs after the start request returns, so the wakeful intent is completed only once the
        // push start has been requested.
        PushWakefulReceiver.completeWakefulIntent(intent);
    }

}
