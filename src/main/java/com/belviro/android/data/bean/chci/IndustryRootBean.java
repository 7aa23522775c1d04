package com.belviro.android.data.bean.chci;

import java.io.Serializable;

/**
 * A top-level industry of the industry tree (the first list of the industry picker).
 */
public class IndustryRootBean implements Serializable {

    private String text;
    private String layer;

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
}
