package com.belviro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An inner list inside a RecyclerViewOutRecycleView: at most heightMax high (300 dp unless set;
 * -1 for no limit), and while it can scroll in the drag's direction it keeps the drag.
 */
public class RecyclerViewAtRecycleView extends RecyclerView {

    private int mHeightMax;
    private float mLastY;

    public RecyclerViewAtRecycleView(Context context) {
        this(context, null);
    }

    public RecyclerViewAtRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewAtRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHeightMax = (int) (300 * getResources().getDisplayMetrics().density);
    }

    public void setHeightMax(int heightMax) {
        mHeightMax = heightMax;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mHeightMax > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mHeightMax, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                boolean canScroll = dy < 0 ? canScrollVertically(1) : canScrollVertically(-1);
                getParent().requestDisallowInterceptTouchEvent(canScroll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
