/*
 * Shows a screen telling the user their application is under review. Its back control opens
 * MainMarketActivity and then finishes this screen, so back leads to the market screen.
 */
package com.belviro.android.seller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.mall.activity.MainMarketActivity;

public class ReviewingActivity extends BaseActivity {

    private LinearLayout mBack;
    private TextView mTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviewing);
        mTop = (TextView) findViewById(R.id.top_text);
        mTop.setText("申请审核中");
        mBack = (LinearLayout) findViewById(R.id.back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market screen is started before finish, so the user lands there and is not
                // returned to whatever screen came before this one.
                MainMarketActivity.start(ReviewingActivity.this);
                finish();
            }
        });
    }
}
