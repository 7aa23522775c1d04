package com.evlevio.smarthome.viewer.bean.output;

import com.google.gson.annotations.SerializedName;
import com.evlevio.smarthome.viewer.util.JsonUtils;

/**
 * One output of a policy (record, snapshot, buzzer, event push...): the output's IoT type and id,
 * and its parameters as JSON text.
 */
public class OutputBean {
    @SerializedName("IoTType")
    private int ioTType;
    @SerializedName("IoTId")
    private long ioTId;
    @SerializedName("Param")
    private String param;

    public int getIoTType() {
        return ioTType;
    }

    public void setIoTType(int ioTType) {
        this.ioTType = ioTType;
    }

    public long getIoTId() {
        return ioTId;
    }

    public void setIoTId(long ioTId) {
        this.ioTId = ioTId;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public OutputBean() {
    }

    public OutputBean(int ioTType, long ioTId, String param) {
        this.ioTType = ioTType;
        this.ioTId = ioTId;
        this.param = param;
    }

    /**
     * The parameters read as the given class, or null when there are none or they do not parse.
     */
    public <T> T getParamObj(Class<T> type) {
        return JsonUtils.fromJson(param, type);
    }
}
