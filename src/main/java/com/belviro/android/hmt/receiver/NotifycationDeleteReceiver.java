/*
 * Receives the broadcast sent when a message notification is dismissed, and clears the
 * notification manager's records for that conversation.
 */
package com.belviro.android.hmt.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belviro.android.hmt.notify.MessageNotifyManager;

public class NotifycationDeleteReceiver extends BroadcastReceiver {

    public static final String RECEIVER_ACTION = "com.belviro.notify.DELETE_RECEVIER";

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null || context == null){
            return;
        }
        // The type defaults to 3 when the extra is absent; the key must be non-empty or nothing
        // changes.
        Integer messageType = intent.getIntExtra("messageType", 3);
        String unionKey = intent.getStringExtra("unionKey");
        if(messageType != null && !TextUtils.isEmpty(unionKey)){
            // Both calls take the same type and key pair, first adding it to the eliminate cache
            // and then deleting its chat count.
            MessageNotifyManager.INSTANCE.addEliminateChatCache(messageType, unionKey);
            MessageNotifyManager.INSTANCE.deleteChatNumber(messageType, unionKey);
        }
    }
}
