package com.belviro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the copy of a list's group header that stays on top while the group scrolls under it
 * (StickyItemDecoration drives it). When the header of another group takes the place, the data
 * callback is told its position so the copy can show that group.
 */
public class StickyHeadContainer extends FrameLayout {

    public interface DataCallback {
        void onDataChange(int position);
    }

    private DataCallback mDataCallback;
    private int mDataPosition = -1;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    /**
     * Moves the header copy by offset (0 or less: pushed up by the next header).
     */
    public void scrollChild(int offset) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null) {
            child.setTranslationY(offset);
        }
    }

    public void reset() {
        scrollChild(0);
        mDataPosition = -1;
    }

    /**
     * The adapter position of the header shown now.
     */
    void onDataChange(int position) {
        if (mDataPosition != position) {
            mDataPosition = position;
            if (mDataCallback != null) {
                mDataCallback.onDataChange(position);
            }
        }
    }
}
