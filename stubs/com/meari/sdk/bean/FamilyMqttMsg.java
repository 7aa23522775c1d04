// Stand-in for the Meari camera SDK's FamilyMqttMsg (a family message pushed over MQTT; plain data).
package com.meari.sdk.bean;

public class FamilyMqttMsg {
}
