package com.belviro.android.circle.network.entity;

/**
 * A comment pushed as an increment, with its operation (IncrementUpdateTips).
 */
public class IncrementFCCommnentVo {

    private FCComment fcComment;

    private String status;

    public FCComment getFcComment() {
        return fcComment;
    }

    public void setFcComment(FCComment fcComment) {
        this.fcComment = fcComment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
