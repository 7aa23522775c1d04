package com.belviro.android.circle.release;

/**
 * The video of a circle being written: the local file, the uploaded url and cover, and whether
 * the upload is done.
 */
public class CircleVideoVo {

    private String localUrl;

    private String netUrl;

    private String coverUrl;

    private boolean uploaded;

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
