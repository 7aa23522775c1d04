package com.belviro.paylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belviro.paylibrary.data.bean.HmCertificateVo;

/**
 * 实名认证结果：显示已认证的姓名和证件号（只露首尾）。
 */
public class HmCertificationResultActivity extends AppCompatActivity {

    public static void start(Context context, HmCertificateVo certificateVo) {
        Intent intent = new Intent(context, HmCertificationResultActivity.class);
        intent.putExtra("certificate", certificateVo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HmCertificateVo vo = (HmCertificateVo) getIntent().getSerializableExtra("certificate");
        HmFormViews page = new HmFormViews(this, "实名认证");
        page.label("已完成实名认证");
        if (vo != null) {
            page.label("姓名：" + mask(vo.getPersonName(), 1, 0));
            page.label("证件号：" + mask(vo.getCertNo(), 3, 4));
        }
        page.button("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private static String mask(String text, int head, int tail) {
        if (text == null || text.length() <= head + tail) {
            return text == null ? "" : text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - tail)).toString();
    }
}
