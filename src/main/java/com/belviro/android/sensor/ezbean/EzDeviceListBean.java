package com.belviro.android.sensor.ezbean;

import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.agricultural.intelligent.adapter.EzDeviceAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * The EZVIZ account's device list: cameras (type C6H…) and gateways (A1C…).
 */
public class EzDeviceListBean extends EzBaseResult {

    private List<DeviceItem> data;

    public List<DeviceItem> getData() {
        return data;
    }

    public static class DeviceItem implements Serializable, BaseMultiItem {

        /** A device row of EzDeviceAdapter. */
        @Override
        public int getItemType() {
            return EzDeviceAdapter.DEVICE_EZ;
        }

        private String deviceSerial;
        private String deviceName;
        private String deviceType;
        private String deviceVersion;
        /**
         * 0 offline, 1 online.
         */
        private int status;
        /**
         * Gateway defence mode: SensorType.DEFENCE_ATHOME, DEFENCE_OUTER or DEFENCE_SLEEP.
         */
        private int defence;

        public String getDeviceSerial() {
            return deviceSerial;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDeviceVersion() {
            return deviceVersion;
        }

        public int getStatus() {
            return status;
        }

        public int getDefence() {
            return defence;
        }

        public void setDefence(int defence) {
            this.defence = defence;
        }
    }
}
