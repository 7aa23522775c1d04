package com.belviro.android.news.entity;

/**
 * An entry of the life service grid: ivFlag picks its icon, link is the page it opens.
 */
public class LifeServiceVo {
    private int ivFlag;
    private String link;

    public int getIvFlag() {
        return ivFlag;
    }

    public void setIvFlag(int ivFlag) {
        this.ivFlag = ivFlag;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
