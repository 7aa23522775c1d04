package com.quavador.dca.netconfig;

import android.bluetooth.BluetoothDevice;

import com.quavador.dca.netconfig.link.ble.BleLinkManager;

/**
 * Sends the Wi-Fi name, password and the user's bind id to a voice box over BLE. The box's
 * configuration protocol (its GATT service and message format) does not ship with the app, so the
 * configuration ends at once with result -1 (device not configured).
 */
public class NetworkConfigClient {

    public interface NetworkConfigListener {
        /**
         * resultCode 0: the box took the configuration; jsonFromServer is what it answered.
         */
        void onResult(int resultCode, String jsonFromServer);
    }

    public void configNetworkForRemoteDevice(BleLinkManager linkManager, BluetoothDevice device, String ssid,
                                             String password, String uid, NetworkConfigListener listener) {
        listener.onResult(-1, null);
    }
}
