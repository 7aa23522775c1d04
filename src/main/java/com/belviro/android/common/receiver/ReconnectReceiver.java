/*
 * Turns a connectivity broadcast into a DataAvaliableEvent on the event bus, true when either
 * Wi-Fi or mobile data reports CONNECTED and false otherwise.
 */
package com.belviro.android.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMsgEvent;

public class ReconnectReceiver extends BroadcastReceiver{
    /**
     * Overwritten on each broadcast with the latest Wi-Fi and mobile states.
     */
    private NetworkInfo.State wifiState;
    private NetworkInfo.State mobileState;
    Handler  handler=  new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        // Starts false so that if the lookup throws, the finally block still posts a false event.
        boolean networkStatus=false;
        try {
            ConnectivityManager connectivity = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null for a network type the device lacks. Its state is
            // then treated as null, meaning not connected.
            NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            wifiState = wifiInfo != null ? wifiInfo.getState() : null;
            mobileState = mobileInfo != null ? mobileInfo.getState() : null;
            // Either network being connected is enough; e.g. Wi-Fi DISCONNECTED and mobile
            // CONNECTED gives true.
            if(NetworkInfo.State.CONNECTED == wifiState || NetworkInfo.State.CONNECTED == mobileState){
                networkStatus=true;
            }else if((wifiState != null && mobileState != null) &&
                    (NetworkInfo.State.CONNECTED == wifiState &&  NetworkInfo.State.CONNECTED != mobileState)){
                networkStatus=true;
            }else if((wifiState != null && mobileState != null) &&
                    (NetworkInfo.State.CONNECTED != wifiState &&  NetworkInfo.State.CONNECTED == mobileState)){
                networkStatus=true;
            }else if(wifiState != null && mobileState != null
                    && (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED != mobileState)){

            }


        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Posted whether or not the lookup threw, so subscribers receive one event per
            // broadcast.
            EventBusUtils.getInstance().post(new EBMsgEvent.DataAvaliableEvent(networkStatus));

        }
    }
}
