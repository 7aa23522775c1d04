package com.quavador.dca.mqtt;

import android.content.Context;

import com.quavador.dca.log.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The voice box's push channel. Keeps the registered listeners and the topic the app subscribes
 * to. No MQTT client library ships with the app, so no connection is made and no event arrives:
 * the listeners stay silent, as with a box that is not connected.
 */
public class MqttManager {

    private static final MqttManager INSTANCE = new MqttManager();

    private final List<MqttListener> listeners = new CopyOnWriteArrayList<>();
    private Context context;
    private String topic;

    public static MqttManager getInstance() {
        return INSTANCE;
    }

    public void initMqtt(Context context) {
        this.context = context.getApplicationContext();
    }

    public void connectAndSubscribe(String topic) {
        this.topic = topic;
        Log.d("MqttManager", "connectAndSubscribe " + topic + ": no MQTT client, not connected");
    }

    public void unbind(String deviceId) {
        if (topic != null && topic.equals("app_" + deviceId)) {
            topic = null;
        }
    }

    public void registerListener(MqttListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterListener(MqttListener listener) {
        listeners.remove(listener);
    }
}
