package com.belviro.android.news.entity;

import java.io.Serializable;

/**
 * A row of a news list; type is the row layout the list shows it with.
 */
public class InfoBaseObj implements Serializable {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
