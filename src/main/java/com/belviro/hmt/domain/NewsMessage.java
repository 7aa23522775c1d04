package com.belviro.hmt.domain;

import com.belviro.hmt.vo.SuperMessage;

/**
 * 资讯消息
 */
public class NewsMessage extends SuperMessage {

    public static final long serialVersionUID = 1L;

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
