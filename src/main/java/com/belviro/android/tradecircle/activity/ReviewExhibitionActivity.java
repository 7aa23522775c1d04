/*
 * Shows the audit records for one exhibition in three swipeable tabs: pending, agreed and
 * rejected. The exhibition id arrives in the launching intent and is read once in onCreate.
 * onStart then builds one list fragment per status with that id and hands them, with the tab
 * titles, to a pager adapter that the tab bar is bound to. Tab positions 0, 1 and 2 map to status
 * codes 0, 1 and -1, and onTabSelected uses the same position order to refresh the matching
 * fragment.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.activity.BaseFragmentActivity;
import com.belviro.android.tradecircle.adapter.ExhabationPagerAdapter;
import com.belviro.android.tradecircle.fragment.ReViewExhibitionFragment;

import java.util.ArrayList;

public class ReviewExhibitionActivity extends BaseFragmentActivity implements TabLayout.OnTabSelectedListener{

    private LinearLayout ly_back;
    private TextView top_tv;
    private ArrayList<Fragment> fragmentList;
    private ReViewExhibitionFragment waitReviewFragment;
    private ReViewExhibitionFragment agreeReviewFragment;
    private ReViewExhibitionFragment denyReviewFragment;

    private TabLayout tablayout;
    private ViewPager viewPager;

    private FragmentManager fragmentManager;
    /**
     * Exhibition id from the intent. It is -1 when the "exId" extra is absent, and it is passed
     * unchanged to every tab fragment.
     */
    private int exId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_exhibition);
        // Must run before onStart, because initView passes exId to the fragments it creates.
        getDataFromIntent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the fragment list and adapter are built again each time the
        // activity becomes visible.
        initView();
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        exId = intent.getIntExtra("exId", -1);
    }

    private void initView() {
        ly_back = findViewById( R.id.ly_back);
        ly_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	finish();
            }
        });//返回
        top_tv = findViewById(R.id.top_text);
        top_tv.setText("审核信息");

        fragmentList=new ArrayList<>();
        // The first argument is the review status each tab lists: 0 for pending, 1 for agreed and
        // -1 for rejected. The order they are added fixes the tab order.
        waitReviewFragment = ReViewExhibitionFragment.newInstance(0, exId);
        fragmentList.add(waitReviewFragment);
        agreeReviewFragment = ReViewExhibitionFragment.newInstance(1, exId);
        fragmentList.add(agreeReviewFragment);
        denyReviewFragment = ReViewExhibitionFragment.newInstance(-1, exId);
        fragmentList.add(denyReviewFragment);

        tablayout=findViewById(R.id.tablayout);
        viewPager=findViewById(R.id.vp_view);
        fragmentManager = getSupportFragmentManager();

        // Titles are matched to fragmentList by index, so both must keep the same order and
        // length.
        String[] titles = { "待审核", "已同意", "已拒绝" };

        ExhabationPagerAdapter viewPagerAdapter=new ExhabationPagerAdapter(fragmentManager,fragmentList,titles);

        viewPager.setAdapter(viewPagerAdapter);
        // Binding the tabs to the pager makes the tabs take their labels from the adapter and
        // keeps tab selection in step with swipes.
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions 0, 1 and 2 are the pending, agreed and rejected fragments in the order
        // initView added them. Each one reloads its data when its tab is picked.
        viewPager.setCurrentItem(tab.getPosition());
        if (0 == tab.getPosition()){
            waitReviewFragment.initData();
        }else if (1 == tab.getPosition()){
            agreeReviewFragment.initData();
        }else if (2 == tab.getPosition()){
            denyReviewFragment.initData();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
