package com.belviro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself upward, slowly, while it is on screen and can still scroll. start()
 * and stop() turn the scrolling on and off; it is on until stop() is called.
 */
public class AutoUprightScrollRecyclerView extends RecyclerView {

    private static final long DELAY = 30;

    private boolean mRunning = true;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (canScrollVertically(1)) {
                scrollBy(0, 1);
            }
            postDelayed(this, DELAY);
        }
    };

    public AutoUprightScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoUprightScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoUprightScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void start() {
        removeCallbacks(mScrollTask);
        mRunning = true;
        postDelayed(mScrollTask, DELAY);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mScrollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            removeCallbacks(mScrollTask);
            postDelayed(mScrollTask, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }
}
