// Stand-in for android-wheel (kankan.wheel), a copied-in library no registry serves:
// a vertical wheel of item views from an adapter; drag or fling turns it, it stops on an item
// and tells the scrolling listeners when turning starts and ends.
package kankan.wheel.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

public class WheelView extends FrameLayout {
    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter adapter;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /** Position in items; the item at round(position) is in the middle. */
    private float position;
    private boolean scrolling;
    private ValueAnimator animator;
    private final GestureDetector gestures;
    private final Paint linePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        linePaint.setColor(0xFFB0B0B0);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stopAnimation();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                startScrolling();
                position = clamp(position + dy / itemHeight());
                layoutItems();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                startScrolling();
                animateTo(Math.round(clamp(position - vy * 0.25f / itemHeight())));
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        position = clamp(Math.round(position));
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() { return adapter; }

    public int getCurrentItem() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        return count == 0 ? 0 : Math.max(0, Math.min(count - 1, Math.round(position)));
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Puts the item in the middle, turning there when animated. */
    public void setCurrentItem(int index, boolean animated) {
        int target = (int) clamp(index);
        if (animated && adapter != null && getHeight() > 0) {
            startScrolling();
            animateTo(target);
        } else {
            stopAnimation();
            position = target;
            layoutItems();
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    private float clamp(float pos) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        return count == 0 ? 0f : Math.max(0f, Math.min(count - 1, pos));
    }

    private void startScrolling() {
        if (scrolling) return;
        scrolling = true;
        for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingStarted(this);
    }

    private void finishScrolling() {
        if (!scrolling) return;
        scrolling = false;
        for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingFinished(this);
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void animateTo(int target) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration((long) Math.min(500, 100 + Math.abs(target - position) * 60));
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            layoutItems();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                animator = null;
                position = Math.round(position);
                layoutItems();
                finishScrolling();
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) return super.onTouchEvent(event);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && animator == null) {
            if (scrolling) animateTo(Math.round(position));
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /** One child view per item, recreated from the adapter. */
    private void rebuild() {
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                View v = adapter.getItem(i, null, this);
                if (v == null) continue;
                ViewGroup.LayoutParams p = v.getLayoutParams();
                int h = p != null && p.height > 0 ? p.height : LayoutParams.WRAP_CONTENT;
                addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, h));
            }
        }
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        int h = first == null ? 0 : first.getMeasuredHeight();
        return h > 0 ? h : 40f * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = getMeasuredWidth();
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutItems();
    }

    /** Places item i so that the item at position sits in the middle. */
    private void layoutItems() {
        float ih = itemHeight();
        float center = getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int top = Math.round(center + (i - position) * ih - ih / 2f);
            v.layout(0, top, getWidth(), top + (int) ih);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float ih = itemHeight(), center = getHeight() / 2f;
        canvas.drawLine(0, center - ih / 2f, getWidth(), center - ih / 2f, linePaint);
        canvas.drawLine(0, center + ih / 2f, getWidth(), center + ih / 2f, linePaint);
    }
}
