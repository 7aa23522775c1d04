package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;
import java.util.List;

/**
 * The punch record of one day (yearMonthDay, "yyyy-MM-dd"): first and last punch, fill-clock times,
 * minutes missed as seconds, whether the day is unusual, and that day's out punches, overtimes and
 * applications.
 */
public class RecorderEntity implements Serializable {
    private String yearMonthDay;
    private boolean ifUnusual;
    private String firstClockTime;
    private String lastClockTime;
    private String inFillClockTime;
    private String outFillClockTime;
    private long lateMissSeconds;
    private long leaveEarlyMissSeconds;
    private List<OutRecordersEntity> outRecorders;
    private List<OverTimeResultEntity> overTimeResultVos;
    private List<ApplicationResultVo> applicationResultVos;

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    public boolean isIfUnusual() {
        return ifUnusual;
    }

    public void setIfUnusual(boolean ifUnusual) {
        this.ifUnusual = ifUnusual;
    }

    public String getFirstClockTime() {
        return firstClockTime;
    }

    public void setFirstClockTime(String firstClockTime) {
        this.firstClockTime = firstClockTime;
    }

    public String getLastClockTime() {
        return lastClockTime;
    }

    public void setLastClockTime(String lastClockTime) {
        this.lastClockTime = lastClockTime;
    }

    public String getInFillClockTime() {
        return inFillClockTime;
    }

    public void setInFillClockTime(String inFillClockTime) {
        this.inFillClockTime = inFillClockTime;
    }

    public String getOutFillClockTime() {
        return outFillClockTime;
    }

    public void setOutFillClockTime(String outFillClockTime) {
        this.outFillClockTime = outFillClockTime;
    }

    public long getLateMissSeconds() {
        return lateMissSeconds;
    }

    public void setLateMissSeconds(long lateMissSeconds) {
        this.lateMissSeconds = lateMissSeconds;
    }

    public long getLeaveEarlyMissSeconds() {
        return leaveEarlyMissSeconds;
    }

    public void setLeaveEarlyMissSeconds(long leaveEarlyMissSeconds) {
        this.leaveEarlyMissSeconds = leaveEarlyMissSeconds;
    }

    public List<OutRecordersEntity> getOutRecorders() {
        return outRecorders;
    }

    public void setOutRecorders(List<OutRecordersEntity> outRecorders) {
        this.outRecorders = outRecorders;
    }

    public List<OverTimeResultEntity> getOverTimeResultVos() {
        return overTimeResultVos;
    }

    public void setOverTimeResultVos(List<OverTimeResultEntity> overTimeResultVos) {
        this.overTimeResultVos = overTimeResultVos;
    }

    public List<ApplicationResultVo> getApplicationResultVos() {
        return applicationResultVos;
    }

    public void setApplicationResultVos(List<ApplicationResultVo> applicationResultVos) {
        this.applicationResultVos = applicationResultVos;
    }
}
