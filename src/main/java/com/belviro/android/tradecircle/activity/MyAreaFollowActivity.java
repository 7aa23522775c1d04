/*
 * Shows two fragment pages in a ViewPager: page 0 is FollowingFragment, titled "我关注的", and page 1
 * is FollowedFragment, titled "关注我的". Two tab labels and two underline views mark the current
 * page. The int extra "type" picks the starting page: 0 or absent opens page 0, and any other
 * value opens page 1. Tab taps go through onClick and swipes through onPageSelected; both set the
 * underline, tab colours and page, but only the page listener and onCreate change the title.
 */
package com.belviro.android.tradecircle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.tradecircle.fragment.FollowedFragment;
import com.belviro.android.tradecircle.fragment.FollowingFragment;

import java.util.ArrayList;
import java.util.List;

public class MyAreaFollowActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * These page indexes match the order the fragments are added to mFragmentsList in initView.
     */
    private final int FIRST_FRAGMENT = 0;
    private final int SECOND_FRAGMENT = 1;
    private TextView mShopText;

    private TextView mGoodsText;
    private View leftView;
    private View rightView;
    private Fragment mFollowingFragment;
    private Fragment mFollowedFragment;
    private ViewPager mViewPager;

    private LinearLayout mBack;
    private TextView mTopText;
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragmentsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_area_favirite);

        initView();
        initEvent();
        // initView must run first, because both branches use the views and the pager adapter it
        // sets up.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            leftView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.GONE);
            mShopText.setTextColor(getResources().getColor(R.color.business_bg));
            mGoodsText.setTextColor(getResources().getColor(R.color.release_top_text_color));
            // The pager is still on page 0 here, so this call changes nothing, and the branch sets
            // the title and colours itself rather than relying on onPageSelected.
            mViewPager.setCurrentItem(FIRST_FRAGMENT);
            mTopText.setText("我关注的");
        } else {
            mTopText.setText("关注我的");
            rightView.setVisibility(View.VISIBLE);
            leftView.setVisibility(View.GONE);
            mShopText.setTextColor(getResources().getColor(R.color.release_top_text_color));
            mGoodsText.setTextColor(getResources().getColor(R.color.business_bg));
            mViewPager.setCurrentItem(SECOND_FRAGMENT);
        }
    }

    private void initEvent() {
        mShopText.setOnClickListener(this);
        mGoodsText.setOnClickListener(this);
    }

    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.my_view_page);
        // With only two pages, a limit of 1 keeps both fragments alive while the user switches
        // between them.
        mViewPager.setOffscreenPageLimit(1);
        mShopText = (TextView) findViewById(R.id.name_shop);
        mGoodsText = (TextView) findViewById(R.id.name_goods);
        leftView = findViewById(R.id.line_left);
        rightView = findViewById(R.id.line_right);
        mBack = (LinearLayout) this.findViewById(2131366783);
        mTopText = (TextView) this.findViewById(2131370825);
        // This is the starting title; onCreate then sets it again from the "type" extra.
        mTopText.setText("我关注的");

        mFragmentsList = new ArrayList<>();
        //两个Fragment
        mFollowingFragment = new FollowingFragment();//我关注的
        mFollowedFragment = new FollowedFragment();//关注我的


        //将两个Fragment添加到集合中
        mFragmentsList.add(mFollowingFragment);
        mFragmentsList.add(mFollowedFragment);
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentsList.get(position);
            }

            @Override
            public int getCount() {
                // The count is fixed at 2 to match the list; changing the page list needs this
                // changed too.
                return 2;
            }
        };
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This is the only place, besides onCreate, that changes the title. A tab tap
                // switches pages, which triggers this listener to update the title. The
                // setCurrentItem calls here target the page already selected.
                if (position == FIRST_FRAGMENT) {
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.GONE);
                    mShopText.setTextColor(getResources().getColor(R.color.business_bg));
                    mGoodsText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    mViewPager.setCurrentItem(FIRST_FRAGMENT);
                    mTopText.setText("我关注的");
                } else if (SECOND_FRAGMENT == position) {
                    mTopText.setText("关注我的");
                    rightView.setVisibility(View.VISIBLE);
                    leftView.setVisibility(View.GONE);
                    mShopText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    mGoodsText.setTextColor(getResources().getColor(R.color.business_bg));
                    mViewPager.setCurrentItem(SECOND_FRAGMENT);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the two tabs send clicks here; the back layout has its own listener in initView.
        // Tapping the tab of the page already shown only sets the underline and colours, and the
        // title stays as it is.
        switch (v.getId()) {

            case R.id.name_shop:
                leftView.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.GONE);
                mShopText.setTextColor(getResources().getColor(R.color.business_bg));
                mGoodsText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                mViewPager.setCurrentItem(FIRST_FRAGMENT);

                break;
            case R.id.name_goods:
                rightView.setVisibility(View.VISIBLE);
                leftView.setVisibility(View.GONE);
                mShopText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                mGoodsText.setTextColor(getResources().getColor(R.color.business_bg));
                mViewPager.setCurrentItem(SECOND_FRAGMENT);
                break;
        }
    }

}
