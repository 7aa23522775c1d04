package com.belviro.collect_library.oa.view.wadget;

import android.content.Context;
import android.util.AttributeSet;

import com.belviro.android.common.view.MyTitleBar;

/**
 * The OA screens' title bar: the app's plain title bar (back arrow and text on the left, title in
 * the middle, optional right text) under the library's name.
 */
public class HmCMyTitleBar extends MyTitleBar {

    public HmCMyTitleBar(Context context) {
        super(context);
    }

    public HmCMyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HmCMyTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
