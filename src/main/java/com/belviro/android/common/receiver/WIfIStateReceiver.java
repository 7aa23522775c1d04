/*
 * Reports on the event bus whether the current Wi-Fi SSID matches one of two fixed network names,
 * posting a WifiChangeEvent with that flag for each broadcast that yields a non-empty SSID.
 */
package com.belviro.android.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.video.WifiChangeEvent;

public class WIfIStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String currentSsid = wifiInfo.getSSID();
        if(StringUtils.isEmpty(currentSsid)){
            return;
        }
        Log.i("WIfIStateReceiver","WiFi-Changed:"+currentSsid);
        // The literals include the double quotes that getSSID wraps around names it can decode as
        // UTF-8, so an unquoted name would not match.
        EventBusUtils.getInstance().post(new WifiChangeEvent("\"LX065\"".equals(currentSsid)|| "\"LX065_5G\"".equals(currentSsid)));
    }
}
