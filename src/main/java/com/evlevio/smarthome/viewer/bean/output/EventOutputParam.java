package com.evlevio.smarthome.viewer.bean.output;

import com.google.gson.annotations.SerializedName;

/**
 * Parameters of an event output: how it is pushed (push flag bits, SMS, e-mail), the interval
 * between two, and the times and week days it applies.
 */
public class EventOutputParam {
    @SerializedName("PushFlag")
    private int pushFlag;
    @SerializedName("SMSFlag")
    private boolean sMSFlag;
    @SerializedName("EmailFlag")
    private String emailFlag;
    @SerializedName("Interval")
    private int interval;
    @SerializedName("StartTime")
    private int startTime;
    @SerializedName("EndTime")
    private int endTime;
    @SerializedName("SpanFlag")
    private boolean spanFlag;
    @SerializedName("Week")
    private int week;

    public int getPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(int pushFlag) {
        this.pushFlag = pushFlag;
    }

    public boolean isSMSFlag() {
        return sMSFlag;
    }

    public void setSMSFlag(boolean sMSFlag) {
        this.sMSFlag = sMSFlag;
    }

    public String getEmailFlag() {
        return emailFlag;
    }

    public void setEmailFlag(String emailFlag) {
        this.emailFlag = emailFlag;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public boolean isSpanFlag() {
        return spanFlag;
    }

    public void setSpanFlag(boolean spanFlag) {
        this.spanFlag = spanFlag;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
