package com.belviro.android.agricultural.index.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 按行类型给网格中的每一项留间距。子类拿到项的位置、类型（adapter 的 item view type）以及
 * 它是否在一行的最左、最右列，自己决定四边的间距。
 */
public abstract class BaseSpaceDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        int itemType = adapter.getItemViewType(position);
        boolean isLeft = true;
        boolean isRight = true;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            isLeft = spanIndex == 0;
            isRight = spanIndex + spanSize == spanCount;
        }
        getItemOffsets(outRect, position, itemType, isLeft, isRight);
    }

    /**
     * @param spanSize 该项的类型（adapter 的 item view type）
     */
    public abstract void getItemOffsets(Rect outRect, int itemPosition, int spanSize, boolean isLeft, boolean isRight);

    public abstract boolean isPinnedHeaderType(int position);

    public abstract boolean isPinnedChildType(int position);
}
