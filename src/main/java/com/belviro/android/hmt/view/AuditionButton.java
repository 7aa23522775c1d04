package com.belviro.android.hmt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The play and cancel buttons beside the record button: a circle that grows as the finger comes
 * near (setDistance: 1 far, 0 on the button) and fills when the finger is on it (setIsFocurse).
 */
public class AuditionButton extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double distance = 1;
    private boolean isFocurse;

    public AuditionButton(Context context) {
        super(context);
    }

    public AuditionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AuditionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDistance(double distance) {
        this.distance = Math.max(0, Math.min(1, distance));
        invalidate();
    }

    public void setIsFocurse(boolean isFocurse) {
        this.isFocurse = isFocurse;
    }

    /** Radius of the resting circle. */
    public float getRadius() {
        return Math.min(getWidth(), getHeight()) / 4f;
    }

    /** How much the circle has grown as the finger came near. */
    public float getExpandValue() {
        return (float) ((1 - distance) * getRadius());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isFocurse) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#F2F2F2"));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getRadius() + getExpandValue(), paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.LTGRAY);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getRadius() + getExpandValue(), paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getRadius() + getExpandValue(), paint);
        }
        super.onDraw(canvas);
    }
}
