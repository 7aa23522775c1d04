/*
 * Wallet screen that shows the account balance and offers rows for the bill list, withdrawal, bank
 * cards and a QR payment page. onCreate wires the taps, shows a balance that is either passed in
 * the intent or fetched, and asks whether the user is a store user, while onResume fetches the
 * balance again. Both requests go through HttpUtils as a PostEntity tagged 0 or 1, and
 * onReceiveMsg uses that same number to tell the balance reply from the store user reply.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PointInfoEntity;
import com.belviro.android.common.entity.PointStatusEntity;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.presenter.CashPresenters;
import com.belviro.android.oa.activity.BankCardListActivity;

import org.xutils.http.RequestParams;

/**
 * 我的钱包
 *
 */

public class WalletActivity extends BaseActivity {

    private RelativeLayout rlRecharge;
    private TextView tvBillDetail;
    private RelativeLayout rlGetCache;
    private RelativeLayout rlBankCard;
    private RelativeLayout rlQcPay;
    private ImageView ivBack;
    private TextView tvBalance;
    private final int REQUEST_MY_CLOUDY_TERMINAL_STATUS;

    public WalletActivity() {
        REQUEST_MY_CLOUDY_TERMINAL_STATUS = 102;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        rlRecharge = (RelativeLayout) findViewById(R.id.rl_recharge);
        rlGetCache = (RelativeLayout) findViewById(R.id.rl_get_cache);
        rlBankCard = (RelativeLayout) findViewById(R.id.rl_bank_card);
        tvBillDetail = (TextView) findViewById(R.id.tv_bill_detail);
        ivBack = (ImageView) findViewById(R.id.image_back);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        rlQcPay = (RelativeLayout) findViewById(R.id.rl_qc_pay);

        // Taps on all six views go to this activity's onClick, which switches on the view id.
        tvBillDetail.setOnClickListener(this);
        rlGetCache.setOnClickListener(this);
        rlRecharge.setOnClickListener(this);
        rlBankCard.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlQcPay.setOnClickListener(this);

        // When needNet is false, the caller must put a balance string extra, or replace throws on
        // null. The currency sign is stripped, so "￥12.50" shows as "12.50". onResume still
        // fetches the balance, so the passed value is shown only until that reply arrives.
        if (getIntent().getBooleanExtra("needNet" , false)) {
            getMoney();
        } else {
            String str = getIntent().getStringExtra("balance");
            tvBalance.setText(str.replace("￥", ""));
        }

        //获取当前签约状态
        getIsHasShop();

    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取积分
        getMoney();
    }

    /**
     * 获取剩余金额
     */
    private void getMoney() {
        // Balance request. Tag 0 in the PostEntity below pairs with the key 0 branch of
        // onReceiveMsg, which reads the reply as a PointStatusEntity.
        RequestParams params = new RequestParams(MyApplication.SSO_HOST + "/integral/get.do");
        // 设置连接超时时间
        params.setConnectTimeout(600 * 1000);
        // The connect timeout above is 600 * 1000 ms, which is 600 seconds, and the request is
        // sent as a multipart form.
        params.setMultipart(true);
        //调用接口
        PostEntity pointStatusEntity = new PostEntity(this , 0, PointStatusEntity.class, params);
        HttpUtils.getInstance().newPostEntity(pointStatusEntity);
    }

    /**
     * 获取当前签约状态
     */
    private void getIsHasShop(){
        // Store user check. Tag 1 pairs with the key 1 branch of onReceiveMsg, which reads the
        // reply as an IsStoreUser.
        RequestParams params = new RequestParams(MyApplication.LOGIN_HOST + "/isStoreUser.do");
        // 设置连接超时时间
        params.setConnectTimeout(600 * 1000);
        params.setMultipart(true);

        PostEntity isStoreUserPostEntity = new PostEntity(this , 1, IsStoreUser.class, params);
        HttpUtils.getInstance().newPostEntity(isStoreUserPostEntity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65535) {
            // A "code" of 1 in the result opens BindingActivity with bindingType 2.
            if (resultCode == RESULT_OK) {
                // data is read only on RESULT_OK. A missing code extra counts as 0, so nothing
                // opens.
                if (data.getIntExtra("code" , 0) == 1) {
                    Intent intent = new Intent();
                    intent.setClass(this, BindingActivity.class);
                    intent.putExtra("bindingType", 2);
                    intent.putExtra("isFromPayPwd", true);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Back finishes the activity. Bill detail, bank card and QR rows each start their own
        // screen, and the withdrawal row hands off to CashPresenters with this activity as
        // context.
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_bill_detail:
                intent = new Intent(this ,BillListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_get_cache:
                CashPresenters.getCash(this);
                break;
            case R.id.rl_bank_card:
                intent = new Intent(this ,BankCardListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_qc_pay:
                intent = new Intent(this ,PayQcCodeActivity.class);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onReceiveMsg(Object object, int key) {
        if (key == 0) {
            PointStatusEntity pointStatusEntity = (PointStatusEntity) object;
            PointInfoEntity integral = pointStatusEntity.getResInfo().getIntegral();
            // The total is shown with two decimals, so 8.5 shows as "8.50".
            tvBalance.setText(String.format("%.2f" ,integral.getTotalMoney()));
        } else if (key == 1) {
            // The store user state affects only the visibility of rlQcPay, and both branches set
            // it to GONE.
            IsStoreUser isStoreUser = (IsStoreUser) object;
            int state = isStoreUser.getState();
            if (state == 0){ //无商铺状态

                rlQcPay.setVisibility(View.GONE);
            }else {

                rlQcPay.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shape of the isStoreUser.do reply: a state code and a state text. onReceiveMsg reads only
     * the state, through getState.
     */
    class IsStoreUser{
        private int state;

        private String stateInfo;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateInfo() {
            return stateInfo;
        }

        public void setStateInfo(String stateInfo) {
            this.stateInfo = stateInfo;
        }
    }

}
