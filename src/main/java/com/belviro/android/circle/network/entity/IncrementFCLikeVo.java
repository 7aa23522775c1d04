package com.belviro.android.circle.network.entity;

/**
 * A like pushed as an increment, with its operation (IncrementUpdateTips).
 */
public class IncrementFCLikeVo {

    private FCLike fcLike;

    private String status;

    public FCLike getFcLike() {
        return fcLike;
    }

    public void setFcLike(FCLike fcLike) {
        this.fcLike = fcLike;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
