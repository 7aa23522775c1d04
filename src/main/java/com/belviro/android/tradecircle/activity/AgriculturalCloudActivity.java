/*
 * Shows three content tabs in a swipeable pager under a sliding tab strip, plus a release button
 * that requires login first. Tab titles come from a string array whose order must match the
 * fragment list. When a release screen returns, onActivityResult selects the recommendation tab
 * and reloads it. When a login screen returns data, it opens the release screen.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.view.SolveMapViewPager;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.android.tradecircle.fragment.ChciFragment;
import com.belviro.android.tradecircle.fragment.ProjectReportFragment;
import com.belviro.android.tradecircle.fragment.RecommendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 农牧云界面
 */
public class AgriculturalCloudActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mImgBack;
    private ImageView mImgAddRelease;
    private SlidingTabLayout mTlTab;
    private SolveMapViewPager mViewPager;

    /**
     * Request codes that let onActivityResult tell a finished release from a finished login.
     */
    private final int ADDRELEASE = 101;
    private final int TOLOGIN = 102;

    private String[] agCloudTitles;

    private List<BaseFragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, AgriculturalCloudActivity.class);
        context.startActivity(intent);
    }


    /**
     * Fragment order sets tab positions: index 1 must stay the RecommendFragment, because
     * onActivityResult casts fragments.get(1) to that type.
     */
    @Override
    protected void initViews() {

        agCloudTitles = getResources().getStringArray(R.array.agr_cloud_titles);

        mImgBack = (ImageView) findViewById(R.id.img_back);
        mImgBack.setOnClickListener(this);
        mImgAddRelease = (ImageView) findViewById(R.id.img_add_release);
        mImgAddRelease.setOnClickListener(this);

        mTlTab = (SlidingTabLayout) findViewById(R.id.tl_tab);
        mViewPager = (SolveMapViewPager) findViewById(R.id.vp);

        //注册Fragment
        fragments.add(new ChciFragment());
        fragments.add(new RecommendFragment());
        fragments.add(new ProjectReportFragment());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, agCloudTitles);
        mViewPager.setAdapter(adapter);
        // A limit of 3 covers all three pages, so no fragment is destroyed when the user swipes
        // away from it.
        mViewPager.setOffscreenPageLimit(3);
        mTlTab.setViewPager(mViewPager, agCloudTitles);

    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_add_release:
                //是否登录
                if (!NewApplication.instance.isLogin()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, TOLOGIN);
                    return;
                }
                InfoAndProjectRelease.start(this, "PROJECT", ADDRELEASE, 0);
                break;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled login or release, does nothing.
        if (data == null) {
            return;
        }
        //发布项目
        if (requestCode == ADDRELEASE) {
            mTlTab.setCurrentTab(1);
            ((RecommendFragment) (fragments.get(1))).getInfoListData(true);
        }
        //登录发布项目
        if (requestCode == TOLOGIN) {
            // The release screen opens with ADDRELEASE, so its own result then takes the reload
            // branch above.
            InfoAndProjectRelease.start(this, "PROJECT", ADDRELEASE, 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agricultural_cloud;
    }
}
