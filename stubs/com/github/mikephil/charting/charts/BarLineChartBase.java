// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// base of charts with an x axis and two y axes: axis ranges and labels, grid, zoom and scroll,
// and picking the value nearest to a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected XAxis mXAxis;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    private boolean scaleXEnabled = true, scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean dragEnabled = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected Paint mLinePaint;
    protected Paint mAxisLabelPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis = new XAxis();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mChartTouchListener = new BarLineChartTouchListener(this);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleEnabled() { return scaleXEnabled || scaleYEnabled; }
    public boolean isScaleXEnabled() { return scaleXEnabled; }
    public boolean isScaleYEnabled() { return scaleYEnabled; }
    /** With pinch zoom both directions zoom together. */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public boolean isPinchZoomEnabled() { return pinchZoom; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoom; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    /** Back to no zoom and no scroll. */
    public void fitScreen() {
        mViewPortHandler.fitScreen();
        invalidate();
    }

    /** Multiplies the zoom by the factors around the pixel (x, y); it never goes below 1. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mViewPortHandler.zoom(scaleX, scaleY, x, y);
        invalidate();
    }

    /** Scrolls so that the x value is at the left edge. */
    public void moveViewToX(float xValue) {
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        mViewPortHandler.moveToFraction((xValue - mXAxis.mAxisMinimum) / range);
        invalidate();
    }

    public float getLowestVisibleX() {
        return Math.max(mXAxis.mAxisMinimum, mLeftAxisTransformer.pixelToX(mViewPortHandler.contentLeft()));
    }

    public float getHighestVisibleX() {
        return Math.min(mXAxis.mAxisMaximum, mLeftAxisTransformer.pixelToX(mViewPortHandler.contentRight()));
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        calculateOffsets();
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        return mAxisLabelPaint.measureText(axis.getLongestLabel()) + axis.getXOffset() * 2f + Utils.convertDpToPixel(4f);
    }

    @Override
    protected void calculateOffsets() {
        float min = Utils.convertDpToPixel(10f);
        float left = mExtraLeftOffset + Math.max(min, labelWidth(mAxisLeft));
        float right = mExtraRightOffset + Math.max(min, labelWidth(mAxisRight));
        float top = mExtraTopOffset + min, bottom = mExtraBottomOffset + min;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            float h = Utils.calcTextHeight(mAxisLabelPaint, "Q") + mXAxis.getYOffset() * 2f;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += h; else top += h;
        }
        float legend = legendHeight();
        if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP) {
            top += legend;
        } else {
            bottom += legend;
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void drawChart(Canvas c) {
        notifyDataSetChanged();
        if (drawGridBackground) c.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        mXAxis.computeAxisValues(getLowestVisibleX(), getHighestVisibleX());
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            Transformer t = getTransformer(axis.getAxisDependency());
            axis.computeAxisValues(t.pixelToY(mViewPortHandler.contentBottom()), t.pixelToY(mViewPortHandler.contentTop()));
        }
        drawGrid(c);
        int save = c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(c);
        if (valuesToHighlight()) mRenderer.drawHighlighted(c, mIndicesToHighlight);
        mRenderer.drawExtras(c);
        c.restoreToCount(save);
        mRenderer.drawValues(c);
        drawAxisLabels(c);
        if (drawBorders) c.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
    }

    private void drawGrid(Canvas c) {
        float l = mViewPortHandler.contentLeft(), r = mViewPortHandler.contentRight();
        float t = mViewPortHandler.contentTop(), b = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            setLinePaint(mXAxis.getGridColor(), mXAxis.getGridLineWidth(), mXAxis.getGridDashPathEffect());
            for (float v : mXAxis.mEntries) {
                float x = mLeftAxisTransformer.xToPixel(v);
                if (x >= l - 1 && x <= r + 1) c.drawLine(x, t, x, b, mLinePaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            setLinePaint(axis.getGridColor(), axis.getGridLineWidth(), axis.getGridDashPathEffect());
            Transformer tr = getTransformer(axis.getAxisDependency());
            for (float v : axis.mEntries) {
                float y = tr.yToPixel(v);
                if (y >= t - 1 && y <= b + 1) c.drawLine(l, y, r, y, mLinePaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            setLinePaint(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth(), null);
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? b : t;
            c.drawLine(l, y, r, y, mLinePaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            setLinePaint(mAxisLeft.getAxisLineColor(), mAxisLeft.getAxisLineWidth(), null);
            c.drawLine(l, t, l, b, mLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            setLinePaint(mAxisRight.getAxisLineColor(), mAxisRight.getAxisLineWidth(), null);
            c.drawLine(r, t, r, b, mLinePaint);
        }
    }

    private void setLinePaint(int color, float width, android.graphics.PathEffect effect) {
        mLinePaint.setColor(color);
        mLinePaint.setStrokeWidth(width);
        mLinePaint.setPathEffect(effect);
    }

    private void drawAxisLabels(Canvas c) {
        float l = mViewPortHandler.contentLeft(), r = mViewPortHandler.contentRight();
        float t = mViewPortHandler.contentTop(), b = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            labelPaint(mXAxis, Paint.Align.CENTER);
            float h = Utils.calcTextHeight(mAxisLabelPaint, "Q");
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? b + mXAxis.getYOffset() + h : t - mXAxis.getYOffset();
            for (int i = 0; i < mXAxis.mEntries.length; i++) {
                float x = mLeftAxisTransformer.xToPixel(mXAxis.mEntries[i]) + mXAxis.getXOffset();
                if (x >= l - 1 && x <= r + 1) c.drawText(mXAxis.getFormattedLabel(i), x, y, mAxisLabelPaint);
            }
        }
        drawYLabels(c, mAxisLeft, Paint.Align.RIGHT, l - mAxisLeft.getXOffset() - Utils.convertDpToPixel(2f), t, b);
        drawYLabels(c, mAxisRight, Paint.Align.LEFT, r + mAxisRight.getXOffset() + Utils.convertDpToPixel(2f), t, b);
    }

    private void drawYLabels(Canvas c, YAxis axis, Paint.Align align, float x, float t, float b) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        labelPaint(axis, align);
        float half = Utils.calcTextHeight(mAxisLabelPaint, "8") / 2f;
        Transformer tr = getTransformer(axis.getAxisDependency());
        for (int i = 0; i < axis.mEntries.length; i++) {
            float y = tr.yToPixel(axis.mEntries[i]);
            if (y >= t - 1 && y <= b + 1) c.drawText(axis.getFormattedLabel(i), x, y + half, mAxisLabelPaint);
        }
    }

    private void labelPaint(AxisBase axis, Paint.Align align) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setColor(axis.getTextColor());
        mAxisLabelPaint.setTextAlign(align);
    }

    /** The entry drawn nearest to the touch point, over all sets. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            Transformer tr = getTransformer(set.getAxisDependency());
            int index = set.getEntryIndex(tr.pixelToX(x));
            if (index < 0) continue;
            Entry e = set.getEntryForIndex(index);
            double d = Math.hypot(tr.xToPixel(e.getX()) - x, tr.yToPixel(e.getY()) - y);
            if (d < bestDist) {
                bestDist = d;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
        Entry e = mData.getEntryForHighlight(high);
        if (set == null || e == null) return null;
        Transformer tr = getTransformer(set.getAxisDependency());
        return new float[]{tr.xToPixel(e.getX()), tr.yToPixel(e.getY() * mAnimator.getPhaseY())};
    }
}
