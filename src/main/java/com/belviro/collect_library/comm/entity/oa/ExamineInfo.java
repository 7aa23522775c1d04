package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One OA application as the approval screens show it. type: 1 leave (leaveType says which), 2 going
 * out, 3 overtime, 4 a missed punch (fillClockType 1 the clock-in, else the clock-out), 5 another
 * application (applicationType). Times are epoch milliseconds; timeLength is in hours and
 * actualTimeLength, when the server has it, in minutes. approverVos is the approval flow.
 */
public class ExamineInfo implements Serializable {

    private int id;
    private int type;
    private int leaveType;
    private int applicationType;
    private String userRealname;
    private String userHeadPic;
    private String userTeamOrg;
    private long applyTime;
    private long startTime;
    private long endTime;
    private double timeLength;
    private String timeLengthString;
    private Integer actualTimeLength;
    private String cause;
    private String outArea;
    private String overtimeAddress;
    private int fillClockType;
    private long fillClockTime;
    private List<String> images;
    private List<ApproverVo> approverVos = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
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

    public double getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(double timeLength) {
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
     * A new, empty approver entry, as the detail screen puts the applicant at the head of the flow.
     */
    public ApproverVo newApproverVo() {
        return new ApproverVo();
    }

    /**
     * One approver: approvalState 0 not reached yet, 1 approving, 2 decided (approvalResult 0
     * refused with resultCause, else agreed); the detail screen gives the applicant -1.
     */
    public static class ApproverVo implements Serializable {

        private int oaId;
        private String realName;
        private String headPic;
        private int approvalState;
        private int approvalResult;
        private String resultCause;

        public int getOaId() {
            return oaId;
        }

        public void setOaId(int oaId) {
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
