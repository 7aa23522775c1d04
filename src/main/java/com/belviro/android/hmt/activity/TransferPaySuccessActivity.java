/*
 * Shows a payment-success screen with a friend name and an amount, both taken as strings from the
 * "friend" and "money" intent extras; the only action is a finish button that closes it.
 */
package com.belviro.android.hmt.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.view.MyTitleBar;

public class TransferPaySuccessActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.iv_success_pay)
    ImageView ivSuccessPay;
    @BindView(R.id.tv_success_pay)
    TextView tvSuccessPay;
    @BindView(R.id.tv_friend_name)
    TextView tvFriendName;
    @BindView(R.id.ll_show_info)
    LinearLayout llShowInfo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_show_money)
    LinearLayout llShowMoney;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.activity_transfer_pay_success)
    RelativeLayout activityTransferPaySuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_pay_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A missing extra gives null, and setText then shows an empty view.
        String friend = getIntent().getStringExtra("friend");
        String money = getIntent().getStringExtra("money");
        tvFriendName.setText(friend);
        tvMoney.setText(money);
        titleBar.setRightVisable(false);
        titleBar.setTitleText("支付成功");
        // Both title bar sides are hidden, so the finish button is the on-screen way out.
        titleBar.setLeftVisable(false);
    }

    @OnClick(R.id.btn_finish)
    public void onClick() {
        finish();
    }
}
