package com.belviro.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose pages hold maps: a drag on a map moves the map, not the page.
 */
public class SolveMapViewPager extends ViewPager {

    public SolveMapViewPager(Context context) {
        super(context);
    }

    public SolveMapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v != this && v.getClass().getName().contains("MapView")) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
