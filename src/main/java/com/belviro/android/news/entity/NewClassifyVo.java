package com.belviro.android.news.entity;

/**
 * A news classify of the filter list, shown by its name.
 */
public class NewClassifyVo {

    private int id;
    private String name;

    public NewClassifyVo() {
    }

    public NewClassifyVo(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
