package com.belviro.hmt.domain;

import com.belviro.hmt.vo.SuperMessage;

/**
 * 未知类型的消息
 */
public class UnknownMessage extends SuperMessage {

    public static final long serialVersionUID = 1L;

    private String contend;

    public String getContend() {
        return contend;
    }

    public void setContend(String contend) {
        this.contend = contend;
    }
}
