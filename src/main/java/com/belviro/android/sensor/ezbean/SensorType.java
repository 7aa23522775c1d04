/*
 * Holds the shared vocabulary for security devices: detector type names, short model codes, the
 * three defence mode values and the last seen gateway serial. A device identifier is read as a
 * dash-separated string whose second segment is the model code; getDeviceIcon and isDetector take
 * that segment from getDeviceType. isDetectorSupportDefence works on the type name instead. The
 * mutable gatewaySerial is written when HomeDeviceAdapter binds a gateway row.
 */
package com.belviro.android.sensor.ezbean;

import com.example.com.belviro.R;
import com.belviro.android.sensor.view.StringUtil;

public class SensorType {
    //设备类型
    public static final String GAS = "GAS";//气体探测器
    public static final String FIRE = "FIRE";//烟感

    public static final String PIR = "PIR";//红外
    public static final String MAGNETOMETER = "MAGNETOMETER";//门磁
    public static final String MOVE_MAGNETOMETER = "MOVE_MAGNETOMETER";//快速移动门磁
    public static final String TELECONTROL = "TELECONTROL";//遥控器
    public static final String CALLHELP = "CALLHELP";//sos
    public static final String WATERLOGGING = "WATERLOGGING";//入水、浸水
    public static final String CURTAIN = "CURTAIN";//窗帘
    public static final String ALERTOR = "ALERTOR";//ALERTOR 蜂鸣器
    public static final String KEYBOARD = "KEYBOARD";

    /**
     * This starts empty and is set only while gateway rows are bound. Being static, it is shared
     * by all users in the process.
     */
    public static String gatewaySerial = "";

    /**
     * For example, "ABC-T2-01" yields "T2" and the door icon. A code not listed keeps camera_link.
     */
    public static int getDeviceIcon(String deviceCode) {
        int iconId = R.drawable.camera_link;
        String deviceType = getDeviceType(deviceCode);
        switch (deviceType) {
            case cameraCode://摄像头
                iconId = R.drawable.device_camera;
                break;
            case gatewayCode://网关
                iconId = R.mipmap.ez_gateway_icon;
                break;
            case teleControlCode://遥控器
                iconId = R.drawable.device_remote;
                break;
            case doorCode://门磁
                iconId = R.drawable.device_door;
                break;
            case pirCode://红外
                iconId = R.drawable.device_infrared;
                break;
            case waterCode://入水、浸水
                iconId = R.drawable.device_water;
                break;
            case callhelpCode://sos
                iconId = R.mipmap.device_callhelp;
                break;
            case curtainCode://窗帘
                iconId = R.drawable.device_curtain;
                break;
            case alertorCode://ALERTOR 蜂鸣器
                iconId = R.drawable.device_alertor;
                break;

        }
        return iconId;
    }

    private static String getDeviceType(String origin) {
        if (StringUtil.isNull(origin))
            return null;
        // For "ABC-T1-01", the split gives ["ABC", "T1", "01"] and "T1" is returned.
        String split[] = origin.split("-");
        return split[1];
    }

    public static boolean isDetector(String deviceOrigin) {
        boolean isDetector = false;
        String deviceType = getDeviceType(deviceOrigin);
        if (deviceType == null)
            return false;
        // Only the seven detector model codes return true; camera, gateway and unknown codes fall
        // through to false.
        switch (deviceType) {
            case teleControlCode://遥控器
            case doorCode://门磁
            case pirCode://红外
            case waterCode://入水、浸水
            case callhelpCode://sos
            case curtainCode://窗帘
            case alertorCode://ALERTOR 蜂鸣器
                isDetector = true;
                break;
            case cameraCode://摄像头
            case gatewayCode://网关
            default:
                isDetector = false;
                break;
        }
        return isDetector;
    }

    /**
     * The comparison ignores case, so "pir" also counts. DefenceRvAdapter uses this to decide
     * whether a row gets a toggle or plain text.
     */
    public static boolean isDetectorSupportDefence(String deviceType) {
        return deviceType.equalsIgnoreCase(PIR)
                || deviceType.equalsIgnoreCase(CURTAIN)
                || deviceType.equalsIgnoreCase(MAGNETOMETER)
                || deviceType.equalsIgnoreCase(MOVE_MAGNETOMETER);
    }

    /**
     * These are matched whole by getDeviceType, while HomeDeviceAdapter uses the same camera and
     * gateway values as literals in substring checks.
     */
    public static final String cameraCode = "C6H";//摄像头
    public static final String gatewayCode = "A1C";//网关
    public static final String teleControlCode = "K2";//遥控器
    public static final String doorCode = "T2";//门磁
    public static final String pirCode = "T1";//红外
    public static final String waterCode = "T10";//入水、浸水
    public static final String callhelpCode = "T3";//sos
    public static final String curtainCode = "T5";//窗帘
    public static final String alertorCode = "T9";//ALERTOR 蜂鸣器

    public static final String V = "V";
    public static final String I = "I";
    public static final String O = "O";

    //防区模式
    /*
     * 0	睡眠防区
     * 8	在家防区
     * 16	外出模式
     * */
    public static final int DEFENCE_SLEEP = 0;//睡眠状态
    /**
     * The adapters use these values as switch case labels, so they must stay distinct compile-time
     * constants. A bean mode outside 0, 8 and 16 matches no case.
     */
    public static final int DEFENCE_ATHOME = 8;//在家状态
    public static final int DEFENCE_OUTER = 16;//外出状态
}
