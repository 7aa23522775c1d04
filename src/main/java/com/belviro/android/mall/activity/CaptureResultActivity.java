/*
 * Shows the text passed in the "result" extra under a fixed "扫描内容" title; the back area closes the
 * screen.
 */
package com.belviro.android.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

public class CaptureResultActivity extends Activity {
    private ImageView adress;
    private RelativeLayout rl_top;
    private LinearLayout ly_back;
    private TextView tvTop;
    private TextView capture_result;
    private LinearLayout ll_triangle_down;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_result);
        // Must run before the extra is read, since it finds capture_result.
        initViews();
        Intent intent = getIntent();
        String result = intent.getStringExtra("result");
        // A missing extra leaves the view's text as laid out.
        if(result != null){
            capture_result.setText(result);
        }

    }

    private void initViews() {
        rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        tvTop = (TextView) findViewById(R.id.mal_layout_font);
        tvTop.setText("扫描内容");
        ly_back = (LinearLayout) findViewById(R.id.ll_back_title);
        ly_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        capture_result = (TextView) findViewById(R.id.capture_result);
    }

}
