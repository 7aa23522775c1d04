package com.belviro.android.storemonitor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar (0..100) with ruler ticks drawn across its track, used for the lamp's brightness and
 * saturation.
 */
public class RulerSeekBar extends AppCompatSeekBar {

    private static final int TICK_COUNT = 10;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerSeekBar(Context context) {
        this(context, null);
    }

    public RulerSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public RulerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        float top = getHeight() / 2f - getHeight() / 8f;
        float bottom = getHeight() / 2f + getHeight() / 8f;
        // Ticks between the ends: the thumb is drawn above them by super only where it is.
        for (int i = 1; i < TICK_COUNT; i++) {
            float x = left + width * i / (float) TICK_COUNT;
            canvas.drawLine(x, top, x, bottom, tickPaint);
        }
    }
}
