package com.belviro.android.news.entity;

/**
 * A news classify: its layer code and name.
 */
public class ClassifyVo {

    private String layer;
    private String name;

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
