package com.belviro.android.ezsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBCommEvent;

/**
 * Hears the EZVIZ login finishing and tells the screens waiting for it.
 */
public class EzvizBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.videogo.action.OAUTH_SUCCESS_ACTION".equals(intent.getAction())) {
            EventBusUtils.getInstance().post(new EBCommEvent.EzLoginSuccessEvent());
        }
    }
}
