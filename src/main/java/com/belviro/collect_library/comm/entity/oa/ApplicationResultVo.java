package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * An application (leave, out, fill-clock ...) touching one day: its id and type (the classify the
 * detail request takes) and its span in milliseconds.
 */
public class ApplicationResultVo implements Serializable {
    private int applicationId;
    private int applicationType;
    private long startTime;
    private long endTime;

    public int getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
