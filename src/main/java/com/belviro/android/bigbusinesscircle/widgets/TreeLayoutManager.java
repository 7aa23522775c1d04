/*
 * Places RecyclerView items on randomly generated, non-overlapping circles that fit inside the
 * padded area. On each layout pass onLayoutChildren drops all previous state and reads the usable
 * size. It asks circle() for up to 20 circles sized from one twentieth of that width, then binds
 * adapter position i to circle i by resizing the view to the circle's bounding square. fillLayout
 * then adds each bound view and lays it out at that square. Items past the last generated circle,
 * and views that are GONE, are not shown, and circles are re-rolled on every pass.
 */
package com.belviro.android.bigbusinesscircle.widgets;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <br>
 * <br>
 * <b>类描述：</b> RecyclerView AppleTree 自定义布局管理器<br>
 * <br>
 * <b>功能详细描述：</b><br>
 * 1.充满屏幕;<br>
 * 2.随机位置view;<br>
 * 3.错开而不可重叠;<br>
 * 4.大小随机view(半径根据view宽度);<br>
 * <br>
 */
public class TreeLayoutManager extends RecyclerView.LayoutManager {
    private static final String TAG = TreeLayoutManager.class.getSimpleName();
    final TreeLayoutManager self = this;

    /**
     * Full RecyclerView size, re-read on each layout pass.
     */
    protected int height, width;
    /**
     * right and bottom hold padding amounts, not edge coordinates.
     */
    private int top, bottom, left, right;
    /**
     * Accepted circles and tried candidates for the current circle() run; both are reset at its
     * start.
     */
    private int circleCount = 0;
    private int maxCount;
    /**
     * Size of the area inside padding; circle() tests every bounding square against it.
     */
    private int usedMaxWidth;
    private int usedMaxHeight;

    /**
     * The circle at index i belongs to adapter position i; rebuilt on every layout pass.
     */
    private List<TreeApple> mTreeApples = new ArrayList<>();

    public TreeLayoutManager() {
        // Auto-measure lets RecyclerView run this layout while measuring, so a wrap_content
        // RecyclerView can size itself from the laid-out children.
        setAutoMeasureEnabled(true);
    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items that get a circle have both dimensions overwritten in onLayoutChildren, so these
        // defaults matter only before that.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Log.d(TAG, "onLayoutChildren");
        // Old circles and views are dropped first, so every pass starts from an empty layout.
        mTreeApples.clear();
        removeAllViews();

        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // Nothing was laid out before, so a pre-layout pass has no old positions to record.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }

        detachAndScrapAttachedViews(recycler);


        // Always true here, since removeAllViews ran above, so the size and padding are re-read on
        // each pass.
        if (getChildCount() == 0) {
            width = getWidth();
            height = getHeight();

            left = getPaddingLeft();
            right = getPaddingRight();

            top = getPaddingTop();
            bottom = getPaddingBottom();

            usedMaxWidth = width - left - right;
            usedMaxHeight = height - top - bottom;

        }

        //计算圆形
        int apple = usedMaxWidth/20;
        // The radius runs from apple-5 up to just under apple+1. Example: a usable width of 1080
        // gives apple 54 and radii in [49, 55), so squares of about 98 to 110 px.
        mTreeApples = circle(usedMaxWidth,usedMaxHeight,apple-5,apple,20);
        for (int i = 0; i < getItemCount(); i++) {
            Log.d(TAG, "index:" + i);
            View childView = recycler.getViewForPosition(i);
            if (View.GONE == childView.getVisibility()) {
                continue;
            }
            // Positions beyond the generated circles are skipped, so no more items appear than
            // circles exist.
            if (i > mTreeApples.size()-1){
                continue;
            }
            // 测量View，但不addView
            measureChildWithMargins(childView, 0, 0);
            Log.e("childView", "width:" +getDecoratedMeasuredWidth(childView) + "," + "height" +getDecoratedMeasuredHeight(childView));
            TreeApple treeApple = mTreeApples.get(i);
            ViewGroup.LayoutParams layoutParams =  childView.getLayoutParams();
            // The view is forced to the circle's bounding square, whatever size it measured at.
            layoutParams.width = treeApple.getRect().width();
            layoutParams.height = treeApple.getRect().height();
            childView.setLayoutParams(layoutParams);
            Log.e("setLayoutParams", "width:" +childView.getMeasuredWidth() + "," + "height" +childView.getMeasuredHeight());
            // fillLayout finds views only through this binding; circles without a view are skipped
            // there.
            treeApple.setView(childView);
        }
        fillLayout(recycler, state);
    }


    /**
     * 摆放
     *
     * @param recycler
     * @param state
     */
    private void fillLayout(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //预布局
        if (state.isPreLayout() || getItemCount() == 0) {
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (i > mTreeApples.size()-1){
                continue;
            }
            TreeApple treeApple = mTreeApples.get(i);
            View childView = treeApple.getView();
            if (childView == null) {
                continue;
            }
            // Measures again so the square size set in onLayoutChildren takes effect before
            // layout.
            measureChildWithMargins(childView, 0, 0);
            Log.e("fillLayout", "width:" +getDecoratedMeasuredWidth(childView) + "," + "height" +getDecoratedMeasuredHeight(childView));
            addView(childView);
            Rect rect = treeApple.getRect();
            // Rect coordinates are used as they are, with no padding offset added.
            layoutDecoratedWithMargins(childView,
                    rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * 随机生成互不重叠的圆
     *
     * @param width  可用宽的最大值
     * @param height 可用高的最大值
     * @param minR   圆半径最小值
     * @param maxR   圆半径最大值
     * @param appleArr   圆个数
     */
    private List<TreeApple> circle(int width, int height, int minR, int maxR,int appleArr) {
        Log.e("apple","MaxR:"+maxR+"，minR:"+minR+",width"+width+",height"+height);
        List<TreeApple> mAppleArr = new ArrayList<>();
        double x, y, r,rx;//想象一下直角三角形的情况
        Rect rect;
        maxCount = 0;
        circleCount = 0;
        // Each iteration tries one random candidate: maxCount counts attempts and circleCount
        // counts accepted circles. The 20000-attempt cap is checked at the loop head; the target
        // count is checked only in the else branch, once a first circle exists.
        outer:while (maxCount <= 20000){
            maxCount++;
            // The candidate centre may lie anywhere in the area, with a radius in [minR, maxR+1);
            // the bounds test below rejects circles that cross an edge.
            x = width * Math.random();
            y = height * Math.random();
            r = minR+Math.random()*(maxR-minR+1);
            // The first circle needs only the bounds test; later ones must also clear every
            // accepted circle.
            if (circleCount ==0){
                rect = new Rect();
                //圆在矩形区域之内，且圆完全可见
                rect.set((int)Math.ceil(x-r),
                        (int)Math.ceil(y-r),
                        (int)Math.ceil(x+r),
                        (int)Math.ceil(y+r));
                // 判断 正方形的view是否在外切矩形区域之内并且完全可见
                if ((rect.left >=0 && rect.top >=0
                        &&
                        rect.right <=usedMaxWidth && rect.bottom <=usedMaxHeight)){
                    // Example: x=60.3, y=70.8 and r=52.4 give the square (8, 19, 113, 124), with
                    // each edge rounded up.
                    mAppleArr.add(new TreeApple(rect,x,y,r));
                    circleCount++;
                    Log.e("apple","R:"+r+"，Rect:"+rect.left+","+rect.top+","+rect.right+","+rect.bottom);
                }

            }else {
                //判断与已确定的圆是否相交，圆心距=两半径之和
                boolean isMiss = false;//是否重叠
                // isMiss becomes true at the first overlap found, and the scan stops there.
                circeMiss:for(int i=0; i<mAppleArr.size(); i++){
                    TreeApple a = mAppleArr.get(i);
                    //(x1-x2)*(x1-x2)+(y1-y2)*(y1-y2)=(r1+r2)*(r1+r2)
                    rx = Math.pow(Math.abs(x - a.pointX),2)+Math.pow(Math.abs(y - a.pointY),2)-
                            Math.pow(Math.abs(a.pointR + r),2);
                    // Squared centre distance minus squared radius sum: a negative value means
                    // overlap. Example: an accepted circle at (100,100) with r=50 against a
                    // candidate at (180,100) with r=50 gives 6400 - 10000 = -3600, so the
                    // candidate is rejected. Touching circles (rx = 0) are accepted.
                    if(rx<0) {
                        isMiss = true;
                        break circeMiss;
                    }
                }
                if (!isMiss) {
                    rect = new Rect();
                    //圆在矩形区域之内，且圆完全可见
                    rect.set((int)Math.ceil(x-r),
                            (int)Math.ceil(y-r),
                            (int)Math.ceil(x+r),
                            (int)Math.ceil(y+r));
                    // 判断 正方形的view是否在外切矩形区域之内并且完全可见
                    if ((rect.left >=0 && rect.top >=0
                            &&
                            rect.right <=usedMaxWidth && rect.bottom <=usedMaxHeight)){
                        mAppleArr.add(new TreeApple(rect,x,y,r));
                        Log.e("apple","R:"+r+"，Rect:"+rect.left+","+rect.top+","+rect.right+","+rect.bottom);
                        circleCount++;
                    } else {
                        // An out-of-bounds candidate retries at once and skips the count test,
                        // since nothing was added.
                        continue outer;
                    }
                }
                // An overlapping candidate also reaches this test, with the count unchanged.
                if (circleCount == appleArr) {
                    break;
                }
            }
        }
        Log.e("maxCount","appleSize:"+mAppleArr.size()+",maxCount:"+maxCount);
        // Holds fewer than appleArr circles when the attempt cap is reached first.
        return mAppleArr;
    }


    /**
     * 圆形子项的位置、半径和对应的view
     */
    public class TreeApple {
        /**
         * Centre and radius in the layout's coordinate frame, kept for the overlap test in
         * circle().
         */
        public double pointX;
        public double pointY;
        public double pointR;

        public TreeApple(Rect rect, double pointX, double pointY, double pointR) {
            this.rect = rect;
            this.pointX = pointX;
            this.pointY = pointY;
            this.pointR = pointR;
        }
        /**
         * Bound in onLayoutChildren; null until then.
         */
        public View view;

        /**
         * Bounding square of the circle, used both as the view's size and as its layout position.
         */
        Rect rect;
        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public Rect getRect() {
            return rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }
    }


}
