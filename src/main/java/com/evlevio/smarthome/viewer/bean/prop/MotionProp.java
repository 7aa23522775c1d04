package com.evlevio.smarthome.viewer.bean.prop;

import com.google.gson.annotations.SerializedName;

/**
 * The properties of a device's motion sensor as JSON: motion, human shape and face detection,
 * electric bikes, and the guarded area (fence).
 */
public class MotionProp {
    @SerializedName("Motion")
    private DetectProp motion;
    @SerializedName("Human")
    private DetectProp human;
    @SerializedName("Face")
    private DetectProp face;
    @SerializedName("EBike")
    private DetectProp eBike;
    @SerializedName("Fence")
    private FenceProp fence;

    public DetectProp getMotion() {
        return motion;
    }

    public DetectProp getHuman() {
        return human;
    }

    public DetectProp getFace() {
        return face;
    }

    public DetectProp getEBike() {
        return eBike;
    }

    public FenceProp getFence() {
        return fence;
    }

    /**
     * One detection: sensitivity, on or off, whether it follows what it saw (Trace), and the
     * seconds between two alarms.
     */
    public static class DetectProp {
        @SerializedName("Sensitive")
        private String sensitive;
        @SerializedName("Status")
        private String status;
        @SerializedName("Trace")
        private String humanTrace;
        @SerializedName("Interval")
        private String interval;

        public String getSensitive() {
            return sensitive;
        }

        public String getStatus() {
            return status;
        }

        public String getHumanTrace() {
            return humanTrace;
        }

        public String getInterval() {
            return interval;
        }
    }
}
