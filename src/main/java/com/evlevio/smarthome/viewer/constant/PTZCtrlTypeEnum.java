package com.evlevio.smarthome.viewer.constant;

/**
 * Pan/tilt/zoom moves a camera can be asked for.
 */
public enum PTZCtrlTypeEnum {
    UP(0),
    DOWN(1),
    LEFT(2),
    RIGHT(3),
    ZOOM_IN(4),
    ZOOM_OUT(5);

    private int value;
    PTZCtrlTypeEnum(int value){
        this.value = value;
    }

    public int intValue(){
        return value;
    }
}
