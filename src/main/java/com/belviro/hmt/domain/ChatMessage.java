package com.belviro.hmt.domain;

import com.belviro.domain.FontDomain;

/**
 * 私聊文字消息
 */
public class ChatMessage extends SuperPrivateMessage {

    public static final long serialVersionUID = 1L;

    private String contend;
    private FontDomain fontDomian;

    public String getContend() {
        return contend;
    }

    public void setContend(String contend) {
        this.contend = contend;
    }

    public FontDomain getFontDomian() {
        return fontDomian;
    }

    public void setFontDomian(FontDomain fontDomian) {
        this.fontDomian = fontDomian;
    }
}
