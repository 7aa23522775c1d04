package com.belviro.android.storemonitor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 声波扩散: rings that spread out from the centre and fade while the sound wave plays. start()
 * sets it going, stop() clears it.
 */
public class WhewView extends View {

    /** How far a ring grows each frame, in pixels. */
    private static final int STEP = 3;
    /** A new ring starts when the last one has grown this far. */
    private static final int RING_GAP = 60;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mRadii = new ArrayList<>();
    private boolean isStarting = false;

    public WhewView(Context context) {
        this(context, null);
    }

    public WhewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#4D9BFF"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void start() {
        isStarting = true;
        if (mRadii.isEmpty()) {
            mRadii.add(0);
        }
        invalidate();
    }

    public void stop() {
        isStarting = false;
        mRadii.clear();
        invalidate();
    }

    public boolean isStarting() {
        return isStarting;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isStarting) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        int maxRadius = (int) Math.min(cx, cy);
        if (maxRadius <= 0) return;
        for (int i = 0; i < mRadii.size(); i++) {
            int radius = mRadii.get(i);
            int alpha = 255 * (maxRadius - radius) / maxRadius;
            mPaint.setAlpha(Math.max(0, alpha));
            canvas.drawCircle(cx, cy, radius, mPaint);
            mRadii.set(i, radius + STEP);
        }
        if (mRadii.get(mRadii.size() - 1) >= RING_GAP) {
            mRadii.add(0);
        }
        if (mRadii.get(0) >= maxRadius) {
            mRadii.remove(0);
        }
        postInvalidateDelayed(16);
    }
}
