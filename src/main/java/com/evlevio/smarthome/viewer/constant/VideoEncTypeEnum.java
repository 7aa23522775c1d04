package com.evlevio.smarthome.viewer.constant;

/**
 * Video coding of a camera stream; JPEG streams are shown picture by picture (ImagePlayView), the
 * others through the GL renderer.
 */
public enum VideoEncTypeEnum {
    H264(0),
    H265(1),
    JPEG(2);

    private int value;
    VideoEncTypeEnum(int value){
        this.value = value;
    }

    public int intValue(){
        return value;
    }
}
