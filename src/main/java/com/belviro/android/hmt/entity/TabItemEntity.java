package com.belviro.android.hmt.entity;

import java.io.Serializable;

/**
 * A tab of the send-red-packet page: its title and the packet type it sends (NORMAL, LUCKY,
 * COMMAND ...).
 */
public class TabItemEntity implements Serializable {

    private String title;
    private String type;

    public TabItemEntity(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
