package com.belviro.android.mallnew.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing derived from a fixed item width. The width left over after all columns is split
 * into equal gaps.
 */
public class CommenDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     *
     * @param spanCount 列数
     * @param itemWidth item的宽度
     * @param recyclerViewWidth recyclerView的宽度
     * @param includeEdge 是否包含边缘
     */
    public CommenDecoration(int spanCount,int itemWidth,int recyclerViewWidth, boolean includeEdge) {
        this.spanCount = spanCount;
        int totalSpace = recyclerViewWidth - spanCount * itemWidth;
        // With edges there is one gap more than columns, otherwise one fewer. spanCount must be at
        // least 2 without edges, or this is 0 and the division throws.
        int spaceCount = includeEdge ? spanCount + 1 : spanCount - 1;
        // The remainder is dropped so the gaps never exceed the free width. For example, 71 px
        // spread over 2 gaps gives 35.
        this.spacing = totalSpace / spaceCount;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup mSpanSizeLookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            int position = parent.getChildAdapterPosition(view);
            int spanSize = mSpanSizeLookup.getSpanSize(position);
            // Items spanning the full row count as headers and get no offsets.
            if (spanSize == spanCount) {
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
            } else {
                // The column is the span index that the layout manager assigns to this position.
                int column = mSpanSizeLookup.getSpanIndex(position, spanCount);
                if (includeEdge) {
                    //左边控制
                    outRect.left = spacing - column * spacing / spanCount;
                    //右边控制（算法：每项的右间隔 * （列序号 + 1） / 总列数  ）
                    outRect.right = (column + 1) * spacing / spanCount;
                    // With edges the rows are separated by a quarter gap below each item. Without
                    // edges the quarter gap goes above.
                    outRect.bottom = spacing / 4;
                    outRect.top = 0;
                } else {
                    //左边控制（算法：每项的左间隔 * 列序号 / 总列数  ）
                    outRect.left = spacing * column / spanCount;
                    //右边控制
                    outRect.right = spacing - (column + 1) * spacing / spanCount;
                    outRect.top = spacing / 4; //item top
                    outRect.bottom = 0;
                }
            }
        }
    }

}
