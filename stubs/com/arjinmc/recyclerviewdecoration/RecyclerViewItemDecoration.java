// Stand-in for RecyclerViewDecoration (com.arjinmc.recyclerviewdecoration), not served by any
// registry here: a line of the given colour and thickness between the items of a vertical list,
// and above the first and below the last item when asked.
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private int thickness = 1;
    private boolean firstLineVisible;
    private boolean lastLineVisible;

    public static class Builder {
        private final RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration();

        public Builder(Context context) {
            decoration.paint.setColor(Color.LTGRAY);
        }

        public Builder color(int color) {
            decoration.paint.setColor(color);
            return this;
        }

        /** Line thickness in pixels. */
        public Builder thickness(int thickness) {
            decoration.thickness = thickness;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            decoration.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            decoration.lastLineVisible = visible;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return decoration;
        }
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = position == 0 && firstLineVisible ? thickness : 0;
        outRect.bottom = !isLast(view, parent) || lastLineVisible ? thickness : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            if (!isLast(child, parent) || lastLineVisible) c.drawRect(left, bottom, right, bottom + thickness, paint);
            if (parent.getChildAdapterPosition(child) == 0 && firstLineVisible) {
                int top = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top - thickness, right, top, paint);
            }
        }
    }
}
