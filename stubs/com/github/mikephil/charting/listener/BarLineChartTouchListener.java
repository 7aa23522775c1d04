// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// touch on line and bar charts: tap selects, drag scrolls, fling scrolls on and slows down with the
// chart's friction, pinch and double tap zoom when the chart allows it.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;

public class BarLineChartTouchListener extends ChartTouchListener {
    private final BarLineChartBase<?> chart;
    private final ScaleGestureDetector scaleDetector;
    private float velocityX, velocityY;
    private long lastFrame;

    private final Runnable decelerate = new Runnable() {
        @Override
        public void run() {
            long now = android.os.SystemClock.uptimeMillis();
            float dt = Math.min(0.05f, (now - lastFrame) / 1000f);
            lastFrame = now;
            float friction = chart.getDragDecelerationFrictionCoef();
            velocityX *= friction;
            velocityY *= friction;
            chart.getViewPortHandler().translate(velocityX * dt, chart.getViewPortHandler().getScaleY() > 1f ? velocityY * dt : 0f);
            chart.invalidate();
            if (Math.abs(velocityX) >= 1f || Math.abs(velocityY) >= 1f) {
                chart.postOnAnimation(this);
            } else {
                stopDeceleration();
            }
        }
    };

    public BarLineChartTouchListener(BarLineChartBase<?> chart) {
        super(chart);
        this.chart = chart;
        scaleDetector = new ScaleGestureDetector(chart.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (!chart.isScaleXEnabled() && !chart.isScaleYEnabled()) return false;
                float f = d.getScaleFactor();
                float fx = chart.isScaleXEnabled() ? f : 1f;
                float fy = chart.isScaleYEnabled() ? f : 1f;
                if (!chart.isPinchZoomEnabled()) {
                    // without pinch zoom only the direction of the fingers' spread zooms
                    if (Math.abs(d.getCurrentSpanX()) > Math.abs(d.getCurrentSpanY())) fy = 1f; else fx = 1f;
                }
                chart.zoom(fx, fy, d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        mGestureDetector.setOnDoubleTapListener(this);
    }

    /** Stops a fling that is still scrolling the chart. */
    public void stopDeceleration() {
        velocityX = 0f;
        velocityY = 0f;
        chart.removeCallbacks(decelerate);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) stopDeceleration();
        scaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!chart.isDragEnabled() || scaleDetector.isInProgress()) return false;
        boolean canScrollX = chart.getViewPortHandler().getScaleX() > 1f;
        if (canScrollX && chart.getParent() != null) chart.getParent().requestDisallowInterceptTouchEvent(true);
        chart.getViewPortHandler().translate(-distanceX, chart.getViewPortHandler().getScaleY() > 1f ? -distanceY : 0f);
        chart.invalidate();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        if (!chart.isDragEnabled() || !chart.isDragDecelerationEnabled()) return false;
        velocityX = vx;
        velocityY = vy;
        lastFrame = android.os.SystemClock.uptimeMillis();
        chart.postOnAnimation(decelerate);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (!chart.isDoubleTapToZoomEnabled() || chart.getData() == null) return false;
        chart.zoom(chart.isScaleXEnabled() ? 1.4f : 1f, chart.isScaleYEnabled() ? 1.4f : 1f, e.getX(), e.getY());
        return true;
    }
}
