package com.belviro.android.storemonitor.utils;

import android.content.Context;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * Marker of the big data pie charts: the tapped slice's label and value.
 */
public class MyBigDataMarkerView extends MarkerView {

    private final TextView tvContentM;
    private final TextView tvContentW;
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.##");

    public MyBigDataMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContentM = (TextView) findViewById(R.id.mTvContentM);
        tvContentW = (TextView) findViewById(R.id.mTvContentW);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContentW.setVisibility(GONE);
        String label = e instanceof PieEntry ? ((PieEntry) e).getLabel() : null;
        String value = mFormat.format(e.getY());
        tvContentM.setText(label == null || label.isEmpty() ? value : label + ":" + value);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
