package com.belviro.hmt.domain;

import com.belviro.hmt.vo.SuperMessage;

/**
 * 公众号消息
 */
public class OfficialAccountsMessage extends SuperMessage {

    public static final long serialVersionUID = 1L;

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
