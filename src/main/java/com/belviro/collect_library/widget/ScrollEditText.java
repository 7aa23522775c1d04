package com.belviro.collect_library.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The collect library's scrolling input: the same widget as the OA form's ScrollEditText.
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
