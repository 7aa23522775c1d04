/*
 * Splits a fixed spacing among the columns of a grid so that every gap between columns is equal.
 * With includeEdge the outer left and right edges also get the full spacing, and no item gets top
 * spacing. Without it the outer edges get none, and rows after the first get spacing above them.
 * No item ever gets bottom spacing.
 */
package com.belviro.android.tradecircle.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceNoTopBottomDecoration extends RecyclerView.ItemDecoration{
	
	private int spacing;
	private int spanCount;
	private boolean includeEdge;

	public SpaceNoTopBottomDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // For 3 spans and spacing 30 with edges: column 0 gets 30/10, column 1 gets 20/20 and
            // column 2 gets 10/30, so each gap is 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
        } else {
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Items in the first row, positions 0 to spanCount-1, get no top spacing.
            if (position >= spanCount) {
                outRect.top = spacing ; // item top
            }
        }
	}

}
