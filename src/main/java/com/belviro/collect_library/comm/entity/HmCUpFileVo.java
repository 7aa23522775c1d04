package com.belviro.collect_library.comm.entity;

/**
 * What the file upload answers: the file's full address, its path on the file server, its md5 and,
 * for a video, the snapshot's address and path. A Java bean: callers read fullPath both as a
 * possibly missing value and as a plain string, and some call its getters by name.
 */
public class HmCUpFileVo {
    private String fullPath;
    private String path;
    private String md5;
    private String thumbnailPath;
    private String thumbnailUri;

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getThumbnailUri() {
        return thumbnailUri;
    }

    public void setThumbnailUri(String thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }
}
