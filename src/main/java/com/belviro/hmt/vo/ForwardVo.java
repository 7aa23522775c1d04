package com.belviro.hmt.vo;

import java.io.Serializable;

/**
 * 转发消息
 */
public class ForwardVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private Integer oldMessageId;
    private String oldMessageType;
    private String newForwardToken;
    private String newMessageType;

    public Integer getOldMessageId() {
        return oldMessageId;
    }

    public void setOldMessageId(Integer oldMessageId) {
        this.oldMessageId = oldMessageId;
    }

    public String getOldMessageType() {
        return oldMessageType;
    }

    public void setOldMessageType(String oldMessageType) {
        this.oldMessageType = oldMessageType;
    }

    public String getNewForwardToken() {
        return newForwardToken;
    }

    public void setNewForwardToken(String newForwardToken) {
        this.newForwardToken = newForwardToken;
    }

    public String getNewMessageType() {
        return newMessageType;
    }

    public void setNewMessageType(String newMessageType) {
        this.newMessageType = newMessageType;
    }
}
