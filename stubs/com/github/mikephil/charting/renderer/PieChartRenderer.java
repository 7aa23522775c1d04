// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// draws a pie: slices (as a ring when the chart has a hole), the hole and centre text, the value
// and entry labels inside or outside the slices, and the selected slice moved outwards.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mCenterTextPaint;
    protected Paint mEntryLabelsPaint;
    protected Paint mValueLinePaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Start angle of each slice, with the animation applied. */
    protected float sliceStart(int index) {
        float[] drawAngles = mChart.getDrawAngles();
        float[] absolute = mChart.getAbsoluteAngles();
        return mChart.getRotationAngle() + (absolute[index] - drawAngles[index]) * mAnimator.getPhaseY();
    }

    protected Path slicePath(IPieDataSet set, int index, float radius) {
        MPPointF center = mChart.getCenterCircleBox();
        float sweep = mChart.getDrawAngles()[index] * mAnimator.getPhaseY();
        float start = sliceStart(index);
        float space = radius > 0 ? (float) Math.toDegrees(set.getSliceSpace() / radius) : 0f;
        if (sweep > space && sweep < 360f) {
            start += space / 2f;
            sweep -= space;
        }
        RectF outer = new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        Path path = new Path();
        if (sweep >= 360f) {
            path.addCircle(center.x, center.y, radius, Path.Direction.CW);
        } else {
            path.moveTo(center.x, center.y);
            path.arcTo(outer, start, sweep);
            path.close();
        }
        return path;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || mChart.getDrawAngles().length < set.getEntryCount()) return;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (Math.abs(set.getEntryForIndex(i).getY()) == 0f) continue;
            mRenderPaint.setColor(set.getColor(i));
            c.drawPath(slicePath(set, i, mChart.getRadius()), mRenderPaint);
        }
    }

    /** The selected slices again, their radius grown by the set's selection shift. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || indices == null) return;
        for (Highlight h : indices) {
            int i = (int) h.getX();
            if (i < 0 || i >= set.getEntryCount() || i >= mChart.getDrawAngles().length) continue;
            mRenderPaint.setColor(set.getColor(i));
            c.drawPath(slicePath(set, i, mChart.getRadius() + set.getSelectionShift()), mRenderPaint);
        }
    }

    /** The hole, the see-through ring around it and the centre text. */
    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            float transparent = radius * mChart.getTransparentCircleRadius() / 100f;
            if (mChart.getTransparentCircleAlpha() > 0 && transparent > radius * mChart.getHoleRadius() / 100f) {
                mTransparentCirclePaint.setColor(mChart.getTransparentCircleColor());
                mTransparentCirclePaint.setAlpha(mChart.getTransparentCircleAlpha());
                c.drawCircle(center.x, center.y, transparent, mTransparentCirclePaint);
            }
            mHolePaint.setColor(mChart.getHoleColor());
            c.drawCircle(center.x, center.y, radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            mCenterTextPaint.setTextSize(mChart.getCenterTextSize());
            mCenterTextPaint.setColor(mChart.getCenterTextColor());
            String[] lines = text.toString().split("\n");
            float lineHeight = mCenterTextPaint.getFontSpacing();
            float y = center.y - lineHeight * (lines.length - 1) / 2f - (mCenterTextPaint.ascent() + mCenterTextPaint.descent()) / 2f;
            for (String line : lines) {
                c.drawText(line, center.x, y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || mChart.getDrawAngles().length < set.getEntryCount()) return;
        boolean values = set.isDrawValuesEnabled();
        boolean labels = mChart.isDrawEntryLabelsEnabled();
        if (!values && !labels) return;
        applyValueTextStyle(set);
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float inner = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        float sum = data.getYValueSum();
        float lineHeight = mValuePaint.getFontSpacing();
        mEntryLabelsPaint.setColor(mChart.getEntryLabelColor());
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float value = mChart.isUsePercentValuesEnabled() && sum > 0 ? e.getY() / sum * 100f : e.getY();
            String valueText = values ? set.getValueFormatter().getPieLabel(value, e) : null;
            String label = labels ? e.getLabel() : null;
            if ((valueText == null || valueText.isEmpty()) && (label == null || label.isEmpty())) continue;
            double angle = Math.toRadians(sliceStart(i) + mChart.getDrawAngles()[i] * mAnimator.getPhaseY() / 2f);
            float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
            boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                    || set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float x, y;
            if (outside) {
                float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r1 = radius * (1f + set.getValueLinePart1Length());
                float x1 = center.x + r1 * cos, y1 = center.y + r1 * sin;
                float x2 = x1 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                if (Color.alpha(set.getValueLineColor()) != 0) {
                    mValueLinePaint.setColor(set.getValueLineColor());
                    Path p = new Path();
                    p.moveTo(center.x + r0 * cos, center.y + r0 * sin);
                    p.lineTo(x1, y1);
                    p.lineTo(x2, y1);
                    c.drawPath(p, mValueLinePaint);
                }
                Paint.Align align = cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT;
                mValuePaint.setTextAlign(align);
                mEntryLabelsPaint.setTextAlign(align);
                x = x2 + (cos >= 0 ? 1 : -1) * Utils.convertDpToPixel(2f);
                y = y1;
            } else {
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
                float r = inner + (radius - inner) / 2f;
                x = center.x + r * cos;
                y = center.y + r * sin;
            }
            boolean both = valueText != null && !valueText.isEmpty() && label != null && !label.isEmpty();
            float top = both ? y - lineHeight / 2f : y + lineHeight / 3f;
            if (valueText != null && !valueText.isEmpty()) {
                drawValue(c, valueText, x, both ? top + lineHeight / 3f : top, set.getValueTextColor(i));
            }
            if (label != null && !label.isEmpty()) {
                c.drawText(label, x, both ? top + lineHeight * 4f / 3f : top, mEntryLabelsPaint);
            }
        }
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }
}
