package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * Today's punch state of the user: the team rule, the server's time (millis), whether today is a work day or has overtime, whether the position is within range, and status 3 once both punches are done.
 */
public class PunchStartResEntity implements Serializable {
    private TeamRule teamRule;
    private long nowDate;
    private int status;
    private boolean workDay;
    private boolean haveOverTime;
    private boolean ifInRange;

    public TeamRule getTeamRule() {
        return teamRule;
    }

    public void setTeamRule(TeamRule teamRule) {
        this.teamRule = teamRule;
    }

    public long getNowDate() {
        return nowDate;
    }

    public void setNowDate(long nowDate) {
        this.nowDate = nowDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isWorkDay() {
        return workDay;
    }

    public void setWorkDay(boolean workDay) {
        this.workDay = workDay;
    }

    public boolean isHaveOverTime() {
        return haveOverTime;
    }

    public void setHaveOverTime(boolean haveOverTime) {
        this.haveOverTime = haveOverTime;
    }

    public boolean isIfInRange() {
        return ifInRange;
    }

    public void setIfInRange(boolean ifInRange) {
        this.ifInRange = ifInRange;
    }

    public static class TeamRule implements Serializable {
        private Integer id;
        private String clockStartTime;
        private String clockEndTime;
        private double clockLatitude;
        private double clockLongitude;
        private String clockLocation;
        private String workDay;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getClockStartTime() {
            return clockStartTime;
        }

        public void setClockStartTime(String clockStartTime) {
            this.clockStartTime = clockStartTime;
        }

        public String getClockEndTime() {
            return clockEndTime;
        }

        public void setClockEndTime(String clockEndTime) {
            this.clockEndTime = clockEndTime;
        }

        public double getClockLatitude() {
            return clockLatitude;
        }

        public void setClockLatitude(double clockLatitude) {
            this.clockLatitude = clockLatitude;
        }

        public double getClockLongitude() {
            return clockLongitude;
        }

        public void setClockLongitude(double clockLongitude) {
            this.clockLongitude = clockLongitude;
        }

        public String getClockLocation() {
            return clockLocation;
        }

        public void setClockLocation(String clockLocation) {
            this.clockLocation = clockLocation;
        }

        public String getWorkDay() {
            return workDay;
        }

        public void setWorkDay(String workDay) {
            this.workDay = workDay;
        }
    }
}
