/*
 * Holds a time-scheduled recording policy that defaults to all seven week bits, a 0 to 86399
 * window and an output list of local record, snapshot and cloud record entries. The two duration
 * setters keep their fields and the matching output's param JSON in step. They go through
 * findOrCreateOutput, which rebuilds the default list when it is null and appends a bare output
 * when a type is missing.
 */
package com.evlevio.smarthome.viewer.api.policy;

import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.bean.output.RecordOutputParam;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时录制
 */
public class TimeRecordPolicyBean extends TimePolicyBean implements Cloneable{

    /**
     * Java runs the field initializers below before this body, so createDefaultOutputList already
     * sees recordDuration 6000 and cloudRecordDuration 600.
     */
    public TimeRecordPolicyBean(){
        policyId = DefaultPolicyIDEnum.TIME_RECORD_1.intValue();
        policyName = "TimeRecordPolicy";
        openFlag = false;
        weekFlag = 0b1111111;
        startTime = 0;
        endTime = 86399;
        outputList = createDefaultOutputList();
    }

    /**
     * Returns the first output whose type matches. A missing type gets a new output with id 0 and
     * no param, appended so later lookups find it.
     */
    private OutputBean findOrCreateOutput(AIIoTTypeEnum type){
        if(outputList == null){
            outputList = createDefaultOutputList();
        }
        for (OutputBean object : outputList){
            if(type.intValue() == object.getIoTType()){
                return object;
            }
        }

        OutputBean object = new OutputBean();
        object.setIoTType(type.intValue());
        object.setIoTId(0L);
        outputList.add(object);
        return object;
    }


    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getCloudRecordDuration() {
        return cloudRecordDuration;
    }

    public int getRecordDuration() {
        return recordDuration;
    }

    /**
     * Parses the output's current param and falls back to a fresh RecordOutputParam when that
     * yields null. It then sets Duration and writes the JSON back; e.g.
     * setCloudRecordDuration(300) on defaults turns the CLOUD_RECORD Duration from 600 to 300.
     */
    public void setCloudRecordDuration(int cloudRecordDuration) {
        this.cloudRecordDuration = cloudRecordDuration;
        OutputBean object = findOrCreateOutput(AIIoTTypeEnum.CLOUD_RECORD);
        RecordOutputParam  recordOutputParam = object.getParamObj(RecordOutputParam.class);
        if(recordOutputParam == null){
            recordOutputParam = new RecordOutputParam();
        }
        recordOutputParam.setDuration(cloudRecordDuration);
        object.setParam(JsonUtils.toJson(recordOutputParam));
    }

    /**
     * Works the same way as the cloud setter; e.g. setRecordDuration(3000) on defaults turns the
     * RECORD param's Duration from 6000 to 3000.
     */
    public void setRecordDuration(int recordDuration) {
        this.recordDuration = recordDuration;
        OutputBean object = findOrCreateOutput(AIIoTTypeEnum.RECORD);
        RecordOutputParam  recordOutputParam = object.getParamObj(RecordOutputParam.class);
        if(recordOutputParam == null){
            recordOutputParam = new RecordOutputParam();
        }
        recordOutputParam.setDuration(recordDuration);
        object.setParam(JsonUtils.toJson(recordOutputParam));
    }

    /**
     * These defaults are spliced into the RECORD and CLOUD_RECORD params by
     * createDefaultOutputList, and within this class only the setters change them afterwards.
     */
    private int recordDuration = 6000;//录像时长
    private int cloudRecordDuration = 600;//云录像时长

    /**
     * Creates fresh beans on each call. Duration values are inserted as quoted strings, and the
     * snapshot entry uses a fixed Interval of 180.
     */
    private List<OutputBean> createDefaultOutputList(){
        List<OutputBean> outputList = new ArrayList<>();
        OutputBean outputBean= new OutputBean();
        outputBean.setIoTId(0L);
        outputBean.setIoTType(AIIoTTypeEnum.RECORD.intValue());
        outputBean.setParam("{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"" + recordDuration + "\"}");
        outputList.add(outputBean);

        outputBean = new OutputBean();
        outputBean.setIoTId(0L);
        outputBean.setIoTType(AIIoTTypeEnum.SNAP_SHORT.intValue());
        outputBean.setParam("{\"PicType\":\"2\",\"Interval\":\"180\",\"GifFlag\":\"0\"}");
        outputList.add(outputBean);

        outputBean = new OutputBean();
        outputBean.setIoTId(0L);
        outputBean.setIoTType(AIIoTTypeEnum.CLOUD_RECORD.intValue());
        outputBean.setParam("{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"" + cloudRecordDuration + "\"}");
        outputList.add(outputBean);
        return outputList;
    }
}
