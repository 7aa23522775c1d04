package com.evlevio.smarthome.viewer.bean.output;

import com.google.gson.annotations.SerializedName;

/**
 * Parameters of a record output: start/stop (ctrlType), the stream recorded and the length in
 * seconds.
 */
public class RecordOutputParam {
    @SerializedName("CtrlType")
    private int ctrlType;
    @SerializedName("StreamID")
    private int streamID;
    @SerializedName("Duration")
    private int duration;

    public int getCtrlType() {
        return ctrlType;
    }

    public void setCtrlType(int ctrlType) {
        this.ctrlType = ctrlType;
    }

    public int getStreamID() {
        return streamID;
    }

    public void setStreamID(int streamID) {
        this.streamID = streamID;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
