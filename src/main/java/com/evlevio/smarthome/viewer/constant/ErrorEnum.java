package com.evlevio.smarthome.viewer.constant;

/**
 * Result codes of the viewer calls: SUCCESS, a general failure (ERR), a time-out, and the talk
 * refused because another user is speaking.
 */
public enum ErrorEnum {
    SUCCESS(0),
    ERR(-1),
    TIME_OUT(-2),
    ERR_SPEAK_LIMIT(-3);

    private int value;
    ErrorEnum(int value){
        this.value = value;
    }

    public int intValue(){
        return value;
    }
}
