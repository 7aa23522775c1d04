package com.belviro.android.hmt.entity;

import java.io.Serializable;

/**
 * A page-indicator dot: whether it marks the page shown, and its page.
 */
public class RvDotVo implements Serializable {

    private boolean selected;
    private int position;

    public RvDotVo(boolean selected, int position) {
        this.selected = selected;
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
