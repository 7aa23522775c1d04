package com.belviro.android.circle.release;

import java.io.Serializable;

/**
 * A link shared into a circle: its url, title and cover picture.
 */
public class CircleLinkVo implements Serializable {

    private String shareUrl;

    private String shareTitle;

    private String coverUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
