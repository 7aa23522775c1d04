// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// animates the share of the data drawn along x and the height of the values along y.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() { return phaseX; }
    public float getPhaseY() { return phaseY; }

    /** Grows x and y from 0 to 1 over the given milliseconds; 0 shows everything at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f);
        x.setDuration(Math.max(0, durationMillisX));
        x.addUpdateListener(a -> phaseX = (float) a.getAnimatedValue());
        ValueAnimator y = ValueAnimator.ofFloat(0f, 1f);
        y.setDuration(Math.max(0, durationMillisY));
        y.addUpdateListener(a -> phaseY = (float) a.getAnimatedValue());
        // the longer animation redraws the chart
        (durationMillisX > durationMillisY ? x : y).addUpdateListener(listener);
        phaseX = durationMillisX > 0 ? 0f : 1f;
        phaseY = durationMillisY > 0 ? 0f : 1f;
        x.start();
        y.start();
    }
}
