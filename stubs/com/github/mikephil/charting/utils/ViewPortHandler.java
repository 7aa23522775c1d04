// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// the chart's content area and its zoom and scroll, kept so that the content fills the area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private float chartWidth, chartHeight;
    private float scaleX = 1f, scaleY = 1f;
    private float transX, transY;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
        limit();
    }

    public float getChartWidth() { return chartWidth; }
    public float getChartHeight() { return chartHeight; }
    public RectF getContentRect() { return contentRect; }
    public float contentLeft() { return contentRect.left; }
    public float contentRight() { return contentRect.right; }
    public float contentTop() { return contentRect.top; }
    public float contentBottom() { return contentRect.bottom; }
    public float contentWidth() { return contentRect.width(); }
    public float contentHeight() { return contentRect.height(); }
    public float getScaleX() { return scaleX; }
    public float getScaleY() { return scaleY; }
    public float getTransX() { return transX; }
    public float getTransY() { return transY; }

    public boolean isInBoundsLeft(float x) { return contentRect.left <= x + 1; }
    public boolean isInBoundsRight(float x) { return contentRect.right >= ((int) (x * 100f)) / 100f - 1; }
    public boolean isInBoundsTop(float y) { return contentRect.top <= y + 1; }
    public boolean isInBoundsBottom(float y) { return contentRect.bottom >= ((int) (y * 100f)) / 100f - 1; }
    public boolean isInBoundsX(float x) { return isInBoundsLeft(x) && isInBoundsRight(x); }
    public boolean isInBoundsY(float y) { return isInBoundsTop(y) && isInBoundsBottom(y); }

    /** No zoom, no scroll. */
    public void fitScreen() {
        scaleX = scaleY = 1f;
        transX = transY = 0f;
    }

    /** Multiplies the zoom around the pixel (x, y); the zoom never goes below 1. */
    public void zoom(float factorX, float factorY, float x, float y) {
        float newX = Math.max(1f, scaleX * factorX);
        float newY = Math.max(1f, scaleY * factorY);
        float px = x - contentRect.left;
        transX = px - (px - transX) * (newX / scaleX);
        // y grows upward from the bottom edge; transY moves the content down
        transY = y - contentRect.bottom + (contentRect.bottom + transY - y) * (newY / scaleY);
        scaleX = newX;
        scaleY = newY;
        limit();
    }

    public void translate(float dx, float dy) {
        transX += dx;
        transY += dy;
        limit();
    }

    /** Scrolls so that the given fraction of the content width sits at the left edge. */
    public void moveToFraction(float fraction) {
        transX = -fraction * contentRect.width() * scaleX;
        limit();
    }

    private void limit() {
        transX = Math.max(Math.min(transX, 0f), -contentRect.width() * (scaleX - 1f));
        transY = Math.min(Math.max(transY, 0f), contentRect.height() * (scaleY - 1f));
    }
}
