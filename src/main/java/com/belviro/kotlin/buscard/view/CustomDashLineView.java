/*
 * Draws one dashed line through the middle of the view, either horizontally or vertically. The
 * constructor reads the gap, dash length, thickness, color and orientation from the view's
 * styleable attributes and builds a single stroke Paint carrying a dash effect. onDraw reuses that
 * paint on every draw. Because the attributes are read only at construction, changing the fields
 * later does not change mPaint.
 */
package com.belviro.kotlin.buscard.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.example.com.belviro.R;

public class CustomDashLineView extends View {
    int dashGap;
    int dashLength;
    int dashThickness;
    int color;
    int orientation;
    private Paint mPaint;

    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    public CustomDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomDashLineView,
                0, 0);

        // indices of the attributes in R.styleable.CustomDashLineView
        try {
            // The literal indices 0 to 4 must match the order of the attributes declared in the
            // styleable. Missing attributes fall back to a 5px gap, a 5px dash, a 3px thickness,
            // black and horizontal.
            dashGap = a.getDimensionPixelSize(0, 5);
            dashLength = a.getDimensionPixelSize(1, 5);
            dashThickness = a.getDimensionPixelSize(2, 3);
            color = a.getColor(3, Color.BLACK);
            orientation = a.getInt(4, ORIENTATION_HORIZONTAL);

        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            a.recycle();
        }

        // Set up the dash line paint
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dashThickness);
        // DashPathEffect intervals are {on, off}. Here dashLength sets the drawn length and
        // dashGap sets the gap. Both default to 5px.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any orientation value other than 0 is drawn as a vertical line.
        if (orientation == ORIENTATION_HORIZONTAL) {
            // The line runs through the middle of the height; a 10px-tall view gets its line at y
            // = 5.
            float centerY = getHeight() * .5f;
            canvas.drawLine(0, centerY, getWidth(), centerY, mPaint);
        } else {
            float centerX = getWidth() * .5f;
            canvas.drawLine(centerX, 0, centerX, getHeight(), mPaint);
        }
    }
}
