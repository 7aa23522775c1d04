/*
 * Shows the highlighted entry's value in a chart popup, followed by the text of any data object
 * attached to the entry, and places the popup centred above the point.
 */
package com.belviro.android.storemonitor.utils;

import android.content.Context;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        tvContent = (TextView) findViewById(R.id.mTvContent);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object data = e.getData();
        String addData = "";
        // An entry with no attached data gets no suffix.
        if(data!=null) {
            addData = data.toString();
        }
        // Candle entries show their high instead of Y, but only when Y is above 1000. Otherwise
        // the raw Y is shown, just as for other entries.
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;
            // Values above 1000 get thousands separators and no decimals, so 25000 shows as
            // "25,000". Smaller values fall back to plain float text such as "12.0".
            if (e.getY() > 1000) {
                tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true,',')+addData);
            }else {
                tvContent.setText(e.getY()+addData);
            }

        } else {
            if (e.getY() > 1000) {
                tvContent.setText(Utils.formatNumber(e.getY(), 0, true,',')+addData);
            }else {
                tvContent.setText(e.getY()+addData);
            }
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
