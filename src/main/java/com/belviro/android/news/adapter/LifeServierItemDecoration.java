package com.belviro.android.news.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the life-service grid: the given gap (px) below every cell and between cells.
 */
public class LifeServierItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public LifeServierItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;
    }
}
