/*
 * Spaces the items of a grid so that the gap between columns equals mMiddleSpace and the outer
 * edges get none, with mMiddleSpace above every item.
 */
package com.belviro.android.tradecircle.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CircleImageSpaceDecoration extends RecyclerView.ItemDecoration {
	
	private int mLeftSpace;
	private int mMiddleSpace;
	
	public CircleImageSpaceDecoration(int width, int leftSpace, int middleSpace){
		mLeftSpace = leftSpace;
		mMiddleSpace = middleSpace;
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// The cast requires a GridLayoutManager; any other layout manager throws
		// ClassCastException here.
		int spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
		int position = parent.getChildAdapterPosition(view);
		int totalPadding = (spanCount + 1) * mMiddleSpace;
		int colSpace = totalPadding / spanCount;
		int col = position % spanCount;
		// For 3 spans and a space of 30: column 0 gets 0/20, column 1 gets 10/10 and column 2 gets
		// 20/0 as left/right, so each inner gap is 30.
		outRect.left = mMiddleSpace * col / spanCount;
		outRect.right = mMiddleSpace - (col + 1) * mMiddleSpace / spanCount;
		outRect.top = mMiddleSpace;
		outRect.bottom = 0;
	}

}
