package com.belviro.android.hmt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Random;

/**
 * The moving bars beside the recording time: start() sets them moving, pasue() holds them where
 * they are, stop() lays them flat.
 */
public class FluctuateView extends View {

    private static final int LINES = 8;
    private static final long FRAME = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float[] heights = new float[LINES];
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < LINES; i++) {
                heights[i] = 0.2f + random.nextFloat() * 0.8f;
            }
            invalidate();
            if (running) {
                postDelayed(this, FRAME);
            }
        }
    };

    public FluctuateView(Context context) {
        this(context, null);
    }

    public FluctuateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FluctuateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        stop();
    }

    /**
     * @param color colour resource of the bars
     */
    public void setLineColor(int color) {
        paint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public void start() {
        if (!running) {
            running = true;
            post(frame);
        }
    }

    public void pasue() {
        running = false;
        removeCallbacks(frame);
    }

    public void stop() {
        running = false;
        removeCallbacks(frame);
        for (int i = 0; i < LINES; i++) {
            heights[i] = 0.2f;
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) (LINES * 2);
        paint.setStrokeWidth(slot);
        float middle = getHeight() / 2f;
        for (int i = 0; i < LINES; i++) {
            float x = slot * (2 * i + 1);
            float half = heights[i] * getHeight() / 2f;
            canvas.drawLine(x, middle - half, x, middle + half, paint);
        }
    }
}
