// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// touch on a pie: tap selects a slice, drag turns the pie when the chart allows rotation.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;

public class PieChartTouchListener extends ChartTouchListener {
    private final PieChart chart;
    private float startAngle;

    public PieChartTouchListener(PieChart chart) {
        super(chart);
        this.chart = chart;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (chart.isRotationEnabled()) {
            float angle = chart.getAngleForPoint(event.getX(), event.getY());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startAngle = angle - chart.getRotationAngle();
                    break;
                case MotionEvent.ACTION_MOVE:
                    chart.setRotationAngle(angle - startAngle);
                    chart.invalidate();
                    if (v.getParent() != null) v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                default:
                    break;
            }
        }
        mGestureDetector.onTouchEvent(event);
        return true;
    }
}
