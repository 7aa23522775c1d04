/*
 * Shows the string from the "data" extra in a text view and closes when the back icon is tapped.
 */
package com.belviro.android.mall.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;

public class QcDecodeFailActivity extends BaseActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_scan_result)
    TextView tvScanResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qc_decode_fail);
        // Binding must come after setContentView so that the bound ids exist. An absent extra
        // gives null, which TextView shows as empty text.
        ButterKnife.bind(this);
        String stringExtra = getIntent().getStringExtra("data");
        tvScanResult.setText(stringExtra);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

}
