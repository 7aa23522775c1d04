/*
 * Shows a titled screen with two swipeable pages under a sliding tab bar, plus a back arrow that
 * closes it. The start method passes a number, which initViews reads and hands to the first page's
 * fragment. The second page's fragment gets 2 regardless. Tab titles come from a string array
 * resource and appear over the pages in order.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MerchantInformationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.infomation_tab)
    SlidingTabLayout infomationTab;
    @BindView(R.id.infomation_viewpager)
    ViewPager infomationViewpager;
    private String[] tabTitles;
    List<BaseFragment> fragments = new ArrayList<>();

    private int num;

    public static void start(Context context, int num) {
        Intent intent = new Intent(context, MerchantInformationActivity.class);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Defaults to 0 when the extra is missing.
        num = getIntent().getIntExtra("num", 0);
        ivBack.setImageResource(R.mipmap.icon_back_black_arrow);
        tvTitle.setText("消息");
        topLine.setVisibility(View.GONE);
        tabTitles = getResources().getStringArray(R.array.merchant_information);
        // The pager gets its adapter before the tab bar is attached, because the tab bar reads its
        // pages from that adapter.
        initViewPager();
        initTab();
        RxViewUtils.aviodDoubleClick(ivBack, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    private void initTab() {
        // Titles match pages by position, so the array order must follow the fragment order built
        // in initViewPager.
        infomationTab.setViewPager(infomationViewpager, tabTitles);
        infomationTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initViewPager() {
        // Fragment order fixes tab order: index 0 receives num, and index 1 receives 2.
        fragments.add(InformationMerchantFragment.newInstance(num));
        fragments.add(PersonalExhibitionFragment.newInstance(2));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        infomationViewpager.setAdapter(adapter);
        // A limit of 2 keeps both pages' fragments alive while the other page is shown.
        infomationViewpager.setOffscreenPageLimit(2);
        infomationViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_information;
    }

    @Override
    protected void initDatas() {

    }
}
