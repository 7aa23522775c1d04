/*
 * Shows approvals as two tabs over one ViewPager: items waiting for the user's approval and items
 * already approved. Each tab is an ExamineFragment built with the same first argument and a
 * different second one. initView binds the views and calls initVariables, which builds the
 * fragments and titles and registers a broadcast receiver; initDatas then wires them into the
 * adapter, so it depends on that order. When a cancel_examine or agree_examine broadcast arrives,
 * the receiver removes the matching applyId from the waiting tab.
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

public class WaitExamineActivity extends BaseActivity2 {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RelativeLayout rlBack;
    private TextView tvTop;
    private List<ExamineFragment> fragments;
    private List<String> tabTitles;
    private ExamineFragment waitExamineFragment;
    private ExamineFragment haveExamineFragment;
    private ExamineReceiver receiver;

    public static void start(Context context) {
        Intent intent = new Intent(context, WaitExamineActivity.class);
        context.startActivity(intent);
    }

    public void initVariables() {
        waitExamineFragment = ExamineFragment.newInstance(1, 1);
        haveExamineFragment = ExamineFragment.newInstance(1, 2);
        fragments = new ArrayList<>();
        fragments.add(waitExamineFragment);
        fragments.add(haveExamineFragment);
        tabTitles = new ArrayList<>();
        tabTitles.add("待我审批的");
        tabTitles.add("我已审批的");
        receiver = new ExamineReceiver();
        IntentFilter intent = new IntentFilter();
        intent.addAction("cancel_examine");
        intent.addAction("agree_examine");
        // Registered as not exported, so broadcasts from other apps are not delivered to it.
        ContextCompat.registerReceiver(this, receiver, intent, ContextCompat.RECEIVER_NOT_EXPORTED);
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

        ExaminePageAdapter adapter = new ExaminePageAdapter(getSupportFragmentManager(), fragments);
        adapter.setTitList(tabTitles);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both tab pages in memory when switching between them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTop.setText("我的审批");
    }


    class ExamineReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("cancel_examine".equals(action) || "agree_examine".equals(action)) {
                // A missing applyId arrives as 0 and is still passed to deleteItem; only the
                // waiting tab is updated.
                int applyId = intent.getIntExtra("applyId", 0);
                waitExamineFragment.deleteItem(applyId);
            }
        }
    }
}
