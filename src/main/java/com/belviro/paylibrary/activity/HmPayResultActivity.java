package com.belviro.paylibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 支付结果：支付选择页在服务器返回成功（state 0）后打开，显示金额和支付方式。
 */
public class HmPayResultActivity extends AppCompatActivity {

    public static void start(Activity activity, Double money, String payWay) {
        Intent intent = new Intent(activity, HmPayResultActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("payWay", payWay);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double money = getIntent().getDoubleExtra("money", 0);
        String payWay = getIntent().getStringExtra("payWay");
        HmFormViews page = new HmFormViews(this, "支付结果");
        page.label("支付成功");
        page.label("支付金额：" + money + "元");
        if (payWay != null && !payWay.isEmpty()) {
            page.label("支付方式：" + payWay);
        }
        page.button("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
