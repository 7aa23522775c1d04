package com.belviro.android.ezsdk.realplay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The PTZ joystick: a pad with a knob the finger drags. When the knob leaves the centre the
 * listener gets onStart with the angle (degrees, 0 to the right, clockwise), snapped to the
 * middle of the direction's sector; when the finger lifts, onFinish with the last angle.
 */
public class RockerView extends View {

    public enum DirectionMode {
        DIRECTION_4,
        DIRECTION_8
    }

    public interface OnAngleChangeStartEndListener {
        void onStart(double angle);

        void onFinish(double angle);
    }

    private final Paint padPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DirectionMode directionMode = DirectionMode.DIRECTION_8;
    private OnAngleChangeStartEndListener listener;
    private float knobX = -1;
    private float knobY = -1;
    private double lastAngle = -1;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        padPaint.setColor(Color.parseColor("#33000000"));
        knobPaint.setColor(Color.parseColor("#99FFFFFF"));
    }

    public void setOnAngleChangeStartEndListener(DirectionMode mode, OnAngleChangeStartEndListener listener) {
        this.directionMode = mode;
        this.listener = listener;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        canvas.drawCircle(cx, cy, r, padPaint);
        canvas.drawCircle(knobX < 0 ? cx : knobX, knobY < 0 ? cy : knobY, r / 3f, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - cx;
                float dy = event.getY() - cy;
                double distance = Math.hypot(dx, dy);
                float max = radius() * 2f / 3f;
                if (distance > max) {
                    dx = (float) (dx * max / distance);
                    dy = (float) (dy * max / distance);
                }
                knobX = cx + dx;
                knobY = cy + dy;
                if (distance > radius() / 3f) {
                    double angle = snap((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
                    if (angle != lastAngle) {
                        lastAngle = angle;
                        if (listener != null) {
                            listener.onStart(angle);
                        }
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                knobX = -1;
                knobY = -1;
                if (lastAngle >= 0 && listener != null) {
                    listener.onFinish(lastAngle);
                }
                lastAngle = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private double snap(double angle) {
        double sector = directionMode == DirectionMode.DIRECTION_8 ? 45 : 90;
        return (Math.round(angle / sector) * sector) % 360;
    }
}
