package com.belviro.android.common.util;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.belviro.android.video.WifiConnCallback;

/**
 * Joins a Wi-Fi network by name and password: turns Wi-Fi on if needed, adds the network and
 * switches to it, then reports through the callback (main thread) whether the phone got on it
 * within 15 s. The CIBN networks are the video box's own ("LX065", "LX065_5G").
 */
@SuppressWarnings("deprecation")
public class WifiAutoConnectManager {

    private static final String TAG = "WifiAutoConnectManager";
    private static final String CIBN_1 = "\"LX065\"";
    private static final String CIBN_2 = "\"LX065_5G\"";

    public enum WifiCipherType {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }

    private final WifiManager wifiManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private WifiConnCallback mWifiConnCallback;

    public WifiAutoConnectManager(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void setWifiConnCallback(WifiConnCallback callback) {
        mWifiConnCallback = callback;
    }

    public void connect(final String ssid, final String password, final WifiCipherType type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    ok = connectBlocking(ssid, password, type);
                } catch (Exception e) {
                    Log.e(TAG, "connect " + ssid + ": " + e.getMessage());
                }
                final boolean success = ok;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mWifiConnCallback == null) return;
                        if (success) {
                            mWifiConnCallback.connSuccess();
                        } else {
                            mWifiConnCallback.connFailed();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Whether the phone is on one of the video box's networks.
     */
    public boolean isCIBNLinked() {
        if (wifiManager == null) return false;
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        return CIBN_1.equals(ssid) || CIBN_2.equals(ssid);
    }

    /**
     * Leaves the video box's network, if the phone is on it.
     */
    public void quitCIBN() {
        if (wifiManager == null || !isCIBNLinked()) return;
        int networkId = wifiManager.getConnectionInfo().getNetworkId();
        wifiManager.disableNetwork(networkId);
        wifiManager.disconnect();
    }

    private boolean connectBlocking(String ssid, String password, WifiCipherType type) throws InterruptedException {
        if (wifiManager == null || type == WifiCipherType.WIFICIPHER_INVALID) return false;
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
            for (int i = 0; i < 20 && wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED; i++) {
                Thread.sleep(500);
            }
        }
        int netId = wifiManager.addNetwork(createWifiInfo(ssid, password, type));
        if (netId == -1) return false;
        wifiManager.enableNetwork(netId, true);
        wifiManager.reconnect();
        String quoted = "\"" + ssid + "\"";
        for (int i = 0; i < 30; i++) {
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null && quoted.equals(info.getSSID()) && info.getIpAddress() != 0) {
                return true;
            }
            Thread.sleep(500);
        }
        return false;
    }

    private WifiConfiguration createWifiInfo(String ssid, String password, WifiCipherType type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (type == WifiCipherType.WIFICIPHER_NOPASS) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == WifiCipherType.WIFICIPHER_WEP) {
            if (!TextUtils.isEmpty(password)) {
                config.wepKeys[0] = "\"" + password + "\"";
            }
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;
        } else {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return config;
    }
}
