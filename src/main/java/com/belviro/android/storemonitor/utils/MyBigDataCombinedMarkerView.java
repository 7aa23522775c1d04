/*
 * Fills a chart popup for the highlighted point and places it centred above that point. The
 * constructor's flag picks which label pair is used. refreshContent picks the label from where the
 * entry's x sits against its nearest whole number, and always hides the second text view.
 */
package com.belviro.android.storemonitor.utils;

import android.content.Context;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

public class MyBigDataCombinedMarkerView extends MarkerView {

    private final TextView tvContentW;
    private final TextView tvContentM;
    public DecimalFormat mFormat;

    public Boolean mShowAge=false;


    public MyBigDataCombinedMarkerView(Context context, int layoutResource,Boolean op) {
        super(context, layoutResource);
        mShowAge=op;
        tvContentM = (TextView) findViewById(R.id.mTvContentM);
        tvContentW = (TextView) findViewById(R.id.mTvContentW);
        mFormat=new DecimalFormat("###,###,##0.00");;
    }



    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Rounding picks the case. A whole x like 3.0 shows the highlight Y as a rate with a
        // percent sign. x=2.6 rounds up to 3 and takes WText, and so does 2.5. x=2.3 rounds down
        // and takes MText.
        int x= Math.round(e.getX());
        tvContentW.setVisibility(GONE);
        String MText=mShowAge?"男:":"进店客流:";
        String WText=mShowAge?"女:":"店外客流:";



            if(x==e.getX()){
                tvContentM.setText("进店率:"+highlight.getY()+"%");
            }
            else if(x>e.getX()){
                tvContentM.setText(WText+(int)highlight.getY());
            }else {
                tvContentM.setText(MText+(int)highlight.getY());
            }



        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, so the popup sits centred above
        // the touch point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
