/*
 * Lets the user type a transfer amount and returns it to the caller. The finish button stays
 * disabled and grey until the typed amount is above zero. On tap, an amount above 50000 raises a
 * toast and keeps the screen open; otherwise the raw text is returned under "money" with result
 * code 1.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.hmt.util.MoneyEditTextUtils;
import com.belviro.android.mall.utils.ToastTools;

/**
 * 设置转账金额
 */
public class SetPayQcMoneyActivity extends  BaseActivity {

    private Context mContext;
    @BindView(R.id.et_qc_money)
    EditText etQcMoney;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_qc_money);
        ButterKnife.bind(this);

        mContext = this;


        // Starts disabled because the field starts empty. The listener from MoneyEditTextUtils
        // then toggles the button and its background on each change.
        btnFinish.setEnabled(false);
        MoneyEditTextUtils.setEditPointMoney(etQcMoney, new MoneyEditTextUtils.AfterTextChangedListener() {
            @Override
            public void onAfterChange(double num) {
                if (num > 0) {
                    btnFinish.setBackground(getResources().getDrawable(R.drawable.bg_btn_circle_blue_pay));
                    btnFinish.setEnabled(true);
                } else {
                    btnFinish.setBackground(getResources().getDrawable(R.drawable.bg_btn_circle_gray));
                    btnFinish.setEnabled(false);
                }
            }
        });

    }


    @Override
    @OnClick({R.id.btn_finish,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // Example: "50000" passes and is returned, while "50000.01" shows the toast.
                if(Double.parseDouble(etQcMoney.getText().toString())>50000){
                    ToastTools.show(mContext,"最大金额不能超过5万元");
                    return;
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("money", etQcMoney.getText().toString());
                    // The text is returned exactly as typed, not as the parsed number.
                    setResult(1, intent);
                    finish();
                }
                break;
            case R.id.iv_back:
                finish();
                break;

        }
    }

}
