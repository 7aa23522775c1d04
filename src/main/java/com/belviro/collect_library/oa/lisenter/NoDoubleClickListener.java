/*
 * A click listener that forwards a click to onNoDoubleClick only when more than the set delay has
 * passed since the last forwarded click. The delay is 1000 ms unless another value is given.
 * Subclasses put their click handling in onNoDoubleClick.
 */
package com.belviro.collect_library.oa.lisenter;

import android.view.View;

import java.util.Calendar;

//自定义一个防止重复点击的监听器
public abstract class NoDoubleClickListener implements View.OnClickListener{

    // 间隔时间
    private int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    public NoDoubleClickListener() {
    }

    public NoDoubleClickListener(int mIN_CLICK_DELAY_TIME) {
        MIN_CLICK_DELAY_TIME = mIN_CLICK_DELAY_TIME;
    }

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strictly greater. With the default delay, a click 1000 ms after the
        // last forwarded one is dropped and a click at 1001 ms passes. Dropped clicks do not move
        // lastClickTime.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
    public abstract void onNoDoubleClick(View v);
}
