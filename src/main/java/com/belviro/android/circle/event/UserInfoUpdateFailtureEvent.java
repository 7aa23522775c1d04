package com.belviro.android.circle.event;

/**
 * Updating the login user's information failed.
 */
public class UserInfoUpdateFailtureEvent {

    private String errorInfo;

    public UserInfoUpdateFailtureEvent(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
