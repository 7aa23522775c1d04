package com.evlevio.smarthome.viewer.api.policy;

import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;

import java.util.List;

/**
 * The motion alarm policy of a device, built from its motion sensor: the policy, the default
 * output of each kind and the default outputs.
 */
@Deprecated
public interface IMotionAlarmPolicy {

    AlarmPolicyBean getAlarmPolicyBean();

    OutputBean getDefaultOutput(AIIoTTypeEnum type);

    List<OutputBean> getDefaultOutputList();

    AlarmPolicyBean setInterval(int minusSeconds);

    AlarmPolicyBean setSensitive(int value);

    /**
     * What the policy is made of: id and name, week days and span of the day (seconds), and which
     * outputs (buzzer, record, snapshot, event) it sets off where the device has them.
     */
    class Builder {
        private int policyId;
        private String policyName;
        private int weekFlag = 0b1111111;
        private int startTime = 0;
        private int endTime = 86399;
        private boolean enableBuzzer;
        private boolean enableRecord = true;
        private boolean enableSnap = true;
        private boolean enableEvent = true;

        public IMotionAlarmPolicy build(String deviceId) {
            return new MotionAlarmPolicy(deviceId, this);
        }

        public int getPolicyId() {
            return policyId;
        }

        public Builder setPolicyId(int policyId) {
            this.policyId = policyId;
            return this;
        }

        public String getPolicyName() {
            return policyName;
        }

        public Builder setPolicyName(String policyName) {
            this.policyName = policyName;
            return this;
        }

        public int getWeekFlag() {
            return weekFlag;
        }

        public Builder setWeekFlag(int weekFlag) {
            this.weekFlag = weekFlag;
            return this;
        }

        public int getStartTime() {
            return startTime;
        }

        public Builder setStartTime(int startTime) {
            this.startTime = startTime;
            return this;
        }

        public int getEndTime() {
            return endTime;
        }

        public Builder setEndTime(int endTime) {
            this.endTime = endTime;
            return this;
        }

        public boolean isEnableBuzzer() {
            return enableBuzzer;
        }

        public Builder setEnableBuzzer(boolean enableBuzzer) {
            this.enableBuzzer = enableBuzzer;
            return this;
        }

        public boolean isEnableRecord() {
            return enableRecord;
        }

        public Builder setEnableRecord(boolean enableRecord) {
            this.enableRecord = enableRecord;
            return this;
        }

        public boolean isEnableSnap() {
            return enableSnap;
        }

        public Builder setEnableSnap(boolean enableSnap) {
            this.enableSnap = enableSnap;
            return this;
        }

        public boolean isEnableEvent() {
            return enableEvent;
        }

        public Builder setEnableEvent(boolean enableEvent) {
            this.enableEvent = enableEvent;
            return this;
        }
    }
}
