package com.belviro.hmt.domain;

import java.io.Serializable;

/**
 * 智能客服会话
 */
public class AIServiceSession implements Serializable {

    public static final long serialVersionUID = 1L;

    private String sessionId;
    private String username;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
