// Stand-in for the Meari camera SDK's MeariSdk (the SDK's start-up; its cloud service, P2P and MQTT
// are not available here, so nothing is started and no MQTT message ever arrives).
package com.meari.sdk;

import android.app.Application;

import com.meari.sdk.mqtt.MqttMessageCallback;

public class MeariSdk {
    private static final MeariSdk INSTANCE = new MeariSdk();

    private boolean debug;

    public static void init(Application context, MqttMessageCallback callback) {
    }

    public static MeariSdk getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
