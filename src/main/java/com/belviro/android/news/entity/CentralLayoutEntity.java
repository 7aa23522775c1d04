package com.belviro.android.news.entity;

/**
 * An entry of the personal centre grid: its name and its type, which picks its icon.
 */
public class CentralLayoutEntity {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
