package com.belviro.collect_library.base_info.entity;

import java.io.Serializable;

/**
 * An uploaded file's upload progress and address.
 */
public class ApkBean implements Serializable {
    private long progress;
    private String url;

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
