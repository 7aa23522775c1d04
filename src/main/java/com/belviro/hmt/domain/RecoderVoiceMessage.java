package com.belviro.hmt.domain;

/**
 * 私聊语音消息
 */
public class RecoderVoiceMessage extends SuperPrivateMessage {

    public static final long serialVersionUID = 1L;

    private String url;
    private String fileName;
    private Integer seconds;
    private byte[] bytes;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getSeconds() {
        return seconds;
    }

    public void setSeconds(Integer seconds) {
        this.seconds = seconds;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
