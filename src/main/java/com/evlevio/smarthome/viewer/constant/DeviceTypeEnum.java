package com.evlevio.smarthome.viewer.constant;

/**
 * Kinds of device: a camera, or a doorbell that sends pictures instead of video.
 */
public enum DeviceTypeEnum {
    CAMERA(0),
    PICTURE_DOORBELL(1),
    DOORBELL(2);

    private int value;
    DeviceTypeEnum(int value){
        this.value = value;
    }

    public int intValue(){
        return value;
    }
}
