package com.belviro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belviro.collect_library.widget.HmCCustomRecyclerView;

/**
 * The app's list with an optional maximum height; the collect library's HmCCustomRecyclerView is
 * the same widget.
 */
public class CustomRecyclerView extends HmCCustomRecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
