package com.belviro.android.bigbusinesscircle.dto;

/**
 * How many users the platform has.
 */
public class UserCount {

    private Integer userCount;

    public Integer getUserCount() {
        return userCount;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }
}
