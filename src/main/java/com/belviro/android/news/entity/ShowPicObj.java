package com.belviro.android.news.entity;

/** Picture-viewer arguments a page passes as JSON: the image urls and the one to show first. */
public class ShowPicObj {
    private int index;
    private String[] urls;
    private String[] titles;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String[] getUrls() {
        return urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    public String[] getTitles() {
        return titles;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }
}
