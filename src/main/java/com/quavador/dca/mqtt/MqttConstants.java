package com.quavador.dca.mqtt;

/**
 * Environment of the MQTT broker, switched with the SDK's other hosts (DcaSdk.setEnv).
 */
public class MqttConstants {

    public static int sEnv = 4;

    public static void setEnv(int env) {
        sEnv = env;
    }
}
