package com.belviro.collect_library.comm.entity.oa;

/**
 * The form of a new daily or weekly log, sent field by field by OaPresenter.writeDaily: the work
 * finished, unfinished and planned, the help needed (weekly only), the type ("0" daily, "1"
 * weekly), the attachments ("name::url;"), the team logs' ids ("id;"), the receivers (":id:id:")
 * and the record time in millis.
 */
public class WriteDailyParams {
    private String workFinished;
    private String workUnfinishSummery;
    private String workGoal;
    private String workCoordinate;
    private String workType;
    private String workAttached;
    private String teamWork;
    private String receivers;
    private String time;

    public String getWorkFinished() {
        return workFinished;
    }

    public void setWorkFinished(String workFinished) {
        this.workFinished = workFinished;
    }

    public String getWorkUnfinishSummery() {
        return workUnfinishSummery;
    }

    public void setWorkUnfinishSummery(String workUnfinishSummery) {
        this.workUnfinishSummery = workUnfinishSummery;
    }

    public String getWorkGoal() {
        return workGoal;
    }

    public void setWorkGoal(String workGoal) {
        this.workGoal = workGoal;
    }

    public String getWorkCoordinate() {
        return workCoordinate;
    }

    public void setWorkCoordinate(String workCoordinate) {
        this.workCoordinate = workCoordinate;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getWorkAttached() {
        return workAttached;
    }

    public void setWorkAttached(String workAttached) {
        this.workAttached = workAttached;
    }

    public String getTeamWork() {
        return teamWork;
    }

    public void setTeamWork(String teamWork) {
        this.teamWork = teamWork;
    }

    public String getReceivers() {
        return receivers;
    }

    public void setReceivers(String receivers) {
        this.receivers = receivers;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
