package com.quavador.dca.netconfig.link.ble;

import android.content.Context;

/**
 * The BLE link to the voice box being configured. NetworkConfigClient opens no link (see there),
 * so there is nothing to close on disconnect.
 */
public class BleLinkManager {

    private static BleLinkManager instance;
    private final Context context;

    private BleLinkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BleLinkManager getInstance(Context context) {
        if (instance == null) {
            instance = new BleLinkManager(context);
        }
        return instance;
    }

    public void disconnect() {
    }
}
