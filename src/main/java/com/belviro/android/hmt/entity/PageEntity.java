package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class PageEntity implements Serializable {

    private int paths;
    private String type;
    private String view;

    public PageEntity() {
    }

    public int getPaths() {
        return paths;
    }

    public void setPaths(int paths) {
        this.paths = paths;
    }

    public String getType() {
        return type;
    }

    public String getView() {
        return view;
    }

}
