package com.belviro.android.tradecircle.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One-pixel grey lines between the cells of a grid: under each cell and right of it.
 */
public class MallLineDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint = new Paint();
    private int mLine;

    public MallLineDecoration(Context context) {
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        mLine = Math.max(1, (int) context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mLine, mLine);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + mLine, child.getBottom() + mLine, mPaint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mLine, child.getBottom(), mPaint);
        }
    }
}
