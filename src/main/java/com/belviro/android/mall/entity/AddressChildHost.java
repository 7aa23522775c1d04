package com.belviro.android.mall.entity;

import java.io.Serializable;

/**
 * One area of the address tree: its layer code, name, domain and level (0 country .. 5).
 */
public class AddressChildHost implements Serializable {
    private String layer;
    private String text;
    private String domain;
    private int level;
    private String path;
    private String isLast;
    private int includeSub;

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getIsLast() {
        return isLast;
    }

    public void setIsLast(String isLast) {
        this.isLast = isLast;
    }

    public int getIncludeSub() {
        return includeSub;
    }

    public void setIncludeSub(int includeSub) {
        this.includeSub = includeSub;
    }
}
