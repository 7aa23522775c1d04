/*
 * Shows the details of a group the user was removed from, read from intent extras, and offers to
 * apply again. onCreate binds the views before reading the extras and filling them in. The reapply
 * button opens ApplyJoinGroupActivity with the same group id.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.util.ImageUtils;

public class KickOutGroupActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.top_tv)
    TextView topTv;
    @BindView(R.id.datil_data_top)
    LinearLayout datilDataTop;
    @BindView(R.id.iv_headpic)
    ImageView ivHeadpic;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dealname)
    TextView tvDealname;
    @BindView(R.id.btn_applyagain)
    Button btnApplyagain;
    @BindView(R.id.activity_kick_out_group)
    LinearLayout activityKickOutGroup;
    private int groupId;
    private String groupName;
    private String time;
    private String dealName;
    private String pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_kick_out_group);
        // Binding has to follow setContentView so the views exist, and has to come before
        // initView, which writes into the bound fields.
        ButterKnife.bind(this);

        getDataFormIntent();

        initView();

        initListener();

    }

    private void initListener() {
        btnApplyagain.setOnClickListener(this);
        lyBack.setOnClickListener(this);
    }

    private void getDataFormIntent() {
        Intent intent = getIntent();
        // A missing "groupId" extra defaults to 0, and that value is forwarded as-is when
        // reapplying.
        groupId = intent.getIntExtra("groupId", 0);
        groupName = intent.getStringExtra("groupName");
        time = intent.getStringExtra("time");
        dealName = intent.getStringExtra("dealName");
        pic = intent.getStringExtra("pic");
    }

    private void initView() {


        // The head picture extra is a path relative to HMT_HOST, so the host is prefixed before
        // loading.
        ImageUtils.imgStataSet(ivHeadpic, MyApplication.HMT_HOST + pic, true);
        tvGroupName.setText(groupName);
        tvDealname.setText(dealName);
        tvTime.setText(time);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_applyagain:
                jumpToJoinGroup();
                break;
            case R.id.ly_back:
                finish();
                break;
        }
    }

    /**
     * Passes only the group id. The apply screen gets no other details from this activity.
     */
    private void jumpToJoinGroup() {
        Intent intent = new Intent(this, ApplyJoinGroupActivity.class);
        intent.putExtra("groupId", groupId);
        startActivity(intent);
    }
}
