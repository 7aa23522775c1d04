/*
 * Registers one broadcast receiver at runtime for the action
 * "com.videogo.action.OAUTH_SUCCESS_ACTION" and for connectivity changes, only on Android 8.0 (API
 * 26) and later; on lower levels both calls do nothing. register must run before unRegister,
 * because unRegister hands over the receiver that register stores.
 */
package com.belviro.android.ezsdk.receiver;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import java.lang.ref.SoftReference;

public class EzvizCompat8 {

    /**
     * Held softly so this helper does not keep the context alive by itself; get() is read again on
     * each register and unRegister call.
     */
    private SoftReference<Context> mContext;

    EzvizBroadcastReceiver mEzvizBroadcastReceiver;

    public EzvizCompat8(Context mContext){
        this.mContext = new SoftReference<>(mContext);
    }

    public void register(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            mEzvizBroadcastReceiver = new EzvizBroadcastReceiver();
            IntentFilter intentFilter =  new IntentFilter();
            intentFilter.addAction("com.videogo.action.OAUTH_SUCCESS_ACTION");
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mContext.get().registerReceiver(mEzvizBroadcastReceiver,intentFilter);
        }

    }

    public void unRegister(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            mContext.get().unregisterReceiver(mEzvizBroadcastReceiver);
        }

    }
}
