package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class PageEntity implements Serializable {

    private int paths;
    private String view;
    private String type;

    public PageEntity() {
    }

    public int getPaths() {
        return paths;
    }

    public void setPaths(int paths) {
        this.paths = paths;
    }

    public String getView() {
        return view;
    }

    public String getType() {
        return type;
    }

}
