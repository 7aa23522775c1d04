package com.belviro.android.storemonitor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal hue bar with a round thumb for the lamp colour. currentColor is the thumb's place
 * on the device's colour scale 0..254; the listener gets the colour under the thumb while it moves
 * and once more, with moveEnd true, when the finger lifts.
 */
public class ColorBarView extends View {

    private static final int MAX = 254;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final float thumbRadius;
    private int currentColor;
    private OnColorChangeListener listener;

    public ColorBarView(Context context) {
        this(context, null);
    }

    public ColorBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = 10 * context.getResources().getDisplayMetrics().density;
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(thumbRadius / 4, 0, 0, Color.GRAY);
    }

    public int getCurrentColor() {
        return currentColor;
    }

    public void setCurrentColor(int currentColor) {
        this.currentColor = Math.max(0, Math.min(MAX, currentColor));
        invalidate();
    }

    public void setOnColorChangerListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** The colour at a place of the scale 0..254: its hue runs round the colour circle. */
    private int colorAt(int value) {
        return Color.HSVToColor(new float[]{360f * value / (MAX + 1), 1f, 1f});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float barHeight = thumbRadius;
        barRect.set(thumbRadius, (h - barHeight) / 2f, w - thumbRadius, (h + barHeight) / 2f);
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.HSVToColor(new float[]{(i * 60) % 360, 1f, 1f});
        }
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(barRect, barRect.height() / 2, barRect.height() / 2, barPaint);
        float x = barRect.left + barRect.width() * currentColor / MAX;
        canvas.drawCircle(x, getHeight() / 2f, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
        float fraction = barRect.width() <= 0 ? 0 : (event.getX() - barRect.left) / barRect.width();
        setCurrentColor(Math.round(Math.max(0f, Math.min(1f, fraction)) * MAX));
        if (listener != null) {
            listener.onColorChange(colorAt(currentColor), action == MotionEvent.ACTION_UP);
        }
        return true;
    }

    public interface OnColorChangeListener {
        void onColorChange(int color, boolean moveEnd);
    }
}
