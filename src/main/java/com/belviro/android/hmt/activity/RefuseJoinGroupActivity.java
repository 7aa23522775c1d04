/*
 * Shows the result of a refused join request: the group's picture and name, the refusal reason and
 * the name of whoever handled it. onCreate reads groupId, groupName, remark, dealName and pic from
 * the launching intent, fills the views from those fields, then wires the clicks. Back closes the
 * screen. Apply-again opens ApplyJoinGroupActivity for the same groupId so the user can request to
 * join once more.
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
import com.belviro.base_library.utils.ImageLoadUtil;

public class RefuseJoinGroupActivity extends Activity implements View.OnClickListener {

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
    @BindView(R.id.activity_refuse_join_group)
    LinearLayout activityRefuseJoinGroup;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.tv_dealname)
    TextView tvDealname;
    @BindView(R.id.btn_applyagain)
    Button btnApplyagain;

    private String dealName;
    private String pic;
    private String groupName;
    private String remark;
    /**
     * Defaults to 0 when the intent lacks it, and is forwarded unchanged to the apply screen.
     */
    private int groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_refuse_join_group);
        ButterKnife.bind(this);
        // Must run before initView, which reads the fields set here.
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
        groupId = intent.getIntExtra("groupId", 0);
        groupName = intent.getStringExtra("groupName");
        remark = intent.getStringExtra("remark");
        dealName = intent.getStringExtra("dealName");
        pic = intent.getStringExtra("pic");
    }

    private void initView() {
        // pic is appended to MyApplication.HMT_HOST to form the image address. If the extra is
        // missing, Java string concatenation appends the text "null".
        ImageLoadUtil.INSTANCE.loadCircle(this, MyApplication.HMT_HOST + pic, ivHeadpic);
        tvGroupName.setText(groupName);
        // remark is the refusal reason shown to the user.
        tvRefuseReason.setText(remark);
        tvDealname.setText(dealName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.btn_applyagain:
                jumpToJoinGroup();
                break;
            default:
                break;

        }
    }

    /**
     * Starts the apply screen without finishing this one, so back returns here.
     */
    private void jumpToJoinGroup() {
        Intent intent = new Intent(this, ApplyJoinGroupActivity.class);
        intent.putExtra("groupId", groupId);
        startActivity(intent);
    }
}
