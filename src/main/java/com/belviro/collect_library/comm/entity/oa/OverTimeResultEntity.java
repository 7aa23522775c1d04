package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * An overtime of one day: its id (to open the application) and the clock times as the server words
 * them.
 */
public class OverTimeResultEntity implements Serializable {
    private int overTimeId;
    private String overTimeClockTimetips;

    public int getOverTimeId() {
        return overTimeId;
    }

    public void setOverTimeId(int overTimeId) {
        this.overTimeId = overTimeId;
    }

    public String getOverTimeClockTimetips() {
        return overTimeClockTimetips;
    }

    public void setOverTimeClockTimetips(String overTimeClockTimetips) {
        this.overTimeClockTimetips = overTimeClockTimetips;
    }
}
