package com.belviro.android.data.bean.chci;

import java.io.Serializable;

/**
 * One title slot of the industry picker: the slot's position (tag) and the industry shown there.
 */
public class TagBean implements Serializable {

    private int tag;
    private String layer;
    private String text;

    public TagBean(int tag, String layer, String text) {
        this.tag = tag;
        this.layer = layer;
        this.text = text;
    }

    /** The slot at position tag showing the given industry. */
    public static TagBean covert(int tag, IndustryInterface industry) {
        return new TagBean(tag, industry.getLayer(), industry.getText());
    }

    public int getTag() {
        return tag;
    }

    public String getLayer() {
        return layer;
    }

    public String getText() {
        return text;
    }
}
