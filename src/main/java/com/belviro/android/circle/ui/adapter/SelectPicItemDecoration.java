package com.belviro.android.circle.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin gap between the cells of a grid of spanCount columns.
 */
public class SelectPicItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;

    public SelectPicItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = (int) (2 * parent.getResources().getDisplayMetrics().density);
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position % spanCount == 0 ? 0 : gap;
        outRect.top = position < spanCount ? 0 : gap;
    }
}
