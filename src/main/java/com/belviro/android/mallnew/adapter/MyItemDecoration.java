/*
 * Spaces equal-width grid columns by spreading the width left over after the items evenly across
 * the gaps between columns.
 */
package com.belviro.android.mallnew.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * @param spanCount 列数
     * @param itemWidth 项的宽度
     * @param recycleViewWidth 容器的宽度
     */
    public MyItemDecoration(int spanCount,int itemWidth,int recycleViewWidth) {
        this.spanCount = spanCount;
        int totalSpace = recycleViewWidth - spanCount*itemWidth;
        int spaceCount = spanCount -1 ;
        // spanCount must exceed 1, because one column leaves zero gaps and the division throws.
        // For example, a width of 1000 with 3 items of 300 leaves 100 over 2 gaps, so spacing is
        // 50.
        this.spacing = totalSpace/spaceCount;
        this.includeEdge = includeEdge;
    }


    //不包括header
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int realPosition = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position alone. With 3 columns and spacing 30, the
        // non-edge branch gives column 0 left 0 and right 20, column 1 left 10 and right 10, and
        // column 2 left 20 and right 0, so each gap between neighbours adds up to 30.
        int column = realPosition % spanCount;
        if (includeEdge) {
            //左边控制
            outRect.left = spacing - column * spacing / spanCount;
            //右边控制（算法：每项的右间隔 * （列序号 + 1） / 总列数  ）
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            //左边控制（算法：每项的左间隔 * 列序号 / 总列数  ）
            outRect.left = spacing * column / spanCount;
            //右边控制
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            //行数控制，大于总列数则控制顶部边距（因为第一个是不需要边距的）
            if (realPosition >= spanCount) {
                // Rows after the first get the full spacing above them; with 3 columns this starts
                // at position 3.
                outRect.top = spacing; //item top

            }
        }
    }


}
