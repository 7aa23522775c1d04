package com.belviro.android.seller.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView inside another ScrollView (the release form). While a finger moves it and it can
 * still scroll that way, it keeps the parent from taking the touch; at its top or bottom the
 * parent scrolls instead.
 */
public class InnerScrollView extends ScrollView {

    private ScrollView parentScrollView;
    private float lastY;

    public InnerScrollView(Context context) {
        super(context);
    }

    public InnerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setParentScrollView(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    private void setParentScrollAble(boolean able) {
        if (parentScrollView != null) {
            parentScrollView.requestDisallowInterceptTouchEvent(!able);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            setParentScrollAble(false);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                setParentScrollAble(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                // A finger moving down scrolls up (-1), one moving up scrolls down (1).
                int direction = y > lastY ? -1 : 1;
                setParentScrollAble(!canScrollVertically(direction));
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setParentScrollAble(true);
                break;
        }
        return super.onTouchEvent(ev);
    }
}
