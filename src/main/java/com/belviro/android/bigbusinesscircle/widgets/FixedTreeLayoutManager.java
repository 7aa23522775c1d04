/*
 * Places a RecyclerView's items at fixed, hand-tuned rectangles that form a tree shape, instead of
 * in a scrolling list. The constructor builds twenty TreeApple slots scaled to the screen width.
 * On each layout pass, onLayoutChildren takes a view for each adapter position and attaches it to
 * the slot with the same index, sizing it to that slot's rectangle. fillLayout then adds each
 * attached view and lays it out at its slot's rectangle. The boolean passed to the constructor
 * chooses between two sets of vertical positions.
 */
package com.belviro.android.bigbusinesscircle.widgets;

import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FixedTreeLayoutManager extends RecyclerView.LayoutManager {
    private static final String TAG = FixedTreeLayoutManager.class.getSimpleName();
    final FixedTreeLayoutManager self = this;
    /**
     * One slot per adapter position, by index. The rectangles are built once in the constructor;
     * only the attached views change between layout passes.
     */
    private List<TreeApple> mTreeApples = new ArrayList<>();

    /**
     * b becomes isCase in getTreePoints and picks which top coordinates the slots use. The screen
     * width is read only here, so the scale factor is fixed for the life of this manager.
     */
    public FixedTreeLayoutManager(boolean b) {
        super();
        setAutoMeasureEnabled(true);
        mTreeApples = circle( ScreenUtils.getScreenWidth(),b);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Log.d(TAG, "onLayoutChildren");
        removeAllViews();
        // With no items, any attached views go to the scrap and nothing is laid out.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // A pre-layout pass with nothing attached yet has nothing to animate from, so it is
        // skipped.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // Every position gets a view from the recycler, but only positions below the slot count
        // (twenty) are given a rectangle; views for later positions are never added.
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            int visibility = view.getVisibility();
            if (i < mTreeApples.size()) {
                // Clears the view from the previous pass first, so a view that is now GONE leaves
                // its slot empty and fillLayout skips it.
                mTreeApples.get(i).setView(null);
            }
            if (View.GONE != visibility) {
                measureChildWithMargins(view, 0, 0);
                if (i < mTreeApples.size()) {
                    TreeApple apple = mTreeApples.get(i);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // The slot's float size is rounded up to whole pixels, e.g. a width of 110.88
                    // becomes 111.
                    layoutParams.width = (int) Math.ceil(apple.getRect().width());
                    layoutParams.height = (int) Math.ceil(apple.getRect().height());
                    view.setLayoutParams(layoutParams);
                    apple.setView(view);
                }

            }
        }
        fillLayout(recycler, state);
    }

    /**
     * Runs only on a real layout pass. It adds views in position order, and only for slots that
     * onLayoutChildren gave a view.
     */
    private void fillLayout(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        if (getItemCount() == 0) return;
        for (int i = 0; i < getItemCount(); i++) {
            if (i <= mTreeApples.size() - 1 && mTreeApples.get(i).getView() != null) {
                TreeApple treeApple = mTreeApples.get(i);
                final View scrap = treeApple.getView();
                // Measures again because onLayoutChildren replaced the width and height in the
                // layout params after the first measure.
                measureChildWithMargins(scrap, 0, 0);
                addView(scrap);
                RectF rectF = treeApple.getRect();
                //left, top, right, bottom
                layoutDecoratedWithMargins(scrap, (int) Math.ceil(rectF.left), (int) Math.ceil(rectF.top),
                        (int) Math.ceil(rectF.right), (int) Math.ceil(rectF.bottom));
            }
        }
    }


    private List<TreeApple> circle(int width, boolean isCase) {
        return getTreePoints(width, isCase);
    }

    /**
     * Coordinates are on a 375-unit-wide design and scaled by width / 375. For a 1080-pixel screen
     * fFac is 2.88, so the first slot with isCase true gets left 22 × 2.88 = 63.36, top 192.5 ×
     * 2.88 = 554.4 and size 38.5 × 2.88 = 110.88.
     */
    public List<TreeApple> getTreePoints(int width, boolean isCase) {
        float fFac = width / 375f;//屏幕宽度因子
        List<TreeApple> treePoints = new ArrayList<>();
        // isCase only changes the top value. Left and size are the same in both variants, so the
        // tree's horizontal arrangement stays the same.
        TreeApple circle1 = new TreeApple(22 * fFac, isCase?192.5f * fFac : 70.5f * fFac, 314 * fFac, 192.5f * fFac, 38.5f * fFac, 38.5f * fFac);
        treePoints.add(circle1);
        TreeApple circle2 = new TreeApple(9 * fFac, isCase?134f * fFac : 133f * fFac, 332 * fFac, 134f * fFac, 34.2f * fFac, 34.2f * fFac);
        treePoints.add(circle2);
        TreeApple circle3 = new TreeApple(58 * fFac, isCase?148.5f * fFac : 117f * fFac, 281 * fFac, 148.5f * fFac, 35.9f * fFac, 35.9f * fFac);
        treePoints.add(circle3);
        TreeApple circle4 = new TreeApple(64f * fFac, isCase?188 * fFac : 68f * fFac, 265.5f * fFac, 188 * fFac, 45.3f * fFac, 45.3f * fFac);
        treePoints.add(circle4);
        TreeApple circle5 = new TreeApple(82 * fFac, isCase?97f * fFac : 159f * fFac, 247.5f * fFac, 97f * fFac, 45.3f * fFac, 45.3f * fFac);
        treePoints.add(circle5);
        TreeApple circle6 = new TreeApple(84 * fFac, isCase?239 * fFac : 26.5f * fFac, 255 * fFac, 239 * fFac, 35.9f * fFac, 35.9f * fFac);
        treePoints.add(circle6);
        TreeApple circle7 = new TreeApple(104.5f * fFac, isCase?145f * fFac : 122f * fFac, 236.5f * fFac, 145f * fFac, 34.2f * fFac, 34.2f * fFac);
        treePoints.add(circle7);
        TreeApple circle8 = new TreeApple(114f * fFac, isCase?201f * fFac : 57.5f * fFac, 218.5f * fFac, 201f * fFac, 42.7f * fFac, 42.7f * fFac);
        treePoints.add(circle8);
        TreeApple circle9 = new TreeApple(143.5f * fFac, isCase?239.5f * fFac : 27.5f * fFac, 197.5f * fFac, 239.5f * fFac, 34.2f * fFac, 34.2f * fFac);
        treePoints.add(circle9);
        TreeApple circle10 = new TreeApple(152f * fFac, isCase?173.5f * fFac : 82.5f * fFac, 177.5f * fFac, 173.5f * fFac, 45.3f * fFac, 45.3f * fFac);
        treePoints.add(circle10);
        TreeApple circle11 = new TreeApple(172.5f * fFac, isCase?135f * fFac : 127f * fFac, 163f * fFac, 135f * fFac, 39.3f * fFac, 39.3f * fFac);
        treePoints.add(circle11);
        TreeApple circle12 = new TreeApple(179.5f * fFac, isCase?217f * fFac : 39f * fFac, 150f * fFac, 217f * fFac, 45.3f * fFac, 45.3f * fFac);
        treePoints.add(circle12);
        TreeApple circle13 = new TreeApple(227.5f * fFac, isCase?164.5f * fFac : 98.5f * fFac, 109f * fFac, 164.5f * fFac, 38.4f * fFac, 38.4f * fFac);
        treePoints.add(circle13);
        TreeApple circle14 = new TreeApple(223f * fFac, isCase?116.5f * fFac : 146.5f * fFac, 113.5f * fFac, 116.5f * fFac, 38.5f * fFac, 38.5f * fFac);
        treePoints.add(circle14);
        TreeApple circle15 = new TreeApple(264.5f * fFac, isCase?232.5f * fFac : 33f * fFac, 74.5f * fFac, 232.5f * fFac, 35.9f * fFac, 35.9f * fFac);
        treePoints.add(circle15);
        TreeApple circle16 = new TreeApple(251f * fFac, isCase?198f * fFac : 70f * fFac, 90.5f * fFac, 198f * fFac, 33.3f * fFac, 33.3f * fFac);
        treePoints.add(circle16);
        TreeApple circle17 = new TreeApple(263.5f * fFac, isCase?147f * fFac : 121f * fFac, 78f * fFac, 147f * fFac, 33.3f * fFac, 33.3f * fFac);
        treePoints.add(circle17);
        TreeApple circle18 = new TreeApple(287.5f * fFac, isCase?187f * fFac : 57f * fFac, 30.5f * fFac, 187f * fFac, 57.3f * fFac, 57.3f * fFac);
        treePoints.add(circle18);
        TreeApple circle19 = new TreeApple(292f * fFac, isCase?102.5f * fFac : 153f * fFac, 37.5f * fFac, 102.5f * fFac, 46f * fFac, 46f * fFac);
        treePoints.add(circle19);
        TreeApple circle20 = new TreeApple(328.5f * fFac, isCase?149.5f * fFac : 118.5f * fFac, 13f * fFac, 149.5f * fFac, 33.3f * fFac, 33.3f * fFac);
        treePoints.add(circle20);
        return treePoints;
    }


    /**
     * A slot holding one rectangle and the view placed there. The rectangle runs from left and top
     * out by width and height.
     */
    public class TreeApple {
        public View view;
        RectF rectIn;
        public double width;
        public double height;

        /**
         * With the example above the rect ends at 63.36 + 110.88 = 174.24 and 554.4 + 110.88 =
         * 665.28.
         */
        public TreeApple(float left, float top, float right, float bottom, float width, float height) {
            rectIn = new RectF();
            rectIn.left = left;
            rectIn.top = top;
            rectIn.right = left + width;
            rectIn.bottom = top + height;
            this.width = width;
            this.height = height;
        }


        public double getWidth() {
            return width;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public View getView() {
            return view;
        }

        /**
         * Set to null at the start of each layout pass and to a measured child when one is placed
         * here. fillLayout only places non-null views.
         */
        public void setView(View view) {
            this.view = view;
        }

        /**
         * Returns the stored RectF itself, so changing it moves the slot on the next layout pass.
         */
        public RectF getRect() {
            return rectIn;
        }
    }

}
