package com.belviro.android.tradecircle.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space pixels between the rows of a vertical list, none above the first.
 */
public class SpaceItemDecorationLinear extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecorationLinear(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = space;
        }
    }
}
