/*
 * A RecyclerView whose measured height is capped at 114dp, converted once in each constructor.
 * Lists with less content can measure shorter than the cap.
 */
package com.belviro.android.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.common.util.DiPUtils;

public class MaxHeighRecyclerView extends RecyclerView {
    private int height;
    public MaxHeighRecyclerView(Context context) {
        super(context);
        height= DiPUtils.Dp2Px(context,114);
    }

    public MaxHeighRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        height= DiPUtils.Dp2Px(context,114);
    }

    public MaxHeighRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        height= DiPUtils.Dp2Px(context,114);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded and replaced by an AT_MOST limit, so the parent's
        // own mode and size do not reach the superclass measure.
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
