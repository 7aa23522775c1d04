/*
 * Shows three product lists (all, recommended, promotion) as swipeable pages in a ViewPager, with
 * one text tab per page. The fragment instances are created once in initList and handed to the
 * adapter by index, so a list position is the same as a page number and a tab. Both a swipe and a
 * tab tap refresh the chosen page's data through that fragment class's static mFragment field and
 * highlight the matching tab. onCreate must run initList, then initView, then initEvent, because
 * each step reads what the one before it set up.
 */
package com.belviro.android.seller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.seller.fragment.AllRecommendPromotionFragment;
import com.belviro.android.seller.fragment.PromotionedFragment;
import com.belviro.android.seller.fragment.RecomoendedFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendPromotionActivity extends FragmentActivity {

    private LinearLayout mBack;
    private TextView mTopText;
    private ViewPager vp;
    /**
     * Holds the pages in this fixed order: 0 all, 1 recommended, 2 promotion. getItem reads it by
     * pager position, and the tab handlers rely on the same numbering.
     */
    private List<Fragment> mFragmentList;
    private Fragment allFragment,  recommentFragment, promotionFragment;
    private TextView tvAll, tvRecom, tvProno;

    private FragmentPagerAdapter pagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_promotion);
        mFragmentList = new ArrayList<>();
        // initList must come before initView because the adapter's getItem reads mFragmentList.
        // initEvent comes last because it attaches listeners to views looked up in initView.
        initList();
        initView();
        initEvent();
    }

    private void initList() {
        allFragment = new AllRecommendPromotionFragment();
        recommentFragment = new RecomoendedFragment();
        promotionFragment = new PromotionedFragment();
        mFragmentList.add(allFragment);
        mFragmentList.add(recommentFragment);
        mFragmentList.add(promotionFragment);
    }

    private void initView() {
        mTopText = (TextView) findViewById(R.id.top_text);
        mBack = (LinearLayout) findViewById(R.id.back);
        vp = (ViewPager) findViewById(R.id.vp);
        tvAll = (TextView) findViewById(R.id.all_goods);
        tvRecom = (TextView) findViewById(R.id.recommended_goods);
        tvProno = (TextView) findViewById(R.id.promotion_goods);
        // Uses the support fragment manager, and getItem returns the instances already built
        // rather than creating new ones on each call.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at 3, which matches the three fragments added in initList. A larger value
                // would make getItem ask mFragmentList for an index that is not there.
                return 3;
            }
        };

        vp.setAdapter(pagerAdapter);
        // The starting highlight is the mall_bg color on the first tab and the
        // release_top_text_color on the other two, which matches page 0, selected just below.
        tvAll.setTextColor(getResources().getColor(R.color.mall_bg));
        tvRecom.setTextColor(getResources().getColor(R.color.release_top_text_color));
        tvProno.setTextColor(getResources().getColor(R.color.release_top_text_color));
        vp.setCurrentItem(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and also when a tab tap changes the page. Each branch reloads
                // that page's fragment through its static mFragment, skipping the reload while the
                // field is null, and then recolors the tabs so that only the selected one uses
                // mall_bg.
                if (position == 0) {
                    if(AllRecommendPromotionFragment.mFragment!=null){
                        AllRecommendPromotionFragment.mFragment.getData();
                    }
                    tvAll.setTextColor(getResources().getColor(R.color.mall_bg));
                    tvRecom.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    tvProno.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    vp.setCurrentItem(0);
                } else if (1 == position) {
                    if(RecomoendedFragment.mFragment!=null){
                        RecomoendedFragment.mFragment.getData();
                    }
                    tvRecom.setTextColor(getResources().getColor(R.color.mall_bg));
                    tvAll.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    tvProno.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    vp.setCurrentItem(1);
                } else if (2 == position) {
                    if(PromotionedFragment.mFragment!=null){
                        PromotionedFragment.mFragment.getData();
                    }
                    tvProno.setTextColor(getResources().getColor(R.color.mall_bg));
                    tvRecom.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    tvAll.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    vp.setCurrentItem(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initEvent() {
        mTopText.setText("推荐促销");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab taps repeat the page refresh and the recoloring, then move the pager. When
                // the tap actually changes the page, onPageSelected also fires and runs the same
                // refresh and coloring a second time.
                if(AllRecommendPromotionFragment.mFragment!=null){
                    AllRecommendPromotionFragment.mFragment.getData();
                }
                tvAll.setTextColor(getResources().getColor(R.color.mall_bg));
                tvRecom.setTextColor(getResources().getColor(R.color.release_top_text_color));
                tvProno.setTextColor(getResources().getColor(R.color.release_top_text_color));
                vp.setCurrentItem(0);
            }
        });
        tvRecom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RecomoendedFragment.mFragment!=null){
                    RecomoendedFragment.mFragment.getData();
                }
                tvRecom.setTextColor(getResources().getColor(R.color.mall_bg));
                tvAll.setTextColor(getResources().getColor(R.color.release_top_text_color));
                tvProno.setTextColor(getResources().getColor(R.color.release_top_text_color));
                vp.setCurrentItem(1);
            }
        });
        tvProno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PromotionedFragment.mFragment!=null){
                    PromotionedFragment.mFragment.getData();
                }
                tvProno.setTextColor(getResources().getColor(R.color.mall_bg));
                tvRecom.setTextColor(getResources().getColor(R.color.release_top_text_color));
                tvAll.setTextColor(getResources().getColor(R.color.release_top_text_color));
                vp.setCurrentItem(2);
            }
        });
    }
}
