/*
 * Parameter object for an ad report. It holds audit and display ids, a media resource id, an ad
 * type, the reporter's phone, a reason, advice and a user name. It has no logic: callers set the
 * fields and pass the object on.
 */
package com.belviro.android.news.entity;

public class ReportAdParam {
    private String auditId;
    private String displayId;
    /**
     * Primitive ints, so mediaResourceId and adType read 0 when never set, while the String fields
     * stay null.
     */
    private int mediaResourceId;
    private int adType;
    private String reportUserPhone;
    private String reportReason;
    private String reportAdvice;
    /**
     * Starts as an empty string, so userName is non-null unless setUserName(null) is called.
     */
    private String userName="";

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public int getMediaResourceId() {
        return mediaResourceId;
    }

    public void setMediaResourceId(int mediaResourceId) {
        this.mediaResourceId = mediaResourceId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getReportUserPhone() {
        return reportUserPhone;
    }

    public void setReportUserPhone(String reportUserPhone) {
        this.reportUserPhone = reportUserPhone;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public String getReportAdvice() {
        return reportAdvice;
    }

    public void setReportAdvice(String reportAdvice) {
        this.reportAdvice = reportAdvice;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
