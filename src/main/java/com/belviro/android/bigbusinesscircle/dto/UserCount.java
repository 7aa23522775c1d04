package com.belviro.android.bigbusinesscircle.dto;

/**
 * How many users the platform has.
 */
public class UserCount {

    private int userCount;

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
