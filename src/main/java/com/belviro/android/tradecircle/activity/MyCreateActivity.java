/*
 * A two-tab screen, an exhibits fragment and a circle fragment in a ViewPager, whose title and
 * list loads depend on the type string extra ("MyCreate", "MyFollow", "MyJoin" or "create"). The
 * exhibits list is requested as soon as the view is built, while the circle list is requested only
 * when page 1 is selected. Each later page selection asks that page's fragment to load again for
 * the current type. Label clicks move the pager, and page selection restyles the labels, so both
 * stay in step. All JsonInterface callbacks are empty, so the activity itself handles no replies.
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
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.tradecircle.fragment.ThCircleFragment;
import com.belviro.android.tradecircle.fragment.ThExhibitsFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 我创建的 / 我的关注 / 我加入的 activity
 */

public class MyCreateActivity extends FragmentActivity implements View.OnClickListener, JsonInterface {


    private ViewPager mViewPager;
    private FragmentPagerAdapter mAdapter;
    private Fragment mThExhibitsFragment;
    private Fragment mThCircleFragment;
    private List<Fragment> mFragmentsList;
    private TextView mShopText;
    private TextView mGoodsText;
    private View leftView;
    private View rightView;
    private LinearLayout mBack;
    private TextView mTopText;
    /**
     * The type extra from the intent; when it is absent no title is set and the exhibits
     * fragment's first getList receives null.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_create);
        // Read before initView, which uses it for the title and the first exhibits load.
        type = getIntent().getStringExtra("type");
        initView();
        initEvent();
        // Marks the first tab as selected, matching page 0 that the pager starts on.
        mShopText.setTextColor(getResources().getColor(R.color.business_bg));
        leftView.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //我的展览
            case R.id.name_shop:
                // Clicks only restyle and move the pager; reloading the fragment is left to
                // onPageSelected.
                leftView.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.GONE);
                mShopText.setTextColor(getResources().getColor(R.color.business_bg));
                mGoodsText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                mViewPager.setCurrentItem(0);

                break;
            //我的圈子
            case R.id.name_goods:
                rightView.setVisibility(View.VISIBLE);
                leftView.setVisibility(View.GONE);
                mShopText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                mGoodsText.setTextColor(getResources().getColor(R.color.business_bg));
                mViewPager.setCurrentItem(1);
                break;
        }

    }


    private void initEvent() {
        mShopText.setOnClickListener(this);
        mGoodsText.setOnClickListener(this);
    }

    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.my_view_page);
        mShopText = (TextView) findViewById(R.id.name_shop);
        mGoodsText = (TextView) findViewById(R.id.name_goods);
        leftView = findViewById(R.id.line_left);
        rightView = findViewById(R.id.line_right);

        mBack = findViewById(R.id.ly_back);
        mTopText = findViewById(R.id.tv_top);


        mFragmentsList = new ArrayList<>();

        mThExhibitsFragment = new ThExhibitsFragment();
        mThCircleFragment = new ThCircleFragment();


        // Index 0 is the exhibits fragment and index 1 the circle fragment; onPageSelected and the
        // label clicks rely on this order.
        mFragmentsList.add(mThExhibitsFragment);
        mFragmentsList.add(mThCircleFragment);


        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {

                return mFragmentsList.get(position);
            }

            @Override
            public int getCount() {
                // Must equal the size of mFragmentsList.
                return 2;
            }
        };

        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);

        // Sets the title for the three known types; "create" gets its title at the end of
        // initView.
        if ("MyCreate".equals(type)) {
            mTopText.setText("我创建的");
        } else if ("MyFollow".equals(type)) {
            mTopText.setText("我的关注");
        } else if ("MyJoin".equals(type)) {
            mTopText.setText("我加入的");
        }

        // Loads the exhibits list for the starting type right away; the circle fragment waits
        // until page 1 is selected.
        if (mThExhibitsFragment != null) {
            ((ThExhibitsFragment) mThExhibitsFragment).getList(type);
        }
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {


                // Page 0 reloads exhibits only for the three known types; for "create" or a null
                // type only the styling below runs.
                if (arg0 == 0) {

                    if ("MyCreate".equals(type)) {
                        mTopText.setText("我创建的");
                        if (mThExhibitsFragment != null) {
                            ((ThExhibitsFragment) mThExhibitsFragment).getList("MyCreate");
                        }
                    }
                    if ("MyFollow".equals(type)) {
                        mTopText.setText("我的关注");
                        if (mThExhibitsFragment != null) {
                            ((ThExhibitsFragment) mThExhibitsFragment).getList("MyFollow");
                        }
                    }
                    if ("MyJoin".equals(type)) {
                        mTopText.setText("我加入的");
                        if (mThExhibitsFragment != null) {
                            ((ThExhibitsFragment) mThExhibitsFragment).getList("MyJoin");
                        }
                    }

                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.GONE);
                    mShopText.setTextColor(getResources().getColor(R.color.business_bg));
                    mGoodsText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    // Points the pager at the page just selected, so it does not change which page
                    // shows.
                    mViewPager.setCurrentItem(0);

                } else if (1 == arg0) {
                    if ("MyCreate".equals(type)) {
                        mTopText.setText("我创建的");
                        if (mThCircleFragment != null) {
                            ((ThCircleFragment) mThCircleFragment).getList("MyCreate");
                        }
                    }
                    if ("MyFollow".equals(type)) {
                        mTopText.setText("我的关注");
                        if (mThCircleFragment != null) {
                            ((ThCircleFragment) mThCircleFragment).getList("MyFollow");
                        }
                    }
                    if ("MyJoin".equals(type)) {
                        mTopText.setText("我加入的");
                        if (mThCircleFragment != null) {
                            ((ThCircleFragment) mThCircleFragment).getList("MyJoin");
                        }
                    }
                    // On the circle tab "create" is treated as "MyCreate": e.g. type "create" with
                    // page 1 selected sets 我创建的 and calls getList("MyCreate"); the exhibits tab
                    // has no such mapping.
                    if ("create".equals(type)) {
                        mTopText.setText("我创建的");
                        if (mThCircleFragment != null) {
                            ((ThCircleFragment) mThCircleFragment).getList("MyCreate");
                        }
                    }

                    rightView.setVisibility(View.VISIBLE);
                    leftView.setVisibility(View.GONE);
                    mShopText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    mGoodsText.setTextColor(getResources().getColor(R.color.business_bg));
                    mViewPager.setCurrentItem(1);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {


            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });


        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Title for the "create" type, which the earlier title chain does not cover.
        if ("create".equals(type)) {
            mTopText.setText("我创建的");
        }

    }

    /**
     * Like the other JsonInterface callbacks below, this is empty, so any reply routed to this
     * activity is ignored.
     */
    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(Object t, int action) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> t, int action) {

    }

    @Override
    public void onError(Throwable ex, int action) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
