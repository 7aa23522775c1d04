package com.belviro.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.belviro.android.common.event.NetEvent;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.push.service.PushService;

/**
 * On a connectivity change that leaves a network up, the push connection is started again and a
 * NetEvent tells the open screens to reload.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        if (CheckNetwork.isNetworkAvailableByContext(context)) {
            Log.e("PushService", "NetworkStateReceiver startService");
            PushService.startServiceByTicketKey(context);
            EventBusUtils.getInstance().post(new NetEvent());
        }
    }
}
