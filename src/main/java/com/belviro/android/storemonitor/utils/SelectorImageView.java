package com.belviro.android.storemonitor.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's layouts name this image view; it is the checkable two-drawable image view of
 * collect_library (attributes default_src, selector_src, touch).
 */
public class SelectorImageView extends com.belviro.collect_library.storemonitor.SelectorImageViewTouch {

    public SelectorImageView(Context context) {
        super(context);
    }

    public SelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
