package com.evlevio.smarthome.viewer.constant;

/**
 * How a fisheye picture is unwrapped on screen; None draws the plain flat picture.
 */
public enum VRMode {
    None(0),
    Panorama(1),
    Cylinder(2);

    private int value;
    VRMode(int value){
        this.value = value;
    }

    public int intValue(){
        return value;
    }
}
