/*
 * Hosts a two-page ViewPager, holding a BigCircleMainFragment and an ExhibationFragment, under a
 * TabLayout with custom tab views, and keeps the tab highlights in step with the pager by hand.
 * Tabs 0 and 1 map to pages, while tab 2 has no page: it calls PlatFormChange with "SHOPPING" and
 * snaps back to the last page tab, which is kept in lastPos. Leaving through back or the
 * fragment's close callback records a browse event before finishing.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.BuryingPointParams;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.android.tradecircle.fragment.ExhibationFragment;

import java.util.ArrayList;
import java.util.List;

public class BigMallActivity extends BaseActivity implements ExhibationFragment.OnFragmentInteractionListener, BigCircleMainFragment.OnCloseListener {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    private String[] mTabTitles;

    List<BaseFragment> fragments = new ArrayList<>();
    /**
     * The page tab currently highlighted; updateSelect clears it when moving away and returns to
     * it after tab 2 is tapped.
     */
    private int lastPos = 0;

    private Integer currentBigCircleItem;

    public static void start(Context context) {

        Intent intent = new Intent(context, BigMallActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, Integer currentBigCircleItem) {

        Intent intent = new Intent(context, BigMallActivity.class);
        intent.putExtra("currentBigCircleItem", currentBigCircleItem);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_mall;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        prePageKey = UserHabitsPointCommonUtils.INSTANCE.popPrePageKey();
        mTabTitles = getResources().getStringArray(R.array.big_mall_main);
        // With no extra, as from start(Context), this is 1, and it is passed on to
        // BigCircleMainFragment.
        currentBigCircleItem = getIntent().getIntExtra("currentBigCircleItem", 1);
        // This must run before getTab, because getTab sets the pager's current item.
        initViewPager();
        getTab();
    }

    private void initViewPager() {
        //viewpager设置adapter
        fragments.add(BigCircleMainFragment.newInstance(currentBigCircleItem));
        ExhibationFragment exhibationFragment = ExhibationFragment.newInstance("", "");
        fragments.add(exhibationFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, mTabTitles);

        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 2 covers both pages, so neither fragment is destroyed while switching.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
    }

    private void getTab() {
        // Icons are matched to titles by index; the third one belongs to the platform-switch tab.
        int[] tabIcons = {R.drawable.selector_big_mall_circle, R.drawable.selector_big_mall_exhi, R.drawable.selector_big_mall_i369};
        for (int i = 0; i < mTabTitles.length; i++) {

            //动态获取自定义tab的view
            View view = LayoutInflater.from(this).inflate(R.layout.item_big_mall_main_tab, null);
            //给自定义tab的view设置数据
            TextView titleTextView = view.findViewById(R.id.title);
            titleTextView.setText(mTabTitles[i]);
            titleTextView.setSelected(false);
            ImageView icon = view.findViewById(R.id.pic);
            icon.setImageResource(tabIcons[i]);
            titleTextView.setSelected(false);
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setCustomView(view);
            mTabLayout.addTab(tab);
        }

        // Setting the pager item also moves the TabLayout through the listener from initViewPager,
        // but the custom-view highlight and lastPos are set here by hand.
        if (getIntent().getBooleanExtra("goToGroup", false)) {
            mViewPager.setCurrentItem(1);
            setSelect(mTabLayout.getTabAt(1).getCustomView(), true);
            lastPos = 1;
        } else {
            mViewPager.setCurrentItem(0);
            setSelect(mTabLayout.getTabAt(0).getCustomView(), true);
        }

        // 注册Tablayout的单击事件
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                setSelect(view, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void updateSelect(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        // select() re-enters updateSelect with pos equal to lastPos, which sets and then clears
        // that tab's highlight. The two setSelect calls afterwards therefore restore the highlight
        // and clear tab 2.
        if (pos == 2) {
            PlatFormChange.changePlatForm(this, "SHOPPING");
            mViewPager.setCurrentItem(lastPos);
            mTabLayout.getTabAt(lastPos).select();
            setSelect(mTabLayout.getTabAt(pos).getCustomView(), false);
            setSelect(mTabLayout.getTabAt(lastPos).getCustomView(), true);
        } else {
            // For example, going from tab 0 to tab 1 shows page 1, highlights tab 1, clears tab 0
            // and stores 1.
            mViewPager.setCurrentItem(pos);
            setSelect(tab.getCustomView(), true);
            setSelect(mTabLayout.getTabAt(lastPos).getCustomView(), false);
            lastPos = pos;
        }
    }

    private void setSelect(View customView, boolean select) {
        TextView mTextView = customView.findViewById(R.id.title);
        mTextView.setSelected(select);
        ImageView icon = customView.findViewById(R.id.pic);
        icon.setSelected(select);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onBackPressedSupport() {
        // Back from the second page returns to the first; only from page 0 is the event recorded
        // and the activity finished.
        if (mViewPager.getCurrentItem() != 0) {
            mViewPager.setCurrentItem(0, true);
        } else {
            onBackAddPoint();
        }
    }

    private void onBackAddPoint() {
        //添加浏览行为
        endTime = TimeUtils.getNowMills();
        BuryingPointParams buryingPointParams = new BuryingPointParams();
        buryingPointParams.setStart_time(startTime);
        buryingPointParams.setEnd_time(endTime);
        buryingPointParams.setPreviousPageKey(prePageKey);
        new UserHabitsPointActionUtils().add4CircleMallModuleBrowse(buryingPointParams);
        finish();
    }

    @Override
    public void onClose() {
        onBackAddPoint();
    }
}
