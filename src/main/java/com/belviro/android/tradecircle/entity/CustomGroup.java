package com.belviro.android.tradecircle.entity;

import java.io.Serializable;

/**
 * The chat group of an exhibition.
 */
public class CustomGroup implements Serializable {

    private int id;

    private String name;

    private String grouphead;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGrouphead() {
        return grouphead;
    }

    public void setGrouphead(String grouphead) {
        this.grouphead = grouphead;
    }
}
