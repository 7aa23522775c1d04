package com.belviro.android.hmt.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.util.NetworkUtils;
import com.belviro.tools.Client;

public class NetReconectReceiver extends BroadcastReceiver {

    private NetworkInfo.State wifiState;
    private NetworkInfo.State mobileState;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiState = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        mobileState = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        // Reconnects if either Wi-Fi or mobile is connected. A null state on either transport
        // skips every branch, so nothing happens.
        if (wifiState != null && mobileState != null && (NetworkInfo.State.CONNECTED == wifiState || NetworkInfo.State.CONNECTED == mobileState)) {
            NetworkUtils.reConnect();
        } else if(wifiState != null && mobileState != null &&
                NetworkInfo.State.CONNECTED == wifiState && NetworkInfo.State.CONNECTED != mobileState) {
            NetworkUtils.reConnect();
        }else if(wifiState != null && mobileState != null
                && NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED != mobileState) {
            // The connecting flag is cleared only when both transports are down and the home
            // activity instance is set.
            if(HomeActivity.homeActivity != null) {
                Client.INSTANCE.setConnecting(false);
            }
        }
    }

}
