package com.belviro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that tells when it is pulled further than its ends: up past the bottom (pullUp)
 * or down past the top (pullDown), once per drag.
 */
public class BounceNestedScrollView extends NestedScrollView {

    public interface Callback {
        void pullUp();

        void pullDown();
    }

    private Callback mCallback;
    private float mDownY;
    private boolean mNotified;
    private final int mThreshold;

    public BounceNestedScrollView(Context context) {
        this(context, null);
    }

    public BounceNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BounceNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThreshold = (int) (40 * getResources().getDisplayMetrics().density);
    }

    public void setCallBack(Callback callback) {
        mCallback = callback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mNotified = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mNotified && mCallback != null) {
                    if (dy < -mThreshold && !canScrollVertically(1)) {
                        mNotified = true;
                        mCallback.pullUp();
                    } else if (dy > mThreshold && !canScrollVertically(-1)) {
                        mNotified = true;
                        mCallback.pullDown();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
