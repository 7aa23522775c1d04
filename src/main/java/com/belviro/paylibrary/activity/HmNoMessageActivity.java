package com.belviro.paylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 收不到短信验证码时的说明页。
 */
public class HmNoMessageActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HmNoMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HmFormViews page = new HmFormViews(this, "收不到验证码");
        page.label("1. 请确认银行预留手机号是否正确，手机是否欠费停机；");
        page.label("2. 请检查短信是否被手机安全软件拦截；");
        page.label("3. 信号不好时短信可能延迟，请稍后重新获取；");
        page.label("4. 预留手机号已停用的，请联系银行更换后再试。");
        page.button("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
