/*
 * Names the IDs of motion-detection events, including paired in and out variants for codes 3 to 8,
 * and decodes an ID with vauleOfInt() through a switch.
 */
package com.evlevio.smarthome.viewer.constant;

public enum MotionEventIDEnum {
    MOTION(0),  //移动侦测
    HUMAN(1),   //人形侦测
    FACE(2),    //人脸侦测
    FENCE_MOTION_IN(3), //移动侦测-入侵
    FENCE_MOTION_OUT(4),    //移动侦测-逃逸
    FENCE_HUMAN_IN(5),  //人形侦测-入侵
    FENCE_HUMAN_OUT(6), //人形侦测-逃逸
    FENCE_FACE_IN(7), //人脸侦测-入侵
    FENCE_FACE_OUT(8),  //人脸侦测-逃逸
    EBIKE(20),      //电瓶车
    ;

    private int value;
    MotionEventIDEnum(int value){
        this.value = value;
    }

    /**
     * Any unlisted ID, such as 9 through 19 or a negative value, falls back to MOTION, the same
     * constant as a real 0, so an unknown ID is reported as plain motion.
     */
    public static MotionEventIDEnum vauleOfInt(int value){
        switch (value){
            case 0:
                return MOTION;
            case 1:
                return HUMAN;
            case 2:
                return FACE;
            case 3:
                return FENCE_MOTION_IN;
            case 4:
                return FENCE_MOTION_OUT;
            case 5:
                return FENCE_HUMAN_IN;
            case 6:
                return FENCE_HUMAN_OUT;
            case 7:
                return FENCE_FACE_IN;
            case 8:
                return FENCE_FACE_OUT;
            case 20:
                return EBIKE;
            default:
                return MOTION;
        }
    }

    public int intValue(){
        return value;
    }
}
