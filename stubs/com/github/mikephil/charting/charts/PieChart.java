// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// a pie or ring chart: slice angles from the values (with a smallest angle), hole, centre text,
// percent values, rotation and slice selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.PieChartTouchListener;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private final RectF circleBox = new RectF();
    private final MPPointF center = new MPPointF(0f, 0f);
    private float radius;
    private float[] drawAngles = new float[0];
    private float[] absoluteAngles = new float[0];
    private boolean drawEntryLabels = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSize = Utils.convertDpToPixel(12f);
    private int centerTextColor = Color.BLACK;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private float minAngleForSlices;
    private int entryLabelColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
        mChartTouchListener = new PieChartTouchListener(this);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcAngles();
        calculateOffsets();
    }

    /** Slice angles in proportion to the values; slices under the smallest angle are widened to it. */
    private void calcAngles() {
        IPieDataSet set = mData.getDataSet();
        int n = set == null ? 0 : set.getEntryCount();
        drawAngles = new float[n];
        absoluteAngles = new float[n];
        float sum = mData.getYValueSum();
        for (int i = 0; i < n; i++) {
            drawAngles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
        }
        if (minAngleForSlices > 0f && n * minAngleForSlices <= 360f) {
            float deficit = 0f, excess = 0f;
            for (float a : drawAngles) {
                if (a > 0f && a < minAngleForSlices) deficit += minAngleForSlices - a;
                else if (a > minAngleForSlices) excess += a - minAngleForSlices;
            }
            for (int i = 0; i < n; i++) {
                float a = drawAngles[i];
                if (a > 0f && a < minAngleForSlices) drawAngles[i] = minAngleForSlices;
                else if (a > minAngleForSlices && excess > 0f) drawAngles[i] = a - (a - minAngleForSlices) / excess * deficit;
            }
        }
        float total = 0f;
        for (int i = 0; i < n; i++) {
            total += drawAngles[i];
            absoluteAngles[i] = total;
        }
    }

    @Override
    protected void calculateOffsets() {
        float min = Utils.convertDpToPixel(5f);
        float legend = mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() ? legendHeight() : 0f;
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        mViewPortHandler.restrainViewPort(mExtraLeftOffset + min, mExtraTopOffset + min + (top ? legend : 0f),
                mExtraRightOffset + min, mExtraBottomOffset + min + (top ? 0f : legend));
        RectF content = mViewPortHandler.getContentRect();
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        float shift = set == null ? 0f : set.getSelectionShift();
        float r = Math.max(0f, Math.min(content.width(), content.height()) / 2f - shift);
        if (set != null && set.isDrawValuesEnabled() && (set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE)) {
            // room for the value lines and the widest value text beside the pie
            Paint p = mRenderer.getPaintValues();
            p.setTextSize(set.getValueTextSize());
            float text = p.measureText("100.0 %") + Utils.convertDpToPixel(4f);
            float rw = (content.width() / 2f - text) / (1f + set.getValueLinePart1Length() + set.getValueLinePart2Length());
            float rh = (content.height() / 2f - p.getFontSpacing()) / (1f + set.getValueLinePart1Length());
            r = Math.max(0f, Math.min(r, Math.min(rw, rh)));
        }
        radius = r;
        center.x = content.centerX();
        center.y = content.centerY();
        circleBox.set(center.x - r, center.y - r, center.x + r, center.y + r);
    }

    @Override
    protected void drawChart(Canvas c) {
        notifyDataSetChanged();
        mRenderer.drawData(c);
        if (valuesToHighlight()) mRenderer.drawHighlighted(c, mIndicesToHighlight);
        mRenderer.drawExtras(c);
        mRenderer.drawValues(c);
    }

    @Override
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> list = new ArrayList<>();
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null) return list;
        for (int i = 0; i < set.getEntryCount(); i++) {
            list.add(new LegendEntry(set.getEntryForIndex(i).getLabel(), set.getColor(i)));
        }
        return list;
    }

    /** Angle of a point around the centre in degrees, 0 at three o'clock, growing clockwise. */
    public float getAngleForPoint(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - center.y, x - center.x));
        return (float) ((angle + 360.0) % 360.0);
    }

    /** Index of the slice at an angle, or -1. */
    public int getIndexForAngle(float angle) {
        float a = ((angle - rotationAngle) % 360f + 360f) % 360f;
        for (int i = 0; i < absoluteAngles.length; i++) {
            if (absoluteAngles[i] > a) return i;
        }
        return -1;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null) return null;
        float dist = (float) Math.hypot(x - center.x, y - center.y);
        if (dist > radius + set.getSelectionShift()) return null;
        int index = getIndexForAngle(getAngleForPoint(x, y));
        if (index < 0 || index >= set.getEntryCount()) return null;
        return new Highlight(index, set.getEntryForIndex(index).getY(), 0);
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        int i = (int) high.getX();
        if (i < 0 || i >= drawAngles.length) return null;
        float r = drawHole ? (radius + radius * holeRadius / 100f) / 2f : radius * 2f / 3f;
        double angle = Math.toRadians(rotationAngle + (absoluteAngles[i] - drawAngles[i] / 2f) * mAnimator.getPhaseY());
        return new float[]{center.x + r * (float) Math.cos(angle), center.y + r * (float) Math.sin(angle)};
    }

    public float[] getDrawAngles() { return drawAngles; }
    public float[] getAbsoluteAngles() { return absoluteAngles; }
    public float getRadius() { return radius; }
    public RectF getCircleBox() { return circleBox; }
    public MPPointF getCenterCircleBox() { return new MPPointF(center.x, center.y); }

    public boolean isDrawEntryLabelsEnabled() { return drawEntryLabels; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public boolean isDrawCenterTextEnabled() { return drawCenterText; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public CharSequence getCenterText() { return centerText; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    public float getCenterTextSize() { return centerTextSize; }
    /** Size in dp. */
    public void setCenterTextSize(float size) { centerTextSize = Utils.convertDpToPixel(size); }
    public int getCenterTextColor() { return centerTextColor; }
    public void setCenterTextColor(int color) { centerTextColor = color; }
    public boolean isUsePercentValuesEnabled() { return usePercentValues; }
    /** Values are shown as their share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public float getHoleRadius() { return holeRadius; }
    /** In percent of the radius. */
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public int getHoleColor() { return holeColor; }
    public void setHoleColor(int color) { holeColor = color; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public int getTransparentCircleColor() { return transparentCircleColor; }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public int getTransparentCircleAlpha() { return transparentCircleAlpha; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    /** Whether a drag turns the pie. */
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public float getRotationAngle() { return rotationAngle; }
    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) { rotationAngle = (angle % 360f + 360f) % 360f; }
    public float getMinAngleForSlices() { return minAngleForSlices; }
    public void setMinAngleForSlices(float angle) { minAngleForSlices = Math.max(0f, Math.min(angle, 180f)); }
    public int getEntryLabelColor() { return entryLabelColor; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
}
