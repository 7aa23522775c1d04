// Stand-in for LoopRotarySwitchView (com.slidemove.library), a copied-in library no registry serves:
// lays its child views on a ring of radius R seen tilted by the loop rotation, front items larger
// and on top. A horizontal drag turns the ring, which then settles on the nearest item and
// reports it as selected; a tap on an item reports the click and turns it to the front. With auto
// rotation the ring steps one item in the auto scroll direction every auto rotation time.
package com.slidemove.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.slidemove.library.listener.OnItemClickListener;
import com.slidemove.library.listener.OnItemSelectedListener;

public class LoopRotarySwitchView extends RelativeLayout {

    public enum AutoScrollDirection { left, right }

    private float r;
    private int loopRotationX;
    private boolean autoRotation;
    private AutoScrollDirection autoScrollDirection = AutoScrollDirection.left;
    private long autoRotationTime = 3000L;
    /** Ring angle in degrees; item i is at the front when angle == i * 360 / count. */
    private float angle;
    private int selected = -1;
    private ValueAnimator animator;
    private OnItemClickListener itemClickListener;
    private OnItemSelectedListener itemSelectedListener;
    private final GestureDetector gestures;

    private final Runnable autoTurn = new Runnable() {
        @Override
        public void run() {
            if (autoRotation && getChildCount() > 0) {
                int step = autoScrollDirection == AutoScrollDirection.left ? 1 : -1;
                settleTo(Math.round(angle / itemAngle()) + step);
                postDelayed(this, autoRotationTime);
            }
        }
    };

    public LoopRotarySwitchView(Context context) {
        this(context, null);
    }

    public LoopRotarySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stopSettling();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                angle += dx / Math.max(1f, ringRadius()) * 57.3f;
                place();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int hit = hitItem(e.getX(), e.getY());
                if (hit < 0) return false;
                if (itemClickListener != null) itemClickListener.onItemClick(hit, getChildAt(hit));
                settleTo(nearestTurn(hit));
                return true;
            }
        });
    }

    public LoopRotarySwitchView setR(float r) {
        this.r = r;
        requestLayout();
        return this;
    }

    /** How far the ring is tilted, in degrees; the back items rise above the front ones. */
    public LoopRotarySwitchView setLoopRotationX(int rotationX) {
        loopRotationX = rotationX;
        requestLayout();
        place();
        return this;
    }

    public LoopRotarySwitchView setAutoRotation(boolean autoRotation) {
        this.autoRotation = autoRotation;
        removeCallbacks(autoTurn);
        if (autoRotation) postDelayed(autoTurn, autoRotationTime);
        return this;
    }

    public LoopRotarySwitchView setAutoScrollDirection(AutoScrollDirection direction) {
        autoScrollDirection = direction;
        return this;
    }

    public LoopRotarySwitchView setAutoRotationTime(long time) {
        autoRotationTime = time;
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    private float itemAngle() {
        return 360f / Math.max(1, getChildCount());
    }

    private float ringRadius() {
        return r > 0 ? r : getWidth() / 3f;
    }

    /** The turn count that brings item to the front by the shortest way. */
    private int nearestTurn(int item) {
        int count = getChildCount();
        int current = Math.round(angle / itemAngle());
        int diff = Math.floorMod(item - current, count);
        if (diff > count / 2) diff -= count;
        return current + diff;
    }

    private void stopSettling() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void settleTo(int turn) {
        stopSettling();
        animator = ValueAnimator.ofFloat(angle, turn * itemAngle());
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            place();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                int item = Math.floorMod(Math.round(angle / itemAngle()), Math.max(1, getChildCount()));
                if (item != selected && getChildCount() > 0) {
                    selected = item;
                    if (itemSelectedListener != null) itemSelectedListener.selected(item, getChildAt(item));
                }
            }
        });
        animator.start();
    }

    private int hitItem(float x, float y) {
        int best = -1;
        float front = -Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            float cx = c.getLeft() + c.getTranslationX() + c.getWidth() / 2f;
            float cy = c.getTop() + c.getTranslationY() + c.getHeight() / 2f;
            if (Math.abs(x - cx) <= c.getWidth() * c.getScaleX() / 2f && Math.abs(y - cy) <= c.getHeight() * c.getScaleY() / 2f
                    && c.getTranslationZ() > front) {
                front = c.getTranslationZ();
                best = i;
            }
        }
        return best;
    }

    /** Unless its height is fixed, the ring is as tall as it draws: its tallest item at the front and at the back. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) return;
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) tallest = Math.max(tallest, getChildAt(i).getMeasuredHeight());
        float radius = r > 0 ? r : getMeasuredWidth() / 3f;
        int height = tallest + (int) Math.ceil(2 * radius * Math.abs(Math.sin(Math.toRadians(loopRotationX))))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        place();
        if (selected < 0 && getChildCount() > 0) {
            selected = 0;
            if (itemSelectedListener != null) itemSelectedListener.selected(0, getChildAt(0));
        }
    }

    /** Moves every child to its place on the tilted ring. */
    private void place() {
        float radius = ringRadius();
        double tilt = Math.toRadians(loopRotationX);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            double a = Math.toRadians(i * itemAngle() - angle);
            float x = (float) (Math.sin(a) * radius);
            float z = (float) (Math.cos(a) * radius);
            float depth = (z / Math.max(1f, radius) + 1f) / 2f;
            float scale = 0.6f + 0.4f * depth;
            c.setTranslationX(getWidth() / 2f - c.getLeft() - c.getWidth() / 2f + x);
            c.setTranslationY(getHeight() / 2f - c.getTop() - c.getHeight() / 2f + (float) (z * Math.sin(tilt)) * -1f);
            c.setScaleX(scale);
            c.setScaleY(scale);
            c.setAlpha(0.5f + 0.5f * depth);
            c.setTranslationZ(depth);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && (animator == null || !animator.isRunning()) && getChildCount() > 0) {
            settleTo(Math.round(angle / itemAngle()));
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoTurn);
        stopSettling();
        super.onDetachedFromWindow();
    }
}
