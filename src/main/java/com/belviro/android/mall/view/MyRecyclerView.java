/*
 * RecyclerView whose measured width is capped by an AT_MOST limit computed once in each
 * constructor from 207 via DiPUtils.Dp2Px, while the height constraint passes through unchanged.
 */
package com.belviro.android.mall.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.common.util.DiPUtils;

public class MyRecyclerView extends RecyclerView {

    //recyclerview的宽度
    private int width;

    public MyRecyclerView(Context context) {
        super(context);
        width = DiPUtils.Dp2Px(context,207);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        width = DiPUtils.Dp2Px(context,207);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        width = DiPUtils.Dp2Px(context,207);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is dropped entirely, so the cap applies even when the parent
        // offers an exact or larger width.
        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec);
    }

}
