package com.belviro.collect_library.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's scrolling multi-line input, as its layouts and the app's screens name it: the
 * same widget as the OA one (oa.view.wadget.ScrollEditText), whose text takes a drag before the
 * page does while it can scroll.
 */
public class ScrollEditText extends com.belviro.collect_library.oa.view.wadget.ScrollEditText {

    public ScrollEditText(Context context) {
        super(context);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
