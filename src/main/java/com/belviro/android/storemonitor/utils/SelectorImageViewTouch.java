package com.belviro.android.storemonitor.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's layouts name this image view; it is the checkable two-drawable image view of
 * collect_library (attributes default_src, selector_src, touch).
 */
public class SelectorImageViewTouch extends com.belviro.collect_library.storemonitor.SelectorImageViewTouch {

    public SelectorImageViewTouch(Context context) {
        super(context);
    }

    public SelectorImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectorImageViewTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
