package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * A punch made outside the company's range on one day: when (milliseconds) and where.
 */
public class OutRecordersEntity implements Serializable {
    private long clockTime;
    private String clockLocation;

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
