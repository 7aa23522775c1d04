// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// base of a chart's touch handling; a tap selects the value under the finger, or clears the
// selection when it hits nothing or the value already selected.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    protected final Chart<?> mChart;
    protected final GestureDetector mGestureDetector;
    private Highlight lastHighlighted;

    protected ChartTouchListener(Chart<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onDown(android.view.MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(android.view.MotionEvent e) {
        if (!mChart.isHighlightPerTapEnabled()) return false;
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h == null || h.equalTo(lastHighlighted)) {
            mChart.highlightValue(null, true);
            lastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            lastHighlighted = h;
        }
        return true;
    }
}
