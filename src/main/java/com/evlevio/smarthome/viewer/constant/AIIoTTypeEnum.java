/*
 * Maps the integer type codes used for IoT devices and camera functions to named constants and
 * back. Each constant stores its code once in the constructor, intValue() reads it back, and
 * valueOfInt() turns a received code into a constant through a switch. Codes 0 to 41 and codes
 * from 1000 up form two separate ranges with gaps. Every declared code has its own case in the
 * switch, so valueOfInt(x.intValue()) returns x for each constant.
 */
package com.evlevio.smarthome.viewer.constant;

public enum  AIIoTTypeEnum {
    UNKNOWN(-1),        //未知
    REMOTE_CTRLER(0),   //遥控器
    DOOR_SWITCH(1),     //门磁
    SMOKE_TRANSDUCER(2),    //烟感
    GAS_SENSOR(3),      //气感
    LIGHT_SWITCH(4),    //灯开关
    CURTAIN(5),     //窗帘
    JACK(6),        //插座
    PIR(7),         //人体感应
    WATER(8),   //水感
    ERG(9),     //sos箱
    ALARM_BEER(10), //报警器
    JCAK_HVAC(11),  //空调插座
    MULTI_SWITCH(12),    //多键开关
    SHUTTER_MOTOR(13), //零火窗帘
    GLASS_BROKEN_SENSOR(20),    //玻璃破碎
    INFRARED_SENSOR(23),    //红外
    BATTERY_VALVE(24),      //电池阀
    AIRFLOW_SENSOR(25), // 气流传感器
    MULTI_CTR(32),  //多键开关
    INTEL_LOCK(33), //智能功能锁
    DOORBELL(34),   //门铃
    CO_SENSOR(40),   //一氧化碳
    /**
     * Last code of the lower range; the next block starts at 1000.
     */
    TEMP_HUMI(41),

    MOTION(1000),   //移动侦测
    INNER_DOORBELL(1001),   //室内门铃
    RECORD(1002),   //录像
    INNER_PIR(1003),    //室内人体
    VOICE_ALARM_DETECT(1004),   //声音侦测
    SNAP_SHORT(1005),   //手动抓拍
    PTZ(1006),  //PTZ
    INNER_LAMP(1007),   //室内灯
    INNER_STATE_LAMP(1008), //室内状态灯
    BUZZER(1009),   //主机蜂鸣器
    CLOUD_RECORD(1010), //云录像
    CLOUD_SNAP(1011),   //云抓拍
    CAMERA(1012),   //摄像头
    EVENT(1013),
    DNSET(1014),    //请勿打扰
    FORCE_REMOVE(1015), //强制移除
    STAY(1016), //留守
    ALARM_LAMP(1030),   //报警灯
    PTZ_CRUISE_GARRISON(1032),   //巡航
    SIGNLANGUAGE(1034), //打手语
    TEMPERATURE(1035),  //温度
    HUMIDITY(1036),     //湿度
    TOUCHCALL(1037),    //应急触按
    /**
     * Declared after TOUCHCALL although its code, 1033, sits between PTZ_CRUISE_GARRISON and
     * SIGNLANGUAGE; ordinal() and values() follow declaration order, not code order, so only
     * intValue() gives the code.
     */
    PTZ_CRUISE_CAPTURE(1033),   //巡航抓拍
    ;
    /**
     * Set only by the constructor; it holds the code carried for this constant and is unrelated to
     * ordinal().
     */
    private int value;
    AIIoTTypeEnum(int value){
        this.value = value;
    }

    /**
     * Reverse lookup by code. A new constant needs its own case here too, or its code will decode
     * as UNKNOWN.
     */
    public static AIIoTTypeEnum valueOfInt(int value){
        switch (value){
            case -1:
                return UNKNOWN;
            case 0:
                return REMOTE_CTRLER;
            case 1:
                return DOOR_SWITCH;
            case 2:
                return SMOKE_TRANSDUCER;
            case 3:
                return GAS_SENSOR;
            case 4:
                return LIGHT_SWITCH;
            case 5:
                return CURTAIN;
            case 6:
                return JACK;
            case 7:
                return PIR;
            case 8:
                return WATER;
            case 9:
                return ERG;
            case 10:
                return ALARM_BEER;
            case 11:
                return JCAK_HVAC;
            case 12:
                return MULTI_SWITCH;
            case 13:
                return SHUTTER_MOTOR;
            case 20:
                return GLASS_BROKEN_SENSOR;
            case 23:
                return INFRARED_SENSOR;
            case 24:
                return AIIoTTypeEnum.BATTERY_VALVE;
            case 25:
                return AIIoTTypeEnum.AIRFLOW_SENSOR;
            case 32:
                return MULTI_CTR;
            case 33:
                return INTEL_LOCK;
            case 34:
                return DOORBELL;
            case 40:
                return CO_SENSOR;
            case 41:
                return TEMP_HUMI;
            case 1000:
                return MOTION;
            case 1001:
                return INNER_DOORBELL;
            case 1002:
                return RECORD;
            case 1003:
                return INNER_PIR;
            case 1004:
                return VOICE_ALARM_DETECT;
            case 1005:
                return SNAP_SHORT;
            case 1006:
                return PTZ;
            case 1007:
                return INNER_LAMP;
            case 1008:
                return INNER_STATE_LAMP;
            case 1009:
                return BUZZER;
            case 1010:
                return CLOUD_RECORD;
            case 1011:
                return CLOUD_SNAP;
            case 1012:
                return CAMERA;
            case 1013:
                return EVENT;
            case 1014:
                return DNSET;
            case 1015:
                return FORCE_REMOVE;
            case 1016:
                return STAY;
            case 1030:
                return ALARM_LAMP;
            case 1032:
                return PTZ_CRUISE_GARRISON;
            case 1033:
                return PTZ_CRUISE_CAPTURE;
            case 1034:
                return SIGNLANGUAGE;
            case 1035:
                return TEMPERATURE;
            case 1036:
                return HUMIDITY;
            case 1037:
                return TOUCHCALL;
            // Catches every code without a case, such as 14, 26 to 31, or 1017 to 1029. These
            // return UNKNOWN, the same result as the real code -1, so an unlisted code cannot be
            // told apart from an explicit unknown.
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns the code given in the constructor, e.g. 1012 for CAMERA; passing it back into
     * valueOfInt yields the same constant.
     */
    public int intValue(){
        return value;
    }
}
