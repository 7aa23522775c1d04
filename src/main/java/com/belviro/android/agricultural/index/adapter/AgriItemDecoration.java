/*
 * Sets the spacing around each grid cell of the agricultural list. It chooses the gap by matching
 * the value passed as spanSize against AgriMainAdapter's item-type constants, and it reports which
 * of those values count as pinned headers and pinned children. A value that matches none of the
 * four branches leaves outRect unchanged.
 */
package com.belviro.android.agricultural.index.adapter;

import android.graphics.Rect;

import org.xutils.common.util.LogUtil;

public class AgriItemDecoration extends BaseSpaceDecoration {


    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, int spanSize, boolean isLeft, boolean isRight) {
        if (spanSize == AgriMainAdapter.ITEM_CATEGORY) {
            // Position 1 and every odd position are treated as the first column. For example, 3
            // gives (3-1)%2 == 0 and gets a right gap of 4, while 4 does not and gets no right
            // gap.
            if (itemPosition == 1 || (itemPosition - 1) % 2 == 0) {
                //第一列
                outRect.left = 0;
                outRect.right = 4;
                outRect.bottom = 4;
                outRect.top = 0;
            } else {
                //第二列
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = 4;
                outRect.top = 0;
            }
        } else if (spanSize == AgriMainAdapter.ITEM_BRAND) {
            // Cells at the edge get 20 on the screen-edge side, and middle cells get 10 on each
            // side.
            if (isLeft) {
                outRect.left = 20;
                outRect.right = 0;
            } else if (isRight) {
                outRect.left = 0;
                outRect.right = 20;
            } else {
                outRect.left = 10;
                outRect.right = 10;
            }
            outRect.bottom = 10;
            outRect.top = 0;
            LogUtil.e("position---"+itemPosition+",left---"+outRect.left+",right---"+outRect.right);
        } else if (spanSize == AgriMainAdapter.ITEM_HELP_POOR) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 16;
            outRect.top = 0;
        } else if (spanSize == AgriMainAdapter.ITEM_DISTANCE) {
            outRect.left = 24;
            outRect.right = 24;
            outRect.bottom = 16;
            outRect.top = 0;
        }
    }
    @Override
    public boolean isPinnedHeaderType(int position) {
        return position == AgriMainAdapter.ITEM_TOP_VIEW;
    }

    @Override
    public boolean isPinnedChildType(int position) {
        return position ==  AgriMainAdapter.ITEM_CATEGORY
                ||position ==  AgriMainAdapter.ITEM_BRAND
                ||position ==  AgriMainAdapter.ITEM_HELP_POOR
                ||position==AgriMainAdapter.ITEM_DISTANCE;
    }
}
