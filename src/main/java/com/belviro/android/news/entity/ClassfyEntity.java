package com.belviro.android.news.entity;

/**
 * A first-level news classify (channel) of the search screen, with its icon.
 */
public class ClassfyEntity implements java.io.Serializable {

    private int id;
    private String title;
    private int iconId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}
