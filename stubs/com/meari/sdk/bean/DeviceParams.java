// Stand-in for the Meari camera SDK's DeviceParams (a camera's settings; plain data).
package com.meari.sdk.bean;

import java.io.Serializable;

public class DeviceParams implements Serializable {
    private int sleepMode;
    private int motionDetEnable;
    private int motionDetSensitivity;
    private int onvifEnable;
    private String onvifPwd;
    private String userId;
    private String ip;
    private String firmwareCode;
    private int wifiStrength;
    private int wifiLevel;
    private int temperature;
    private String mac;
    private String wifiName;
    private int mirrorEnable;
    private int dayNightMode;
    private int sdRecordType;
    private int sdRecordDuration;
    private int alarmFrequency;
    private int humanDetDayEnable;
    private int humanDetNightEnable;

    public int getSleepMode() {
        return sleepMode;
    }

    public int getMotionDetEnable() {
        return motionDetEnable;
    }

    public void setMotionDetEnable(int motionDetEnable) {
        this.motionDetEnable = motionDetEnable;
    }

    public int getMotionDetSensitivity() {
        return motionDetSensitivity;
    }

    public void setMotionDetSensitivity(int motionDetSensitivity) {
        this.motionDetSensitivity = motionDetSensitivity;
    }

    public int getOnvifEnable() {
        return onvifEnable;
    }

    public void setOnvifEnable(int onvifEnable) {
        this.onvifEnable = onvifEnable;
    }

    public String getOnvifPwd() {
        return onvifPwd;
    }

    public void setOnvifPwd(String onvifPwd) {
        this.onvifPwd = onvifPwd;
    }

    public String getUserId() {
        return userId;
    }

    public String getIp() {
        return ip;
    }

    public String getFirmwareCode() {
        return firmwareCode;
    }

    public int getWifiStrength() {
        return wifiStrength;
    }

    public int getWifiLevel() {
        return wifiLevel;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getMac() {
        return mac;
    }

    public String getWifiName() {
        return wifiName;
    }

    public int getMirrorEnable() {
        return mirrorEnable;
    }

    public void setMirrorEnable(int mirrorEnable) {
        this.mirrorEnable = mirrorEnable;
    }

    public int getDayNightMode() {
        return dayNightMode;
    }

    public int getSdRecordType() {
        return sdRecordType;
    }

    public void setSdRecordType(int sdRecordType) {
        this.sdRecordType = sdRecordType;
    }

    public int getSdRecordDuration() {
        return sdRecordDuration;
    }

    public void setSdRecordDuration(int sdRecordDuration) {
        this.sdRecordDuration = sdRecordDuration;
    }

    public int getAlarmFrequency() {
        return alarmFrequency;
    }

    public void setAlarmFrequency(int alarmFrequency) {
        this.alarmFrequency = alarmFrequency;
    }

    public int getHumanDetDayEnable() {
        return humanDetDayEnable;
    }

    public int getHumanDetNightEnable() {
        return humanDetNightEnable;
    }
}
