package com.evlevio.smarthome.viewer.constant;

/**
 * Directions of the virtual joystick of the panoramic (VR) view.
 */
public enum VRVirtualJoysticDirection {
    UP(0),
    DOWN(1),
    LEFT(2),
    RIGHT(3);

    private int value;
    VRVirtualJoysticDirection(int value){
        this.value = value;
    }

    public int intValue(){
        return value;
    }
}
