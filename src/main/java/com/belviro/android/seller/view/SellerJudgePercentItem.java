/*
 * A row view for one shop rating, with a title, a progress bar and a percentage text inflated from
 * seller_judge_percent into this LinearLayout.
 */
package com.belviro.android.seller.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.com.belviro.R;

/**
 * 描述:卖家店铺评分
 */
public class SellerJudgePercentItem extends LinearLayout {
    private TextView title;
    private ProgressBar progress;
    private TextView percent;

    public SellerJudgePercentItem(Context context) {
        super(context);
        initView(context);
    }

    public SellerJudgePercentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SellerJudgePercentItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Every constructor calls this, so the three views exist before setContent is used.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.seller_judge_percent, this);

        title = findViewById(R.id.title);
        progress = findViewById(R.id.progress);
        percent = findViewById(R.id.percent);
    }


    public void setContent(String strTitle, int intProgress, double dPercent) {

        title.setText(strTitle);
        progress.setProgress(intProgress);
        // intProgress goes to the bar as given. dPercent is a fraction printed as a double, so 0.5
        // shows as "50.0%".
        percent.setText((dPercent * 100) + "%");

    }
}
