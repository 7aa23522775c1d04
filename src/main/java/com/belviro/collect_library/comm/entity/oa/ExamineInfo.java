package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;
import java.util.List;

/**
 * An OA application (type 1 leave, 2 out, 3 overtime, 4 fill-clock, 5 custom with its
 * applicationType): the applicant, when it was made (applyTime) and the span it covers
 * (milliseconds), lengths, cause, places, pictures, and the approvers with their answers.
 * actualTimeLength is in minutes.
 */
public class ExamineInfo implements Serializable {
    private Integer id;
    private int type;
    private int applicationType;
    private int leaveType;
    private String userRealname;
    private String userHeadPic;
    private String userTeamOrg;
    private long applyTime;
    private long startTime;
    private long endTime;
    private String timeLength;
    private String timeLengthString;
    private Integer actualTimeLength;
    private String cause;
    private String outArea;
    private String overtimeAddress;
    private int fillClockType;
    private long fillClockTime;
    private List<String> images;
    private List<ApproverVo> approverVos;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
    }

    public String getUserRealname() {
        return userRealname;
    }

    public void setUserRealname(String userRealname) {
        this.userRealname = userRealname;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
    }

    public String getUserTeamOrg() {
        return userTeamOrg;
    }

    public void setUserTeamOrg(String userTeamOrg) {
        this.userTeamOrg = userTeamOrg;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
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

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public String getTimeLengthString() {
        return timeLengthString;
    }

    public void setTimeLengthString(String timeLengthString) {
        this.timeLengthString = timeLengthString;
    }

    public Integer getActualTimeLength() {
        return actualTimeLength;
    }

    public void setActualTimeLength(Integer actualTimeLength) {
        this.actualTimeLength = actualTimeLength;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getOutArea() {
        return outArea;
    }

    public void setOutArea(String outArea) {
        this.outArea = outArea;
    }

    public String getOvertimeAddress() {
        return overtimeAddress;
    }

    public void setOvertimeAddress(String overtimeAddress) {
        this.overtimeAddress = overtimeAddress;
    }

    public int getFillClockType() {
        return fillClockType;
    }

    public void setFillClockType(int fillClockType) {
        this.fillClockType = fillClockType;
    }

    public long getFillClockTime() {
        return fillClockTime;
    }

    public void setFillClockTime(long fillClockTime) {
        this.fillClockTime = fillClockTime;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<ApproverVo> getApproverVos() {
        return approverVos;
    }

    public void setApproverVos(List<ApproverVo> approverVos) {
        this.approverVos = approverVos;
    }

    /**
     * A new, empty approver entry (the detail screen puts the applicant first in the flow list).
     */
    public ApproverVo newApproverVo() {
        return new ApproverVo();
    }

    /**
     * One approver of the application: approvalState -1 for the applicant's own entry,
     * approvalResult 0 for a refusal with resultCause.
     */
    public static class ApproverVo implements Serializable {
        /** the approver's OA user id */
        private Integer oaId;
        private String realName;
        private String headPic;
        private int approvalState;
        private int approvalResult;
        private String resultCause;

        public Integer getOaId() {
            return oaId;
        }

        public void setOaId(Integer oaId) {
            this.oaId = oaId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public int getApprovalState() {
            return approvalState;
        }

        public void setApprovalState(int approvalState) {
            this.approvalState = approvalState;
        }

        public int getApprovalResult() {
            return approvalResult;
        }

        public void setApprovalResult(int approvalResult) {
            this.approvalResult = approvalResult;
        }

        public String getResultCause() {
            return resultCause;
        }

        public void setResultCause(String resultCause) {
            this.resultCause = resultCause;
        }
    }
}
