package com.belviro.android.widget;

/**
 * How many columns and rows of a SpannedGridLayoutManager grid an item covers.
 */
public class SpanSize {

    public final int width;
    public final int height;

    public SpanSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
