package com.belviro.hmt.domain;

import com.belviro.hmt.vo.SuperMessage;

/**
 * 系统通知
 */
public class SystemNotice extends SuperMessage {

    public static final long serialVersionUID = 1L;

    private String title;
    private String contend;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContend() {
        return contend;
    }

    public void setContend(String contend) {
        this.contend = contend;
    }
}
