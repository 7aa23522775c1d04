package com.belviro.android.sensor.ezbean;

import java.io.Serializable;
import java.util.List;

/**
 * The detectors of a gateway.
 */
public class SensorItemBean extends EzBaseResult {

    private List<SensorItem> data;

    public List<SensorItem> getData() {
        return data;
    }

    public static class SensorItem implements Serializable {
        private String detectorSerial;
        private String detectorType;
        private int detectorState;
        private String detectorTypeName;
        private String location;
        /**
         * 1 offline.
         */
        private int olStatus;
        private int atHomeEnable;
        private int outerEnable;
        private int sleepEnable;

        public String getDetectorSerial() {
            return detectorSerial;
        }

        public String getDetectorType() {
            return detectorType;
        }

        public int getDetectorState() {
            return detectorState;
        }

        public String getDetectorTypeName() {
            return detectorTypeName;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public int getOlStatus() {
            return olStatus;
        }

        public int getAtHomeEnable() {
            return atHomeEnable;
        }

        public int getOuterEnable() {
            return outerEnable;
        }

        public int getSleepEnable() {
            return sleepEnable;
        }
    }
}
