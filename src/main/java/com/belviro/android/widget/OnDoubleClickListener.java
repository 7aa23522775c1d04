package com.belviro.android.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tells a single tap from a double tap on a view: a tap is a single click unless a second one
 * follows within the double-tap time.
 */
public class OnDoubleClickListener implements View.OnTouchListener {

    public interface MyClickCallBack {
        void oneClick();

        void doubleClick();
    }

    private final MyClickCallBack mCallBack;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCount;

    public OnDoubleClickListener(MyClickCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mCount++;
            if (mCount == 1) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mCount == 1) {
                            mCallBack.oneClick();
                        } else if (mCount >= 2) {
                            mCallBack.doubleClick();
                        }
                        mCount = 0;
                    }
                }, ViewConfiguration.getDoubleTapTimeout());
            }
        }
        return true;
    }
}
