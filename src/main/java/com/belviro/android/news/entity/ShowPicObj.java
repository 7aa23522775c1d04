package com.belviro.android.news.entity;

/**
 * What a web page's showBigPic call sends as JSON: the picture urls and the index of the one to
 * open on.
 */
public class ShowPicObj {
    private String[] urls;
    private int index;

    public String[] getUrls() {
        return urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
