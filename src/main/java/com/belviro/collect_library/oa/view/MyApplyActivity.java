/*
 * Lists the user's applications in three tabbed pages built from ExamineFragment instances.
 * initView creates the pages and their titles and registers a receiver for the "cancel_apply"
 * action; initDatas then attaches the pages to a ViewPager linked with a TabLayout. When a cancel
 * broadcast arrives, the matching item is removed from the first page, and the receiver is
 * unregistered in onDestroy.
 */
package com.belviro.collect_library.oa.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.adapter.ExaminePageAdapter;
import com.belviro.collect_library.oa.view.fragment.ExamineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请
 */
public class MyApplyActivity extends BaseActivity2{

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RelativeLayout rlBack;
    private TextView tvTop;
    private List<ExamineFragment> fragments;
    private List<String> tabTitles;
    private ExamineFragment waitExamineFragment,passExamineFragment,rejectExamineFragment;
    private CancelApplyReceiver receiver;
    public static void start(Context context) {
        Intent starter = new Intent(context, MyApplyActivity.class);
        context.startActivity(starter);
    }
    /**
     * Must run before initDatas, which hands fragments and tabTitles to the adapter; the two lists
     * are index-aligned, so entry 0 of each describes the same tab.
     */
    public void initVariables(){
        // The second argument runs 0, 1, 2 in the same order as the tab titles added below.
        waitExamineFragment = ExamineFragment.newInstance(0, 0);
        passExamineFragment = ExamineFragment.newInstance(0, 1);
        rejectExamineFragment = ExamineFragment.newInstance(0, 2);
        fragments = new ArrayList<>();
        fragments.add(waitExamineFragment);
        fragments.add(passExamineFragment);
        fragments.add(rejectExamineFragment);
        tabTitles = new ArrayList<>();
        tabTitles.add("待审核");
        tabTitles.add("审核通过");
        tabTitles.add("审核拒绝");

        // 注册广播接收器
        receiver = new CancelApplyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cancel_apply");
        // The receiver is not exported, so only broadcasts sent from within this app reach it;
        // this single registration is matched by the unregisterReceiver call in onDestroy.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_my_apply;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        rlBack = findViewById(R.id.rl_back);
        tvTop = findViewById(R.id.tv_top);
        initVariables();
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);

        ExaminePageAdapter examinePageAdapter = new ExaminePageAdapter(getSupportFragmentManager(),fragments);
        examinePageAdapter.setTitList(tabTitles);
        viewPager.setAdapter(examinePageAdapter);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate the fragments.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTop.setText("我的申请");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    // 定义广播接收器
    class CancelApplyReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields 0, which is then passed to deleteItem unchanged.
            int applyId = intent.getIntExtra("applyId", 0);

            // Only the waiting page is told about the cancellation; the pass and reject pages are
            // left unchanged.
            waitExamineFragment.deleteItem(applyId);
        }
    }
}
