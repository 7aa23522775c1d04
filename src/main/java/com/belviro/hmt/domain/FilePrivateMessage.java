package com.belviro.hmt.domain;

/**
 * 私聊文件消息
 */
public class FilePrivateMessage extends SuperPrivateMessage {

    public static final long serialVersionUID = 1L;

    private String url;
    private String filename;
    private String originalname;
    private long filesize;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getOriginalname() {
        return originalname;
    }

    public void setOriginalname(String originalname) {
        this.originalname = originalname;
    }

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }
}
