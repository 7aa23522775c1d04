package com.belviro.android.data.event;

/**
 * A message could not be revoked; errorInfo says why.
 */
public class EBChatHistoryRevokeFailtureEvent {

    private String errorInfo;

    public EBChatHistoryRevokeFailtureEvent(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
