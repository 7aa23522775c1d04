/*
 * Connectivity receiver that reads the current Wi-Fi and mobile network states on each broadcast.
 * It either triggers a reconnect through the network utility or, when both transports are down,
 * clears the client's connecting flag.
 */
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

    /**
     * Last states read by onReceive; they are overwritten on every broadcast and are null when the
     * device reports no such network.
     */
    private NetworkInfo.State wifiState;
    private NetworkInfo.State mobileState;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        wifiState = wifiInfo != null ? wifiInfo.getState() : null;
        mobileState = mobileInfo != null ? mobileInfo.getState() : null;
        // Reconnects if either Wi-Fi or mobile is connected. A transport the device lacks has a
        // null state and counts as not connected.
        if (NetworkInfo.State.CONNECTED == wifiState || NetworkInfo.State.CONNECTED == mobileState) {
            // A single connected transport is enough to trigger a reconnect.
            NetworkUtils.reConnect();
        } else if(wifiState != null && mobileState != null &&
                NetworkInfo.State.CONNECTED == wifiState && NetworkInfo.State.CONNECTED != mobileState) {
            NetworkUtils.reConnect();
        }else if(wifiState != null && mobileState != null
                && NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED != mobileState) {
            // Reached when both transports are reported and neither is connected; the client's
            // connecting flag is cleared only while a home activity instance is held.
            if(HomeActivity.homeActivity != null) {
                Client.INSTANCE.setConnecting(false);
            }
        }
    }

}
