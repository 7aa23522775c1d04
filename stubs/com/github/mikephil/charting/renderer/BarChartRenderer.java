// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// draws bar series: bars growing from zero, optional shadows, values and the selected bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    private final Paint shadowPaint = new Paint();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        shadowPaint.setColor(Color.rgb(215, 215, 215));
    }

    private RectF barRect(IBarDataSet set, BarEntry e, float barWidth) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float y = e.getY() * mAnimator.getPhaseY();
        return new RectF(trans.xToPixel(e.getX() - barWidth / 2f), trans.yToPixel(Math.max(y, 0f)),
                trans.xToPixel(e.getX() + barWidth / 2f), trans.yToPixel(Math.min(y, 0f)));
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                RectF r = barRect(set, set.getEntryForIndex(i), data.getBarWidth());
                if (r.right < mViewPortHandler.contentLeft() || r.left > mViewPortHandler.contentRight()) continue;
                if (mChart.isDrawBarShadowEnabled()) {
                    c.drawRect(r.left, mViewPortHandler.contentTop(), r.right, mViewPortHandler.contentBottom(), shadowPaint);
                }
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(r, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null || !isDrawingValuesAllowed(mChart)) return;
        float gap = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(set, e, data.getBarWidth());
                float x = r.centerX();
                if (!mViewPortHandler.isInBoundsX(x)) continue;
                float y = e.getY() >= 0 ? r.top - gap : r.bottom + gap + textHeight;
                drawValue(c, set.getValueFormatter().getBarLabel(e), x, y, set.getValueTextColor(i));
            }
        }
    }

    /** Bars have nothing to draw over them. */
    @Override
    public void drawExtras(Canvas c) {
    }

    /** Darkens each selected bar, or its whole column when the chart highlights full bars. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null || indices == null) return;
        Paint paint = new Paint();
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            BarEntry e = set == null ? null : (BarEntry) data.getEntryForHighlight(h);
            if (e == null) continue;
            RectF r = barRect(set, e, data.getBarWidth());
            h.setDraw(r.centerX(), r.top);
            if (mChart.isHighlightFullBarEnabled()) {
                r.top = mViewPortHandler.contentTop();
                r.bottom = mViewPortHandler.contentBottom();
            }
            paint.setColor((set.getHighLightColor() & 0x00ffffff) | (120 << 24));
            c.drawRect(r, paint);
        }
    }
}
