/*
 * A RecyclerView that keeps its touch gestures from being taken by parent views and logs scroll
 * activity.
 */
package com.belviro.android.news.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;

public class BigDataRecyclerView extends RecyclerView {

    public BigDataRecyclerView(Context context) {
        super(context);
    }

    public BigDataRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BigDataRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs on every intercept check, so the request is renewed for each gesture before normal
     * RecyclerView interception decides the result.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        //禁止父布局拦截触摸事件
        requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // Logs at error level each time a nested scroll starts; onScrollStateChanged does the same
        // for every state change.
        LogUtils.e("开始滚动事件");
        return super.startNestedScroll(axes);
    }

    @Override
    public void onScrollStateChanged(int state) {
        LogUtils.e("滚动事件");
        super.onScrollStateChanged(state);
    }
}
