package com.evlevio.smarthome.viewer.constant;

/**
 * A device's state as the viewer reports it: offline, online (reachable), can-use (its streams can
 * be opened).
 */
public enum DeviceStatusEnum {
    OFFLINE(0),
    ONLINE(1),
    CANUSE(2);

    private int value;
    DeviceStatusEnum(int value){
        this.value = value;
    }

    public int intValue(){
        return value;
    }
}
