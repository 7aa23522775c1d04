package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * One punch as the clock request answers it: status (0 outside the range, 1 punch-in, 2 punch-out),
 * clockType (1 late / 2 early as the result screen reads it), time in milliseconds and location.
 */
public class PunchInfoEntity implements Serializable {
    private int status;
    private int clockType;
    private long clockTime;
    private String clockLocation;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getClockType() {
        return clockType;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public long getClockTime() {
        return clockTime;
    }

    public void setClockTime(long clockTime) {
        this.clockTime = clockTime;
    }

    public String getClockLocation() {
        return clockLocation;
    }

    public void setClockLocation(String clockLocation) {
        this.clockLocation = clockLocation;
    }
}
