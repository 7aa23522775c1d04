/*
 * Hosts the order list as six OrderFragment pages in a ViewPager with matching tabs, and passes
 * payment results on to PayCodeUtils. onCreate reads isJoinSplit; initView then builds the tab
 * titles and fragments, reusing any the FragmentManager restored. initData attaches the pager and
 * asks the visible fragment to load from page 0, and every later page selection reloads that
 * fragment the same way. While alive, the activity listens on EventBus for purchase-success events
 * and keeps their order ids, so a payment result with code 2 can trigger track saving.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.PayCodeUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.mall.EBMallEvent;
import com.belviro.android.mall.fragment.OrderFragment;
import com.belviro.android.mall.persenter.StoreTracksUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */

public class OrderListActivity extends FragmentActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private OrderFragment orderAllFragment;
    private OrderFragment orderDoneFragment;
    private OrderFragment orderWaitpayFragment;
    private OrderFragment orderWaitrecFragment;
    private OrderFragment ordercancelFragment;
    private OrderFragment orderWaittakeFragment;
    private List<OrderFragment> fragments;
    private List<String> listTit;
    private FragmentManager fragmentManager;
    private TextView tvGoshop;
    private TextView tvTop;
    private LinearLayout lyBack;
    private int pageNum;
    private String mOrderIds;
    private boolean mIsJoinSplit = false;

    /**
     * With no pageNum extra, the list opens on tab 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("isJoinSplit", false);
        context.startActivity(intent);
    }

    /**
     * pageNum must be 0 to 5, because initData and onNewIntent use it directly as an index into
     * fragments.
     */
    public static void start(Context context, int pageNum, boolean isJoinSplit) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("pageNum", pageNum);
        intent.putExtra("isJoinSplit", isJoinSplit);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean isJoinSplit) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("isJoinSplit", isJoinSplit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);

        // Read before initView, because newly created fragments are built with this flag.
        mIsJoinSplit = getIntent().getBooleanExtra("isJoinSplit", false);

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpage);
        tvGoshop = (TextView) findViewById(R.id.tv_go_shop);
        tvTop = (TextView) findViewById(R.id.tv_top);
        tvTop.setText("订单");
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registered here and unregistered in onDestroy, so events arrive only during the
        // activity's lifetime.
        EventBusUtils.getInstance().register(this);
        initView();
        initData();
    }

    public void initView() {
        tabLayout.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listTit = new ArrayList<>();
        listTit.add("全部");
        listTit.add("待付款");
        listTit.add("待发货");
        listTit.add("待收货");
        listTit.add("已完成");
        listTit.add("已取消");
        // Position i holds a fragment of type i, and listTit entry i is its tab title; the pager
        // adapter pairs them by index, so both lists must keep the same length and order. setType
        // is applied to restored fragments as well as new ones.
        orderAllFragment = findOrCreateFragment(0);
        orderAllFragment.setType(0);
        ordercancelFragment = findOrCreateFragment(1);
        ordercancelFragment.setType(1);
        orderDoneFragment = findOrCreateFragment(2);
        orderDoneFragment.setType(2);
        orderWaitpayFragment = findOrCreateFragment(3);
        orderWaitpayFragment.setType(3);
        orderWaitrecFragment = findOrCreateFragment(4);
        orderWaitrecFragment.setType(4);
        orderWaittakeFragment = findOrCreateFragment(5);
        orderWaittakeFragment.setType(5);

        fragments = new ArrayList<>();
        fragments.add(orderAllFragment);
        fragments.add(ordercancelFragment);
        fragments.add(orderDoneFragment);
        fragments.add(orderWaitpayFragment);
        fragments.add(orderWaitrecFragment);
        fragments.add(orderWaittakeFragment);
    }

    /**
     * After recreation, FragmentPagerAdapter has already re-added its fragments under the tag
     * "android:switcher:<pager id>:<position>". Looking them up by that tag reuses them instead of
     * creating duplicates the pager would never show. viewPager must be assigned before this runs.
     */
    private OrderFragment findOrCreateFragment(int position) {
        Fragment restored = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
        if (restored instanceof OrderFragment) {
            return (OrderFragment) restored;
        }
        return OrderFragment.newInstance(mIsJoinSplit);
    }

    public void initData() {
        fragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new PagerAdapter(fragmentManager, listTit));
        tabLayout.setupWithViewPager(viewPager);
        pageNum = getIntent().getIntExtra("pageNum", 0);
        viewPager.setCurrentItem(pageNum);
        // The page-change listener is added only after setCurrentItem, so it does not fire for the
        // first page, and this call loads that page explicitly.
        fragments.get(pageNum).getDataFromServer(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                fragments.get(position).getDataFromServer(0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseSuccess(EBMallEvent.OnPurchaseGoodsSuccess event) {
        mOrderIds = event.getOrderIds();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 65535 that carries a data intent is forwarded; a missing
        // "code" extra reads as 0.
        if (resultCode == RESULT_OK && requestCode == 65535) {
            if (data != null) {
                int code = data.getIntExtra("code", 0);
                String resInfo = data.getStringExtra("resInfo");
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(OrderListActivity.class.getName());
                PayCodeUtils.star(this, code, resInfo, null, 1, "", mIsJoinSplit);
                saveTracks(code);
            }
        }

    }

    /**
     * Track saving needs code 2 and order ids from a purchase-success event received earlier;
     * otherwise nothing happens.
     */
    public void saveTracks(int code) {
        if (code == 2 && !TextUtils.isEmpty(mOrderIds)) {
            StoreTracksUtils.INSTANCE.getStoreDetailByOrderIds(mOrderIds);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int pageNum = intent.getIntExtra("pageNum", 0);
        // The explicit fetch covers the case where the requested page is already current, because
        // then no selection event fires.
        if (viewPager != null) {
            viewPager.setCurrentItem(pageNum, false);
            fragments.get(pageNum).getDataFromServer(0);
        }
    }

    /**
     * Serves the prebuilt fragments list rather than creating fragments, so getItem returns the
     * same instance for a position each time; titles come from the list passed in at construction.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        private List<String> listTitles;

        public PagerAdapter(FragmentManager fm, List<String> listTitles) {
            super(fm);
            this.listTitles = listTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listTitles.get(position);
        }
    }

}
