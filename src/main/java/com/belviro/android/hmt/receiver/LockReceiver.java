/*
 * Broadcast receiver that, for each broadcast it gets, looks up the power service and queries
 * whether the screen is currently on.
 */
package com.belviro.android.hmt.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class LockReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        pm.isScreenOn();
    }
}
