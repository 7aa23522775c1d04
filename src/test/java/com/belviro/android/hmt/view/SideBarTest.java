package com.belviro.android.hmt.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The index bar reports the letter drawn under the finger. */
@RunWith(RobolectricTestRunner.class)
public class SideBarTest {

    @Test
    public void aTouchLowOnTheBarReportsTheLetterUnderIt() {
        SideBar bar = new SideBar(RuntimeEnvironment.getApplication());
        bar.setLetter("A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z");
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, 40, bar.getMeasuredHeight());
        final String[] touched = new String[1];
        bar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                touched[0] = s;
            }
        });

        // The bar is 26 slots and a spare one; the middle of slot 20 is where U is drawn.
        float slot = bar.getHeight() / 27f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, slot * 20.5f, 0));

        assertEquals("U", touched[0]);
    }
}
