package com.belviro.collect_library.view;

import android.content.Context;
import android.util.AttributeSet;

import com.belviro.collect_library.widget.HmCCustomRecyclerView;

/**
 * A list with an optional maximum height: the same widget as HmCCustomRecyclerView.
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
