// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// base of every chart view: holds the data, draws it through its renderer with legend, description
// and marker, animates it, and turns taps into selections reported to the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View implements ChartInterface {
    protected T mData;
    protected String mNoDataText = "No chart data available.";
    protected Paint mInfoPaint;
    protected Paint mDescPaint;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected MarkerView mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    protected DataRenderer mRenderer;
    protected ChartTouchListener mChartTouchListener;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    // ---- data ----

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    @Override
    public T getData() { return mData; }

    /** Drops the data; the chart shows its no-data text. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes bounds and layout after the data changed. */
    public abstract void notifyDataSetChanged();

    protected abstract void calculateOffsets();

    @Override
    public int getMaxVisibleCount() { return 100; }

    // ---- look ----

    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public DataRenderer getRenderer() { return mRenderer; }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) mRenderer = renderer;
    }

    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public float getExtraLeftOffset() { return mExtraLeftOffset; }
    public void setExtraLeftOffset(float dp) { mExtraLeftOffset = Utils.convertDpToPixel(dp); }
    public float getExtraTopOffset() { return mExtraTopOffset; }
    public void setExtraTopOffset(float dp) { mExtraTopOffset = Utils.convertDpToPixel(dp); }
    public float getExtraRightOffset() { return mExtraRightOffset; }
    public void setExtraRightOffset(float dp) { mExtraRightOffset = Utils.convertDpToPixel(dp); }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float dp) { mExtraBottomOffset = Utils.convertDpToPixel(dp); }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    // ---- selection ----

    public MarkerView getMarker() { return mMarker; }
    public void setMarker(MarkerView marker) { mMarker = marker; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Selects the given values (null clears) without telling the listener. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /** Selects one value (null clears), telling the listener when asked to. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null || mData == null ? null : mData.getEntryForHighlight(high);
        mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        if (callListener && mSelectionListener != null) {
            if (e == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, high);
        }
        invalidate();
    }

    /** The value under a touch point, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker of a selected value points, in pixels. */
    protected abstract float[] getMarkerPosition(Highlight high);

    // ---- touch ----

    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighLightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }
    public boolean isDragDecelerationEnabled() { return mDragDecelerationEnabled; }
    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }
    public float getDragDecelerationFrictionCoef() { return mDragDecelerationFrictionCoef; }

    /** 0 stops a fling at once; values near 1 let it run long. */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public ChartTouchListener getOnTouchListener() { return mChartTouchListener; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mChartTouchListener == null || mData == null) return super.onTouchEvent(event);
        return mChartTouchListener.onTouch(this, event);
    }

    // ---- drawing ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        if (mData != null) notifyDataSetChanged(); else calculateOffsets();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Draws the data with its axes or extras. */
    protected abstract void drawChart(Canvas canvas);

    protected void drawDescription(Canvas c) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.isEmpty()) return;
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        c.drawText(text, getWidth() - mExtraRightOffset - mDescription.getXOffset(),
                getHeight() - mExtraBottomOffset - mDescription.getYOffset(), mDescPaint);
    }

    protected void drawMarkers(Canvas c) {
        if (mMarker == null || !valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) continue;
            float[] pos = getMarkerPosition(h);
            if (pos == null || !mViewPortHandler.isInBoundsX(pos[0]) || !mViewPortHandler.isInBoundsY(pos[1])) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(c, pos[0], pos[1]);
        }
    }

    /** A legend line: the colour form and the label. */
    protected static class LegendEntry {
        final String label;
        final int color;

        LegendEntry(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    /** One line per data set; a pie lists its slices instead. */
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> list = new ArrayList<>();
        if (mData == null) return list;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            list.add(new LegendEntry(set.getLabel(), set.getColor()));
        }
        return list;
    }

    /** Lays the legend out in the width; returns each entry's x, y (baseline) and the total height. */
    private float layoutLegend(List<LegendEntry> entries, float width, float[] xy) {
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        float form = mLegend.getFormSize();
        float formToText = Utils.convertDpToPixel(4f), space = Utils.convertDpToPixel(8f);
        float lineHeight = Math.max(mLegendLabelPaint.getFontSpacing(), form);
        float x = 0f, y = lineHeight;
        int rowStart = 0;
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).label == null ? "" : entries.get(i).label;
            float w = form + formToText + mLegendLabelPaint.measureText(label);
            boolean newRow = x > 0 && (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (mLegend.isWordWrapEnabled() && x + w > width));
            if (newRow) {
                alignRow(xy, rowStart, i, width, x - space);
                rowStart = i;
                x = 0f;
                y += lineHeight;
            }
            xy[i * 2] = x;
            xy[i * 2 + 1] = y;
            x += w + space;
        }
        alignRow(xy, rowStart, entries.size(), width, x - space);
        return entries.isEmpty() ? 0f : y + lineHeight / 4f;
    }

    private void alignRow(float[] xy, int from, int to, float width, float rowWidth) {
        if (mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.RIGHT) return;
        for (int i = from; i < to; i++) xy[i * 2] += width - rowWidth;
    }

    /** Height the legend takes outside the data, 0 when it is off or drawn inside. */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || mData == null) return 0f;
        List<LegendEntry> entries = legendEntries();
        float width = getWidth() - mExtraLeftOffset - mExtraRightOffset - 2 * mLegend.getXOffset();
        return layoutLegend(entries, width, new float[entries.size() * 2]) + mLegend.getYOffset();
    }

    protected void drawLegend(Canvas c) {
        if (!mLegend.isEnabled()) return;
        List<LegendEntry> entries = legendEntries();
        float left = mExtraLeftOffset + mLegend.getXOffset();
        float width = getWidth() - mExtraLeftOffset - mExtraRightOffset - 2 * mLegend.getXOffset();
        float[] xy = new float[entries.size() * 2];
        float height = layoutLegend(entries, width, xy);
        float top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? mExtraTopOffset + mLegend.getYOffset()
                : getHeight() - mExtraBottomOffset - mLegend.getYOffset() - height;
        float form = mLegend.getFormSize();
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        for (int i = 0; i < entries.size(); i++) {
            float x = left + xy[i * 2], baseline = top + xy[i * 2 + 1];
            if (mLegend.getForm() == Legend.LegendForm.SQUARE) {
                mLegendFormPaint.setColor(entries.get(i).color);
                float centerY = baseline + (mLegendLabelPaint.ascent() + mLegendLabelPaint.descent()) / 2f;
                c.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mLegendFormPaint);
            }
            String label = entries.get(i).label;
            if (label != null && !label.isEmpty()) {
                c.drawText(label, x + form + Utils.convertDpToPixel(4f), baseline, mLegendLabelPaint);
            }
        }
    }
}
