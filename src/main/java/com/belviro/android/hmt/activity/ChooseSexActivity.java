/*
 * Lets the user pick a sex, showing a check mark on the current value taken from the "sex" extra.
 * Tapping a row moves the mark, writes the value into the logged-in user object, sends an update
 * call to the server, returns the value as "selectsex" with RESULT_OK and finishes. The back row
 * finishes without setting a result.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.UserInfo;

public class ChooseSexActivity extends Activity {
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.rl_man)
    RelativeLayout rlMan;
    @BindView(R.id.line_3)
    View line3;
    @BindView(R.id.iv_women)
    ImageView ivWomen;
    @BindView(R.id.rl_women)
    RelativeLayout rlWomen;

    @BindView(R.id.activity_choose_sex)
    LinearLayout activityChooseSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_sex);
        // Views must be bound before getDataFormIntent, which sets their visibility.
        ButterKnife.bind(this);
        getDataFormIntent();
        initView();

    }

    private void getDataFormIntent() {

        // Only an exact "男" marks the man row; any other value, or a missing extra, marks the
        // woman row.
        if ("男".equals(getIntent().getStringExtra("sex"))) {
            ivMan.setVisibility(View.VISIBLE);
            ivWomen.setVisibility(View.GONE);

        } else {
            ivMan.setVisibility(View.GONE);
            ivWomen.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        rlMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMan.setVisibility(View.VISIBLE);
                ivWomen.setVisibility(View.GONE);
                submitSex("男");
            }
        });
        rlWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMan.setVisibility(View.GONE);
                ivWomen.setVisibility(View.VISIBLE);
                submitSex("女");

            }
        });
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void submitSex(String sex) {
        //  服务层更新自己的信息
        UserInfo user = NewApplication.instance.getHmtUser();
        // With no logged-in user a toast is shown and the screen stays open with no result set.
        if (user == null) {
            ToastTools.showShort(getString(R.string.login_expire));
            return;
        }
        // 更新性别
        user.setSex(sex);
        // The cached user object is changed in place, then sent as the single UserInfo argument of
        // the "userAction" "update" call together with the ticket key; the class and value arrays
        // must stay the same length and order.
        Call cl = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "userAction", "update", new Class[]{UserInfo.class}, new Object[]{user}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(cl, false);

        // The result is set right after sending, without waiting for or checking the server's
        // reply.
        Intent intent = new Intent();
        intent.putExtra("selectsex", sex);
        setResult(RESULT_OK, intent);
        finish();
    }

}
