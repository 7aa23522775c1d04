package com.belviro.collect_library.comm.entity.oa;

/**
 * The filter of a log list request: whose logs (user type and OA id), the page, and for the full
 * search the senders (comma-separated OA ids), the date range and the work type.
 */
public class ReceivedLogParams {
    private int userType;
    private Integer oaId;
    private int currentPage;
    private String sendOaIds;
    private String pubDate;
    private String endDate;
    private String workType;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public Integer getOaId() {
        return oaId;
    }

    public void setOaId(Integer oaId) {
        this.oaId = oaId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getSendOaIds() {
        return sendOaIds;
    }

    public void setSendOaIds(String sendOaIds) {
        this.sendOaIds = sendOaIds;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
