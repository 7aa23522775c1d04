/*
 * Static screen that shows the activity_verify_profit layout under the real-name authentication
 * title and closes when the rl_left_iv header area is tapped.
 */
package com.belviro.android.hmt.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;

public class VerifyProfitActivity extends BaseActivity {

    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.tv_back)
    TextView mTvBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_profit;
    }

    @Override
    protected void initViews() {
        // The back label is blanked, leaving the rl_left_iv area as the control that closes the
        // screen.
        mTvBack.setText("");
        mTvTop.setText(R.string.real_name_auth_title);
    }

    @Override
    protected void initDatas() {

    }

    @OnClick(R.id.rl_left_iv)
    public void onViewClicked() {
        finish();
    }
}
