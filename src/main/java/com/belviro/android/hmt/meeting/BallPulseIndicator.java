/*
 * Draws three balls in a row and pulses each ball's scale between 1 and 0.3, with start times
 * staggered so the pulse travels across them. onCreateAnimators builds one looping animator per
 * ball. Each animator update writes that ball's scale into scaleFloats and requests a redraw, and
 * draw reads those scales when it paints.
 */
package com.belviro.android.hmt.meeting;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class BallPulseIndicator extends Indicator {


    public static final float SCALE = 1.0f;
    //Scale X,Y (x-, y-axis scaling)
    private float[] scaleFloats = new float[]{SCALE, SCALE, SCALE};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        // The radius is sized so that three diameters plus two gaps fill the shorter side. For
        // example, a 100x60 view gives (60 - 8) / 6 ≈ 8.67, and 6 × 8.67 + 2 × 4 = 60.
        float radius = (Math.min(getWidth(), getHeight()) - circleSpacing * 2) / 6;
        // This is the center of the first ball: the middle of the view minus one diameter and one
        // gap. Ball 1 therefore sits exactly on the view's center.
        float x = getWidth() / 2 - (radius * 2 + circleSpacing);
        float y = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            // save/restore keeps each ball's translate and scale from piling onto the next ball's.
            canvas.save();
            float translateX = x + radius * 2 * i + circleSpacing * i;
            canvas.translate(translateX, y);
            canvas.scale(scaleFloats[i], scaleFloats[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // The delays are 120 ms apart, so the balls shrink one after another from left to right.
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            // The loop counter is copied into a final local so the listener writes to its own
            // ball's slot.
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            // Each ball keeps shrinking to 0.3 and back every 750 ms until the animator is
            // stopped.
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleFloats[index] = (Float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
