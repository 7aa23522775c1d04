package com.evlevio.smarthome.viewer.constant;

/**
 * States of a media stream (live or playback) reported to the play callbacks: created when the
 * first data arrives, closed when it ends.
 */
public enum VODTypeEnum {
    CREATE(0),
    CLOSE(1);

    private int value;
    VODTypeEnum(int value){
        this.value = value;
    }

    public int intValue(){
        return value;
    }
}
