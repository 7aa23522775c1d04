/*
 * A two-tab screen holding a favorite-shops fragment and a favorite-goods fragment in a ViewPager,
 * with two header labels that switch tabs. Tapping a label shows its underline and highlight
 * color, dims the other label and moves the pager. The page-change listener is empty, so swiping
 * changes the page but not the label styling. Back finishes the activity.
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
import com.belviro.android.mall.fragment.FavoriteGoodsFragment;
import com.belviro.android.mall.fragment.FavoriteShopFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易圈 - 我的 - 我的关注
 */
@Deprecated
public class MyConcerningActivity extends FragmentActivity implements View.OnClickListener {


    private ViewPager mViewPager;
    private FragmentPagerAdapter mAdapter;
    private Fragment mGoodsFragment;
    private Fragment mShopFragment;
    private List<Fragment> mFragmentsList;
    private TextView myConcerningText;
    private TextView myConcernedMeText;
    private View leftView;
    private View rightView;
    private boolean left;
    private boolean right;
    private LinearLayout mBack;
    private TextView mTopText;
    private TextView mEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_concerning);
        initView();

        // Starts on the first tab, the shop fragment, with its label highlighted; the right
        // underline's starting visibility comes from the layout.
        myConcerningText.setTextColor(getResources().getColor(R.color.mall_bg));
        leftView.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(0);

        initEvent();
    }

    private void initEvent() {
        myConcerningText.setOnClickListener(this);
        myConcernedMeText.setOnClickListener(this);
    }

    private void initView() {
        mTopText = (TextView) findViewById(R.id.tv_top);
        mViewPager = (ViewPager) findViewById(R.id.my_view_page);
        myConcerningText = (TextView) findViewById(R.id.my_concerning);
        myConcernedMeText = (TextView) findViewById(R.id.name_goods);
        leftView = findViewById(R.id.line_left);
        rightView = findViewById(R.id.line_right);

        mBack = (LinearLayout) findViewById(R.id.ly_back);


        // Order matters: index 0 is the shop fragment and index 1 the goods fragment, matching the
        // setCurrentItem values in onClick.
        mFragmentsList = new ArrayList<>();

        mShopFragment = new FavoriteShopFragment();
        mGoodsFragment = new FavoriteGoodsFragment();


        mFragmentsList.add(mShopFragment);
        mFragmentsList.add(mGoodsFragment);


        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {

                return mFragmentsList.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at 2, the size of mFragmentsList, so adding a tab means changing both.
                return 2;
            }
        };

        mViewPager.setAdapter(mAdapter);
        // All three callbacks are empty, so a swipe leaves the labels and underlines as they were.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {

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


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //我的关注
            case R.id.my_concerning:
                // Each branch changes the underlines, both text colors and the page together so
                // the header matches the fragment shown.
                leftView.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.GONE);
                myConcerningText.setTextColor(getResources().getColor(R.color.mall_bg));
                myConcernedMeText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                mViewPager.setCurrentItem(0);
                break;
            // name_goods is the second label (myConcernedMeText) and selects page 1, the goods
            // fragment.
            case R.id.name_goods:
                rightView.setVisibility(View.VISIBLE);
                leftView.setVisibility(View.GONE);
                myConcerningText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                myConcernedMeText.setTextColor(getResources().getColor(R.color.mall_bg));
                mViewPager.setCurrentItem
                        (1);
                break;
            default:
                break;


        }

    }

}
