package com.belviro.android.data.bean.chci;

import java.io.Serializable;

/**
 * One industry of the industry tree: its name (text), its layer code (two characters a level,
 * e.g. "0102" is the second level under "01") and its full path ("A-B" or "A&B"). selected marks
 * the row chosen in the selecting list.
 */
public class IndustryChildBean implements Serializable {

    private String text;
    private String layer;
    private String path;
    private boolean selected;

    public IndustryChildBean() {
    }

    public IndustryChildBean(String text, String layer) {
        this.text = text;
        this.layer = layer;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
