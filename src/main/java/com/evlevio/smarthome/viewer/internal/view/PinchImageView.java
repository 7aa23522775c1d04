package com.evlevio.smarthome.viewer.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture of a JPEG stream, which a pinch zooms (1x to 4x) and a drag moves while zoomed. The
 * zoom and move are kept in mOuterMatrix, drawn over the image view's own scale type; reset()
 * and a turn of the screen put the picture back.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    /** Zoom and move on top of the scale type. */
    public final Matrix mOuterMatrix = new Matrix();

    private float lastX;
    private float lastY;
    private float lastSpan;
    private boolean moved;
    private final float[] values = new float[9];

    public PinchImageView(Context context) {
        super(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        mOuterMatrix.reset();
        invalidate();
    }

    public void orientationChanged(int orientation) {
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(mOuterMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    private float scale() {
        mOuterMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        float x = 0;
        float y = 0;
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        for (int i = 0; i < count; i++) {
            if (i == skip) {
                continue;
            }
            x += event.getX(i);
            y += event.getY(i);
        }
        int used = skip < 0 ? count : count - 1;
        x /= used;
        y /= used;
        float span = count > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                lastX = x;
                lastY = y;
                lastSpan = span;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                lastX = x;
                lastY = y;
                lastSpan = span;
                moved = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (count > 1 && lastSpan > 0 && span > 0) {
                    float factor = span / lastSpan;
                    float target = Math.max(1f, Math.min(MAX_SCALE, scale() * factor));
                    factor = target / scale();
                    mOuterMatrix.postScale(factor, factor, x, y);
                    moved = true;
                } else if (scale() > 1f) {
                    if (Math.abs(x - lastX) > 0 || Math.abs(y - lastY) > 0) {
                        mOuterMatrix.postTranslate(x - lastX, y - lastY);
                        moved = true;
                    }
                }
                keepInside();
                lastX = x;
                lastY = y;
                lastSpan = span;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The zoomed picture keeps covering the view: no empty band shows at an edge. */
    private void keepInside() {
        mOuterMatrix.getValues(values);
        float s = values[Matrix.MSCALE_X];
        if (s <= 1f) {
            mOuterMatrix.reset();
            return;
        }
        float minX = getWidth() * (1 - s);
        float minY = getHeight() * (1 - s);
        float tx = Math.max(minX, Math.min(0, values[Matrix.MTRANS_X]));
        float ty = Math.max(minY, Math.min(0, values[Matrix.MTRANS_Y]));
        mOuterMatrix.postTranslate(tx - values[Matrix.MTRANS_X], ty - values[Matrix.MTRANS_Y]);
    }
}
