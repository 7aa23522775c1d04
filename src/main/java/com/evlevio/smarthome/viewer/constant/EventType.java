/*
 * Assigns each event kind an integer code and converts codes back to constants with valueOfInt().
 * The codes from MOTION to EBIKE are single bits, 0x01 up to 0x100000, while the last four and ALL
 * are not.
 */
package com.evlevio.smarthome.viewer.constant;

public enum EventType {
    UNKNOWN(0x00),              //未知
    MOTION(0x01),               //移动侦测
    DEVICE_ONLINE(0x02),        //设备上线
    DEVICE_OFFLINE(0x04),       //设备离线
    HUMAN_ALARM(0x08),          //人体报警(室外人体)
    DOOR_ALARM(0x10),           //门磁报警
    SMOKE_ALARM(0x20),          //烟雾报警
    GAS_ALARM(0x40),            //气感报警
    HUMAN_DETECT(0x80),         //人形侦测
    DOORBELL(0x100),            //门铃报警
    INNER_DOORBELL(0x200),      //室内门铃报警
    LOW_POWER_ALARM(0x400),     //低电量报警
    LOW_POWER_SHUTDOWN(0x800),  //低电量关机
    SDCARD_BROKEN(0x1000),      //SD卡损坏
    MANUAL_SNAP(0x2000),        //手动抓拍
    FACE(0x4000),               //人脸
    INNER_PIR(0x8000),          //室内人体
    FORCE_REMOVE(0x10000),      //强制移除
    STAY(0x20000),              //留守
    WATER(0x40000),             //水感
    ERG(0x80000),               //sos箱
    EBIKE(0x100000),            //电瓶车
    /**
     * 0x100100 is EBIKE's bit 0x100000 plus DOORBELL's bit 0x100, and 0x100101 to 0x100103 add low
     * bits to that. Testing these codes with a bitwise AND would therefore also hit EBIKE,
     * DOORBELL, and MOTION or DEVICE_ONLINE.
     */
    SIGNLANGUAGE(0x100100),      //打手语
    TEMPERATURE(0x100101),     //温度
    HUMIDITY(0x100102),         //湿度
    TOUCHCALL(0x100103),         //应急触按
    /**
     * 0xffffffff is -1 as a Java int, so valueOfInt(-1) returns ALL.
     */
    ALL(0xffffffff),
    ;

    private int value;
    EventType(int value){
        this.value = value;
    }

    /**
     * Exact match only: a combined value such as 0x03 (MOTION plus DEVICE_ONLINE) has no case and
     * returns UNKNOWN, the same as code 0x00 and any other unlisted value.
     */
    public static EventType valueOfInt(int value){
        switch (value){
            case 0x00:
                return UNKNOWN;
            case 0x01:
                return MOTION;
            case 0x02:
                return DEVICE_ONLINE;
            case 0x04:
                return DEVICE_OFFLINE;
            case 0x08:
                return HUMAN_ALARM;
            case 0x10:
                return DOOR_ALARM;
            case 0x20:
                return SMOKE_ALARM;
            case 0x40:
                return GAS_ALARM;
            case 0x80:
                return HUMAN_DETECT;
            case 0x100:
                return DOORBELL;
            case 0x200:
                return INNER_DOORBELL;
            case 0x400:
                return LOW_POWER_ALARM;
            case 0x800:
                return LOW_POWER_SHUTDOWN;
            case 0x1000:
                return SDCARD_BROKEN;
            case 0x2000:
                return MANUAL_SNAP;
            case 0x4000:
                return FACE;
            case 0x8000:
                return INNER_PIR;
            case 0x10000:
                return FORCE_REMOVE;
            case 0x20000:
                return STAY;
            case 0x40000:
                return WATER;
            case 0x80000:
                return ERG;
            case 0x100000:
                return EBIKE;
            case 0x100100:
                return SIGNLANGUAGE;
            case 0x100101:
                return TEMPERATURE;
            case 0x100102:
                return HUMIDITY;
            case 0x100103:
                return TOUCHCALL;
            case 0xffffffff:
                return ALL;
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns the raw code; for ALL it is negative, so compare codes with == rather than with < or
     * >.
     */
    public int intValue(){
        return value;
    }
}
