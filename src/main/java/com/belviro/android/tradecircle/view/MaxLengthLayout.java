/*
 * A LinearLayout that caps its measured width at a maximum read from the mineitem styleable, then
 * lets LinearLayout measure as usual with the capped size.
 */
package com.belviro.android.tradecircle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.example.com.belviro.R;

public class MaxLengthLayout extends LinearLayout {

    /**
     * 最大宽度
     */
    private float mMaxWidth;

    public MaxLengthLayout(Context context) {
        super(context);
        init(context, null);
    }

    public MaxLengthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxLengthLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.mineitem);
        // Attribute index 1 of mineitem is read as a dimension, and 400 pixels is used when it is
        // absent.
        mMaxWidth = array.getDimension(1, 400);
        array.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A value of -1 turns the cap off, and measuring then runs exactly as LinearLayout would.
        if (mMaxWidth == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthSize;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);

        //设置最大宽度
        if (widthMode == MeasureSpec.EXACTLY) {
            if (!(widthSize <= mMaxWidth)) {
                widthSize = (int) mMaxWidth;
            }
        }
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            if (!(widthSize <= mMaxWidth)) {
                widthSize = (int) mMaxWidth;
            }
        }
        if (widthMode == MeasureSpec.AT_MOST) {
            if (!(widthSize <= mMaxWidth)) {
                widthSize = (int) mMaxWidth;
            }
        }

        // Rebuilds the spec with the original mode, since all three modes apply the same cap; e.g.
        // AT_MOST 1080 with a 400 cap becomes AT_MOST 400, while AT_MOST 300 is left as it is.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
