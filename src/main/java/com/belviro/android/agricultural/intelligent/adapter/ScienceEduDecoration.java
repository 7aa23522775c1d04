package com.belviro.android.agricultural.intelligent.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 科普教育两列网格的间距：左列右边、右列左边各留一半，底部留行距
 */
public class ScienceEduDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position % 2 == 0) {
            outRect.left = 20;
            outRect.right = 10;
        } else {
            outRect.left = 10;
            outRect.right = 20;
        }
        outRect.bottom = 20;
    }
}
