package com.belviro.android.news.entity;

/**
 * One review result of an advert: reviewResult 0 pending, 1 passed, 2 refused (with refuseReason).
 */
public class AdsReviewResult {

    private int reviewResult;
    private String reviewerId;
    private String operatingArea;
    private String contactPhone;
    private String refuseReason;

    public int getReviewResult() {
        return reviewResult;
    }

    public String getReviewerId() {
        return reviewerId;
    }

    public String getOperatingArea() {
        return operatingArea;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getRefuseReason() {
        return refuseReason;
    }
}
