/*
 * Shows the result screen after a QR code payment: the amount comes from the "money" extra, and
 * the receiver's avatar and name come from a QRCodePaymentModel in the "data" extra. ButterKnife
 * injects the views before initView fills them. The complete button closes the screen, and the
 * shop button opens the receiver's store front page by its store id.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.hmt.domain.QRCodePaymentModel;

public class QcPaySuccessActivity extends BaseActivity {


    @BindView(R.id.iv_receiver_head)
    ImageView ivReceiverHead;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    private QRCodePaymentModel codePaymentModel;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.btn_go_shop)
    Button btnGoShop;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qc_pay_success);
        // Binding must come before initView, since the annotated fields are null until it runs.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mContext = this;
        Intent intent = getIntent();
        codePaymentModel = (QRCodePaymentModel) intent.getSerializableExtra("data");

        // Without the model nothing is filled in, not even the amount, and the layout defaults
        // stay.
        if (codePaymentModel == null)
            return;

        // The double is turned into text directly: 12.5 shows as "12.5", 10 as "10.0", and a
        // missing extra as "0.0".
        tvMoney.setText("" + intent.getDoubleExtra("money", 0.0));

        // Avatar URL is LOGIN_HOST followed by the model's head picture path; head_default is the
        // placeholder.
        ImageLoadUtil.INSTANCE.loadCircle(mContext, MyApplication.LOGIN_HOST + codePaymentModel.getHeadPic(),
                ivReceiverHead, R.mipmap.head_default);
        // The mark name wins whenever it is non-null, even if empty; the nickname is used only
        // when it is null.
        tvReceiverName.setText(codePaymentModel.getMarkName() == null ? codePaymentModel.getNickName() : codePaymentModel.getMarkName());
    }

    @OnClick({R.id.btn_complete, R.id.btn_go_shop})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                finish();
                break;
            case R.id.btn_go_shop:

                // The store id is turned into text with String.valueOf before being passed to the
                // store page.
                ShopFrontPageActivity.start(this,String.valueOf( codePaymentModel.getStoreId()));

                break;
        }
    }
}
