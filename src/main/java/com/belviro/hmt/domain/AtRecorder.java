package com.belviro.hmt.domain;

import java.io.Serializable;

/**
 * 群消息中@某人的记录
 */
public class AtRecorder implements Serializable {

    public static final long serialVersionUID = 1L;

    private Integer messageId;
    private String groupid;
    private String username;

    public AtRecorder() {
    }

    public AtRecorder(Integer messageId, String groupid, String username) {
        this.messageId = messageId;
        this.groupid = groupid;
        this.username = username;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
