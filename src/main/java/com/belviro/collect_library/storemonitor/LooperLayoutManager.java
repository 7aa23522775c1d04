/*
 * Lays items out left to right in one row and scrolls them horizontally. Each scroll step adds at
 * most one view at the leading edge, and views that have fully left the screen are recycled. At
 * the last item while swiping left, or the first item while swiping right, the list can wrap to
 * its other end. Wrapping happens only if the matching flag is on and the adapter's selected
 * position allows it, and the edge listener is told each time it wraps. Otherwise the scroll stops
 * at that end.
 */
package com.belviro.collect_library.storemonitor;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.devicectr.DateAdapter;

public class LooperLayoutManager extends RecyclerView.LayoutManager {


    private static final String TAG = "LooperLayoutManager";

    /**
     * 是否开启向左滑动无限循环
     */
    private boolean looperLeftEnable = false;


    /**
     * 是否开启向右滑动无限循环
     */
    private boolean looperRightEnable = false;


    private DateAdapter mAdapter;

    public LooperLayoutManager(DateAdapter adapter) {
        this.mAdapter = adapter;
    }

    public void setLooperLeftEnable(boolean looperLeftEnable) {
        this.looperLeftEnable = looperLeftEnable;
    }

    public void setLooperRightEnable(boolean looperRightEnable) {
        this.looperRightEnable = looperRightEnable;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter leaves nothing laid out.
        if (getItemCount() <= 0) {
            return;
        }

        // Pre-layout passes are skipped, so no predictive layout is produced for item animations.
        if (state.isPreLayout()) {
            return;
        }

        // All views are scrapped and layout restarts at position 0, so any scroll offset is lost
        // on each full layout.
        detachAndScrapAttachedViews(recycler);


        int y = 0;
        int x = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);

            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);

            layoutDecorated(view, x, y, x + w, y + h);
            x += w;
            // The loop stops after the first child whose right edge passes the width. With width
            // 1080 and items 300 wide, four are placed, with right edges at 300, 600, 900 and
            // 1200.
            if (x > getWidth()) {
                break;
            }
        }


    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // fill returns either the whole dx or 0, and the whole amount is scrolled, not clamped to
        // the width that was added.
        int delta = fill(dx, recycler, state);
        if (delta == 0) {
            return 0;
        }
        offsetChildrenHorizontal(-1 * delta);
        // Recycling runs after the shift, so it sees the new child positions.
        recyclerHideView(dx, recycler, state);
        return delta;
    }

    private int fill(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {

        if (dx > 0) {//手指向左滑动
            View lastView = getChildAt(getChildCount() - 1);
            if (lastView == null) {
                return 0;
            }
            int lastPosition = getPosition(lastView);
            // At most one view is added per call, and only while the last view ends inside the
            // width.
            if (lastView.getRight() < getWidth()) {//如果最后一个view没有填满,就添加view进来
                View scrap = null;
                if (lastPosition == getItemCount() - 1) {
                    // Wrapping needs the flag and a selected position below size minus 2, so with
                    // 10 items it wraps only while the selection is 0 to 7.
                    if (looperRightEnable && mAdapter.getMCurSelectPos() < mAdapter.getData().size() - 2) {
                        Log.e("scroll---", "左滑- " + " 右边界");
                        if (mScrollListener != null) {
                            mScrollListener.onScrollRightEdge();
                        }
                        scrap = recycler.getViewForPosition(0);
                    } else {
                        // scrap stays null, so the next check returns 0 and the scroll stops at
                        // the end.
                        dx = 0;

                    }
                } else {
                    scrap = recycler.getViewForPosition(lastPosition + 1);
                }
                if (scrap == null) {
                    return dx;
                }
                addView(scrap);
                measureChildWithMargins(scrap, 0, 0);
                int w = getDecoratedMeasuredWidth(scrap);
                int h = getDecoratedMeasuredHeight(scrap);
                layoutDecorated(scrap, lastView.getRight(), 0, lastView.getRight() + w, h);
            }
        } else {//手指向右滑动
            View firstView = getChildAt(0);
            if (firstView == null) {
                return 0;
            }
            int firstPosition = getPosition(firstView);
            // A dx of 0 also comes here; a view is added while the first view starts at or right
            // of the left edge.
            if (firstView.getLeft() >= 0) {//需要在前面添加一个View进来
                View scrap = null;
                if (firstPosition == 0) {
                    // Wrapping left needs the flag and a selected position above 0.
                    if (looperLeftEnable && mAdapter.getMCurSelectPos() > 0) {
                        Log.e("scroll---", "右滑- " + " 左边界");
                        if (mScrollListener != null) {
                            mScrollListener.onScrollLeftEdge();
                        }
                        scrap = recycler.getViewForPosition(getItemCount() - 1);
                    } else {
                        dx = 0;
                    }
                } else {
                    scrap = recycler.getViewForPosition(firstPosition - 1);
                }
                if (scrap == null) {
                    return 0;
                }
                // Index 0 keeps the children in left-to-right order, so getChildAt(0) stays the
                // leftmost.
                addView(scrap, 0);
                measureChildWithMargins(scrap, 0, 0);
                int w = getDecoratedMeasuredWidth(scrap);
                int h = getDecoratedMeasuredHeight(scrap);
                layoutDecorated(scrap, firstView.getLeft() - w, 0, firstView.getLeft(), h);
            }
        }
        return dx;
    }


    /**
     * 将超出边界的view进行缓存
     *
     * @param dx
     * @param recycler
     * @param state
     */
    private void recyclerHideView(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the side the content moved away from is checked: for dx above 0, children ending
        // left of 0; otherwise, children starting right of the width.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            if (dx > 0) {
                if (child.getRight() < 0) {
                    removeAndRecycleView(child, recycler);
                    Log.d(TAG, "循环: 移除 一个view  childCount=" + getChildCount());
                }
            } else {
                if (child.getLeft() > getWidth()) {
                    removeAndRecycleView(child, recycler);
                    Log.d(TAG, "循环: 移除 一个view  childCount=" + getChildCount());
                }
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /**
     * 监听滚动边界
     */
    public interface ScorllEdgeListener {

        //向右滑动到边界
        void onScrollLeftEdge();

        //向左滑动到边界
        void onScrollRightEdge();
    }

    /**
     * The listener is optional and is null-checked before each edge call.
     */
    private ScorllEdgeListener mScrollListener;

    public void setScrollListener(ScorllEdgeListener listener) {
        this.mScrollListener = listener;
    }
}
