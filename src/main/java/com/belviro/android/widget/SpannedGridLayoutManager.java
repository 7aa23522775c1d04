package com.belviro.android.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of square cells, spans cells across, in which each item covers the columns and rows its
 * SpanSize gives (a control panel). Items are placed in order into the first free place, row by
 * row; the grid scrolls in its orientation (vertical: rows go down).
 */
public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public interface SpanSizeLookup {
        SpanSize getSpanSize(int position);
    }

    private final Orientation orientation;
    private final int spans;
    private SpanSizeLookup spanSizeLookup;
    private final List<Rect> itemRects = new ArrayList<>();
    private int scroll;
    private int contentSize;

    public SpannedGridLayoutManager(Orientation orientation, int spans) {
        this.orientation = orientation;
        this.spans = spans;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Measured by its items when its size is not fixed (wrap_content, inside a scroll view).
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == Orientation.VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == Orientation.HORIZONTAL;
    }

    private int cellSize() {
        int across = orientation == Orientation.VERTICAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(1, across / spans);
    }

    /**
     * Places every item in cell units: first free place scanning lines, then columns.
     */
    private void computeRects(RecyclerView.State state) {
        itemRects.clear();
        List<boolean[]> lines = new ArrayList<>();
        int count = state.getItemCount();
        int lineCount = 0;
        for (int position = 0; position < count; position++) {
            SpanSize size = spanSizeLookup == null ? new SpanSize(1, 1) : spanSizeLookup.getSpanSize(position);
            int across = Math.max(1, Math.min(spans, orientation == Orientation.VERTICAL ? size.width : size.height));
            int along = Math.max(1, orientation == Orientation.VERTICAL ? size.height : size.width);
            Rect placed = null;
            for (int line = 0; placed == null; line++) {
                for (int col = 0; col + across <= spans && placed == null; col++) {
                    if (isFree(lines, line, col, across, along)) {
                        placed = new Rect(col, line, col + across, line + along);
                    }
                }
            }
            for (int line = placed.top; line < placed.bottom; line++) {
                while (lines.size() <= line) lines.add(new boolean[spans]);
                for (int col = placed.left; col < placed.right; col++) {
                    lines.get(line)[col] = true;
                }
            }
            lineCount = Math.max(lineCount, placed.bottom);
            itemRects.add(placed);
        }
        contentSize = lineCount * cellSize();
    }

    private static boolean isFree(List<boolean[]> lines, int line, int col, int across, int along) {
        for (int l = line; l < line + along; l++) {
            if (l >= lines.size()) continue;
            for (int c = col; c < col + across; c++) {
                if (lines.get(l)[c]) return false;
            }
        }
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            itemRects.clear();
            scroll = 0;
            return;
        }
        computeRects(state);
        scroll = Math.max(0, Math.min(scroll, maxScroll()));
        fill(recycler);
    }

    private int visibleSize() {
        return orientation == Orientation.VERTICAL
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxScroll() {
        return Math.max(0, contentSize - visibleSize());
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int cell = cellSize();
        boolean all = (orientation == Orientation.VERTICAL ? getHeightMode() : getWidthMode()) != View.MeasureSpec.EXACTLY;
        for (int position = 0; position < itemRects.size(); position++) {
            Rect r = itemRects.get(position);
            int start = r.top * cell - scroll;
            int end = r.bottom * cell - scroll;
            if (!all && (end < 0 || start > visibleSize())) continue;
            View view = recycler.getViewForPosition(position);
            addView(view);
            int across = r.width() * cell;
            int along = r.height() * cell;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(orientation == Orientation.VERTICAL ? across : along, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(orientation == Orientation.VERTICAL ? along : across, View.MeasureSpec.EXACTLY);
            view.measure(widthSpec, heightSpec);
            if (orientation == Orientation.VERTICAL) {
                int left = getPaddingLeft() + r.left * cell;
                int top = getPaddingTop() + start;
                layoutDecorated(view, left, top, left + across, top + along);
            } else {
                int left = getPaddingLeft() + start;
                int top = getPaddingTop() + r.left * cell;
                layoutDecorated(view, left, top, left + along, top + across);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(scroll + delta, maxScroll()));
        int consumed = target - scroll;
        scroll = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return orientation == Orientation.VERTICAL ? scroll : 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return orientation == Orientation.VERTICAL ? contentSize : 0;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return orientation == Orientation.VERTICAL ? visibleSize() : 0;
    }
}
