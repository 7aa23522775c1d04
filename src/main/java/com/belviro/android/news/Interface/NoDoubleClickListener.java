/*
 * Drops repeated clicks: a subclass's onNoDoubleClick runs only when more than
 * MIN_CLICK_DELAY_TIME milliseconds (1000 unless the int constructor sets another value) have
 * passed since the last accepted click.
 */
package com.belviro.android.news.Interface;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {

    private int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    public NoDoubleClickListener(){

    }
    public NoDoubleClickListener(int time){
        MIN_CLICK_DELAY_TIME = time;
    }


    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = Calendar.getInstance().getTimeInMillis();
        // With 1000 ms, a click at 1500 after one accepted at 1000 is dropped and lastClickTime
        // stays at 1000; because lastClickTime starts at 0, the first click always passes.
        if ((curClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onNoDoubleClick(v);
        }
    }
}
