package com.belviro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The outer list of nested lists. An inner RecyclerViewAtRecycleView keeps a vertical drag it can
 * still scroll by asking this list not to intercept it.
 */
public class RecyclerViewOutRecycleView extends RecyclerView {

    public RecyclerViewOutRecycleView(Context context) {
        super(context);
    }

    public RecyclerViewOutRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewOutRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
