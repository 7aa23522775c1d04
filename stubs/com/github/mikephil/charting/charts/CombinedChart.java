// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// bars and lines in one chart, drawn in the order the app sets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider, BarDataProvider {

    public enum DrawOrder { BAR, LINE }

    private DrawOrder[] drawOrder;
    private boolean drawBarShadow;
    private boolean highlightFullBar;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        drawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.LINE};
        mRenderer = new CombinedRenderer();
    }

    public DrawOrder[] getDrawOrder() { return drawOrder; }

    /** The first kind is drawn first, so later kinds lie on top. */
    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) drawOrder = order;
    }

    @Override public LineData getLineData() { return mData == null ? null : mData.getLineData(); }
    @Override public BarData getBarData() { return mData == null ? null : mData.getBarData(); }
    @Override public boolean isDrawBarShadowEnabled() { return drawBarShadow; }
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    @Override public boolean isHighlightFullBarEnabled() { return highlightFullBar; }
    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBar = enabled; }

    /** Hands each step to the line and bar renderers in draw order. */
    private class CombinedRenderer extends DataRenderer {
        private final LineChartRenderer line = new LineChartRenderer(CombinedChart.this, mAnimator, mViewPortHandler);
        private final BarChartRenderer bar = new BarChartRenderer(CombinedChart.this, mAnimator, mViewPortHandler);

        CombinedRenderer() {
            super(CombinedChart.this.mAnimator, CombinedChart.this.mViewPortHandler);
        }

        private List<DataRenderer> ordered() {
            List<DataRenderer> list = new ArrayList<>();
            for (DrawOrder o : drawOrder) list.add(o == DrawOrder.BAR ? bar : line);
            return list;
        }

        @Override
        public void drawData(Canvas c) {
            for (DataRenderer r : ordered()) r.drawData(c);
        }

        @Override
        public void drawValues(Canvas c) {
            for (DataRenderer r : ordered()) r.drawValues(c);
        }

        @Override
        public void drawExtras(Canvas c) {
            for (DataRenderer r : ordered()) r.drawExtras(c);
        }

        /** The chart counts line sets first, then bar sets; each renderer gets its own indexes. */
        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
            int lines = getLineData() == null ? 0 : getLineData().getDataSetCount();
            for (Highlight h : indices) {
                int i = h.getDataSetIndex();
                Highlight own = new Highlight(h.getX(), h.getY(), i < lines ? i : i - lines);
                (i < lines ? line : bar).drawHighlighted(c, new Highlight[]{own});
            }
        }
    }
}
