package com.belviro.paylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

/**
 * 提现确认：交易状态对话框（状态 4）带着服务器返回的 resInfo 打开本页，显示可提现金额，
 * 确认后进入提现页。resInfo 是金额本身或含 balance 的 JSON。
 */
public class HmCashConfirmationActivity extends AppCompatActivity {

    public static void start(Context context, String resInfo, String ticketKey) {
        Intent intent = new Intent(context, HmCashConfirmationActivity.class);
        intent.putExtra("resInfo", resInfo);
        intent.putExtra("ticketKey", ticketKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String ticketKey = getIntent().getStringExtra("ticketKey");
        final double balance = parseBalance(getIntent().getStringExtra("resInfo"));
        HmFormViews page = new HmFormViews(this, "提现");
        page.label("可提现金额：" + balance + "元");
        page.button("去提现", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HmPutForwardActivity.start(HmCashConfirmationActivity.this, ticketKey, balance);
                finish();
            }
        });
    }

    private static double parseBalance(String resInfo) {
        if (resInfo == null) {
            return 0;
        }
        try {
            return Double.parseDouble(resInfo.trim());
        } catch (NumberFormatException e) {
            try {
                return new JSONObject(resInfo).optDouble("balance", 0);
            } catch (Exception ignored) {
                return 0;
            }
        }
    }
}
