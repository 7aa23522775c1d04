package com.belviro.hmt.domain;

/**
 * 群图片消息
 */
public class PicGroupMessage extends SuperGroupMessage {

    public static final long serialVersionUID = 1L;

    private String url;
    private String shinkUrl;
    private String filename;
    private byte[] bytes;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShinkUrl() {
        return shinkUrl;
    }

    public void setShinkUrl(String shinkUrl) {
        this.shinkUrl = shinkUrl;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
