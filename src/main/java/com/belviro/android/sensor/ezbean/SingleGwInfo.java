package com.belviro.android.sensor.ezbean;

import java.io.Serializable;

/**
 * One device's details.
 */
public class SingleGwInfo extends EzBaseResult {

    private SingleDeviceInfo data;

    public SingleDeviceInfo getData() {
        return data;
    }

    public static class SingleDeviceInfo implements Serializable {
        private String deviceSerial;
        /**
         * 1 video encrypted.
         */
        private int isEncrypt;
        /**
         * 0 short, 1 long, 2 silent.
         */
        private int alarmSoundMode;

        public String getDeviceSerial() {
            return deviceSerial;
        }

        public int getIsEncrypt() {
            return isEncrypt;
        }

        public int getAlarmSoundMode() {
            return alarmSoundMode;
        }
    }
}
