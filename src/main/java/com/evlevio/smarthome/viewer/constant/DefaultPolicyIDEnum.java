/*
 * Names fixed policy IDs as integer codes read through intValue(). There is no reverse lookup
 * here, so turning an ID back into a constant means scanning values().
 */
package com.evlevio.smarthome.viewer.constant;

public enum DefaultPolicyIDEnum {
    TIME_RECORD_1(1),   //时刻录像1
    TIME_RECORD_2(2),   //时刻录像2
    TIME_DNSET_1(10),     //请勿打扰
    TIME_DNSET_2(11),     //请勿打扰
    TIME_WHITE_LAMP_CTRL_1(20),   //智能照明
    TIME_WHITE_LAMP_CTRL_2(21),   //智能照明
    TIME_WHITE_LAMP_CTRL_3(22),   //智能照明
    TIME_WHITE_LAMP_CTRL_4(23),   //智能照明
    TIME_INTELLIGENT_CRUISE(100600),    //智能巡航
    MOTION_ALARM(100),    //移动侦测报警
    ;
    private int value;
    DefaultPolicyIDEnum(int value){
        this.value = value;
    }

    public int intValue(){
        return value;
    }
}
