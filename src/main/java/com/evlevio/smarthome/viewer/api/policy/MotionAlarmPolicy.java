/*
 * Builds a disabled motion-alarm policy for one device from what the device reports and from the
 * Builder's schedule and output switches. The constructor finds the device's motion IoT entry and
 * reads which sub-detections its raw prop text names. It then assembles a default prop JSON with
 * one section per detection and adds one policy event per detection, all sharing a single output
 * list. That list comes from getDefaultOutputList, which filters getDefaultOutput entries by
 * device support and Builder switches, so ioTInfo and builder must be set before it runs. The
 * finished policy is read through getAlarmPolicyBean.
 */
package com.evlevio.smarthome.viewer.api.policy;

import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.output.EventOutputParam;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.bean.prop.MotionProp;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.MotionEventIDEnum;
import com.evlevio.smarthome.viewer.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MotionAlarmPolicy implements IMotionAlarmPolicy{
    /**
     * Built once in the constructor and returned as-is afterwards.
     */
    private AlarmPolicyBean alarmPolicyBean;
    /**
     * Device capability info; getDefaultOutputList reads its isSupport flags, so it is loaded at
     * the start of the constructor, before the output list is built.
     */
    private InnerIoTInfo ioTInfo;
    /**
     * Supplies the policy id, name, schedule and the enable switch for each local output kind.
     */
    private Builder builder;
    private String deviceId;
    /**
     * The device's MOTION entry, or a placeholder with IoT id 0 when the device lists none.
     */
    private InnerIoTBean motionBean;


    MotionAlarmPolicy(String deviceId, Builder builder){
        this.builder = builder;
        this.deviceId = deviceId;
        ioTInfo = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo();
        List<InnerIoTBean> list = ioTInfo.getIoTList();
        // There is no break, so if several entries are MOTION the last one is kept.
        for (InnerIoTBean bean : list){
            if(bean.getIoTType() == AIIoTTypeEnum.MOTION){
                motionBean = bean;
            }
        }
        // The placeholder lets the rest of the constructor run on devices without a motion entry;
        // no prop is set on it here.
        if(motionBean == null){
            motionBean = new InnerIoTBean();
            motionBean.setIoTType(AIIoTTypeEnum.MOTION.intValue());
            motionBean.setIoTId(0L);
        }

        boolean needHuman = false;
        boolean needFace = false;
        boolean needEBike = false;
        boolean needFENCE = false;

        String prop = motionBean.getProp();
        // These are plain substring tests on the raw prop text, so any occurrence of a word
        // counts. For example, a prop holding only Motion and Human keys sets needHuman alone.
        if(!TextUtils.isEmpty(prop)){
            needHuman = prop.contains("Human");
            needFace = prop.contains("Face");
            needEBike = prop.contains("EBike");
            needFENCE = prop.contains("Fence");
        }

        // The JSON is assembled by hand with Motion always first, then Human, Face, EBike and
        // Fence in that order. Each optional section is preceded by a comma, so the text stays a
        // valid object for any mix of flags.
        StringBuilder propBuilder = new StringBuilder("{");

        // Every section's Status starts at "0".
        String motionProp = "\"Motion\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Trace\":\"0\",\"Interval\":\"30\"}";
        String humanProp = "\"Human\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Trace\":\"0\",\"Interval\":\"30\"}";
        String faceProp = "\"Face\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Trace\":\"0\",\"Interval\":\"30\",\"DiscernFlag\":\"1\"}";
        String ebikeProp = "\"EBike\":{\"Sensitive\":\"25\",\"Status\":\"0\"}";
        String fenceProp = "\"Fence\":{\"OnlyFlag\":\"0\",\"Status\":\"0\",\"Direction\":\"0\",\"FenceID\":{\"Regions\":[]}}";

        propBuilder.append(motionProp);


        if(needHuman){
            // Parses the same prop again to see whether the device reports HumanTrace. If parsing
            // yields null, the default Human section that includes Trace is kept.
            MotionProp humanMotionProp = JsonUtils.fromJson(motionBean.getProp(), MotionProp.class);
            // 设备的人形属性没有HumanTrace时，不带Trace字段
            if(humanMotionProp != null && (humanMotionProp.getHuman() == null
                    || TextUtils.isEmpty(humanMotionProp.getHuman().getHumanTrace()))){
                humanProp = "\"Human\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Interval\":\"30\"}";
            }
            propBuilder.append(",").append(humanProp);
        }
        if(needFace){
            propBuilder.append(",").append(faceProp);
        }
        if(needEBike){
            propBuilder.append(",").append(ebikeProp);
        }
        if(needFENCE){
            propBuilder.append(",").append(fenceProp);
        }
        propBuilder.append("}");

        // The policy starts with openFlag false. Its IoT type and id come from motionBean, which
        // gives id 0 for the placeholder.
        alarmPolicyBean = new AlarmPolicyBean();
        alarmPolicyBean.setOpenFlag(false);
        alarmPolicyBean.setIoTType(motionBean.getIoTType().intValue());
        alarmPolicyBean.setIoTId(motionBean.getIoTId());
        alarmPolicyBean.setPolicyId(builder.getPolicyId());
        alarmPolicyBean.setPolicyName(builder.getPolicyName());
        alarmPolicyBean.setStartTime(builder.getStartTime());
        alarmPolicyBean.setEndTime(builder.getEndTime());
        alarmPolicyBean.setWeekFlag(builder.getWeekFlag());
        alarmPolicyBean.setProp(propBuilder.toString());

        // One list instance is set on every event below, so changing the outputs of one event
        // changes them for all.
        List<OutputBean> outputBeanList = getDefaultOutputList();
        List<PolicyEventBean> policyEventBeanList = new ArrayList<>();
        PolicyEventBean motionEvent = new PolicyEventBean();
        MotionProp motionProp1 = JsonUtils.fromJson(motionBean.getProp(), MotionProp.class);
        // isFence becomes true only when the stored prop parses and Fence.FenceID.Regions holds at
        // least one region. An empty Regions array keeps the plain event ids.
        boolean isFence = false;
        if(motionProp1 != null){
            if(motionProp1.getFence() != null){
                if(motionProp1.getFence().getFenceID() != null){
                    if(motionProp1.getFence().getFenceID() != null
                            && motionProp1.getFence().getFenceID().getRegions() != null
                            && motionProp1.getFence().getFenceID().getRegions().size() > 0){
                        isFence = true;
                    }
                }
            }
        }
        // The motion event is always added first. In fence mode, motion, human and face switch to
        // their FENCE_*_IN ids, while EBike keeps its single id and no separate fence event is
        // added.
        if(isFence) {
            motionEvent.setEventId(MotionEventIDEnum.FENCE_MOTION_IN.intValue());
        }else {
            motionEvent.setEventId(MotionEventIDEnum.MOTION.intValue());
        }
        motionEvent.setOutputList(outputBeanList);
        policyEventBeanList.add(motionEvent);
        if(needHuman){
            PolicyEventBean humanEvent = new PolicyEventBean();
            if(isFence) {
                humanEvent.setEventId(MotionEventIDEnum.FENCE_HUMAN_IN.intValue());
            }else {
                humanEvent.setEventId(MotionEventIDEnum.HUMAN.intValue());
            }
            humanEvent.setOutputList(outputBeanList);
            policyEventBeanList.add(humanEvent);
        }
        if(needFace){
            PolicyEventBean faceEvent = new PolicyEventBean();
            if(isFence) {
                faceEvent.setEventId(MotionEventIDEnum.FENCE_FACE_IN.intValue());
            }else {
                faceEvent.setEventId(MotionEventIDEnum.FACE.intValue());
            }
            faceEvent.setOutputList(outputBeanList);
            policyEventBeanList.add(faceEvent);
        }
        if(needEBike){
            PolicyEventBean ebikeEvent = new PolicyEventBean();
            ebikeEvent.setEventId(MotionEventIDEnum.EBIKE.intValue());
            ebikeEvent.setOutputList(outputBeanList);
            policyEventBeanList.add(ebikeEvent);
        }

        alarmPolicyBean.setPolicyEventList(policyEventBeanList);
        ZJLog.e("MotionAlarmPolicy", "alarmPolicyBean: " + alarmPolicyBean.toString());
    }


    @Override
    public AlarmPolicyBean getAlarmPolicyBean() {
        return alarmPolicyBean;
    }

    @Override
    public OutputBean getDefaultOutput(AIIoTTypeEnum type) {
        ZJViewerSdk.getInstance().getOldInstance().isOldDevice(deviceId);

        // Each case returns a new OutputBean with IoT id 0 and a fixed param JSON; RECORD and
        // CLOUD_RECORD use identical params. Any type not listed ends in an empty OutputBean.
        switch (type) {
            case SNAP_SHORT:
                return new OutputBean(AIIoTTypeEnum.SNAP_SHORT.intValue(), 0L, "{\"PicType\":\"8\",\"Interval\":\"\",\"GifFlag\":\"0\"}");
            case RECORD:
                return new OutputBean(AIIoTTypeEnum.RECORD.intValue(), 0L, "{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"30\"}");
            case BUZZER:
                return new OutputBean(AIIoTTypeEnum.BUZZER.intValue(),0L,"{\"CtrlType\":\"0\",\"AlarmType\":\"1000\",\"SoundType\":\"2\",\"SoundName\":\"\",\"LoopCnt\":\"1\"}");
            case EVENT:
                // EVENT is the only param built as an object and serialized, so its JSON shape
                // follows EventOutputParam. The value 127 sets the seven low bits of the week
                // mask, and the window runs from 0 to 86400.
                EventOutputParam outputParam = new EventOutputParam();
                outputParam.setPushFlag(7);
                outputParam.setSMSFlag(true);
                outputParam.setEmailFlag("1");
                outputParam.setInterval(0);
                outputParam.setStartTime(0);
                outputParam.setEndTime(86400);
                outputParam.setSpanFlag(true);
                outputParam.setWeek(127);
                return new OutputBean(AIIoTTypeEnum.EVENT.intValue(), 0L, JsonUtils.toJson(outputParam));
            case ALARM_LAMP:
                return new OutputBean(AIIoTTypeEnum.ALARM_LAMP.intValue(), 0L, "{\"CtrlType\":\"1\",\"Duration\":\"15\"}");
            case CLOUD_SNAP:
                return new OutputBean(AIIoTTypeEnum.CLOUD_SNAP.intValue(), 0L, "{\"PicType\":\"2\",\"Interval\":\"\",\"GifFlag\":\"1\"}");
            case CLOUD_RECORD:
                return new OutputBean(AIIoTTypeEnum.CLOUD_RECORD.intValue(), 0L, "{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"30\"}");
        }
        return new OutputBean();
    }

    @Override
    public List<OutputBean> getDefaultOutputList() {
        // The order is buzzer, record, snapshot and event, then cloud snap and cloud record. Each
        // of the first four needs both device support and its Builder switch. The two cloud
        // outputs are always added, so even with everything off the list holds two entries.
        List<OutputBean> outputList = new ArrayList<>();
        if(ioTInfo.isSupportBuzzer() && builder.isEnableBuzzer()){
            outputList.add(getDefaultOutput(AIIoTTypeEnum.BUZZER));
        }
        if(ioTInfo.isSupportRecord() && builder.isEnableRecord()){
            outputList.add(getDefaultOutput(AIIoTTypeEnum.RECORD));
        }
        if(ioTInfo.isSupportSnapJpg() && builder.isEnableSnap()){
            outputList.add(getDefaultOutput(AIIoTTypeEnum.SNAP_SHORT));
        }
        if(ioTInfo.isSupportEvent() && builder.isEnableEvent()){
            outputList.add(getDefaultOutput(AIIoTTypeEnum.EVENT));
        }
        outputList.add(getDefaultOutput(AIIoTTypeEnum.CLOUD_SNAP));
        outputList.add(getDefaultOutput(AIIoTTypeEnum.CLOUD_RECORD));


        return outputList;
    }

    @Override
    public AlarmPolicyBean setInterval(int minusSeconds) {
        return alarmPolicyBean;
    }

    @Override
    public AlarmPolicyBean setSensitive(int value) {
        return alarmPolicyBean;
    }
}
