package com.belviro.android.widget;

/**
 * What StickyItemDecoration reports about the sticky header.
 */
public interface OnStickyChangeListener {

    /**
     * The header shows; offset (0 or less) moves it up as the next header pushes it away.
     */
    void onScrollable(int offset);

    /**
     * No header to show (the list is above its first header).
     */
    void onInVisible();
}
