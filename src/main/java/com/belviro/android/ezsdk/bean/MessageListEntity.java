package com.belviro.android.ezsdk.bean;

import com.belviro.android.sensor.ezbean.EzBaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * A page of EZVIZ alarm messages.
 */
public class MessageListEntity extends EzBaseResult {

    private List<EZAlarmInfo> data;

    public List<EZAlarmInfo> getData() {
        return data;
    }

    public static class EZAlarmInfo implements Serializable {
        /**
         * Where the alarm came from (the device's name).
         */
        private String alarmName;
        private int alarmType;
        /**
         * When it happened, in ms.
         */
        private long alarmTime;

        public String getAlarmName() {
            return alarmName;
        }

        public int getAlarmType() {
            return alarmType;
        }

        public long getAlarmTime() {
            return alarmTime;
        }
    }
}
