package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.RegeistActivity;
import com.belviro.android.common.tool.ThirdPlatstrUtils;

/**
 * Opened when a third-party login (QQ, WeChat, Weibo) finds no account bound to that identity
 * (extras "platFrom": the platform, "id": its user id). The user registers an account, or logs in
 * with an existing one and binds the platform there (账号绑定).
 */
public class ThirdRegistActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String platform = ThirdPlatstrUtils.thirdToLocal(getIntent().getStringExtra("platFrom"));
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad * 3, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView tip = new TextView(this);
        tip.setText((TextUtils.isEmpty(platform) ? "该第三方" : platform) + "账号尚未绑定蝴蝶云账号");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tip.setTextColor(Color.parseColor("#333333"));
        root.addView(tip);

        root.addView(button("注册新账号", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ThirdRegistActivity.this, RegeistActivity.class));
                finish();
            }
        }, pad));
        root.addView(button("已有账号，去登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.start(ThirdRegistActivity.this, "third_regist");
                finish();
            }
        }, pad));
        root.addView(button("返回", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, pad));
        setContentView(root);
    }

    private TextView button(String text, View.OnClickListener listener, int pad) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(Color.parseColor("#4183ff"));
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, 0);
        button.setOnClickListener(listener);
        return button;
    }
}
