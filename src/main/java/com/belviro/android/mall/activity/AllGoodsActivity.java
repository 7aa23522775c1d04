/*
 * Fetches a store's product categories and shows one AllGoodsFragment per category in a tabbed
 * ViewPager. onCreate reads storeId and storeName, binds views, and posts the category request
 * only when storeId is present. The reply arrives in onReceiveMsg(Object, int) with status 1. It
 * fills the title and fragment lists, switches between the empty view and the tabs, and attaches
 * the adapter. The other JsonInterface callbacks only log.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.entity.StoreCategory;
import com.belviro.android.mall.entity.StoreCategoryEntity;
import com.belviro.android.mall.fragment.AllGoodsFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

@Deprecated
public class AllGoodsActivity extends FragmentActivity implements JsonInterface {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Read by PagerAdapter for both getItem and getCount, so it must be filled before the adapter
     * is set.
     */
    private List<AllGoodsFragment> fragmentList;
    private FragmentPagerAdapter mAdapter;
    private FragmentManager fragmentManager;
    private LinearLayout mBack;
    private TextView topShopName;
    private String myStoreId;
    private String myShopName;
    private List<StoreCategoryEntity> mCategoryList;
    private LinearLayout noData;
    private TextView mTv;
    private List<String> listTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_goods);
        Intent intent = getIntent();
        myStoreId = intent.getStringExtra("storeId");
        myShopName = intent.getStringExtra("storeName");
        // Runs after the extras are read because it shows myShopName, and before the request so
        // the views exist when the reply arrives.
        initData();
        if (myStoreId != null) {
            getClassifyData(myStoreId);
        }
        viewPager.setCurrentItem(0);

    }

    private void initData() {

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.id_viewpager);
        fragmentList = new ArrayList<>();
        tabLayout.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBack = (LinearLayout) findViewById(R.id.ll_back_title);
        topShopName = (TextView) findViewById(R.id.mal_layout_font);
        topShopName.setText(myShopName);
        noData = findViewById(R.id.ly_no_order);
        mTv = findViewById(R.id.id_text);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



    }


    /**
     * Multipart POST with storeId in the body and wd=xUtils in the query; the status value 1 is
     * what onReceiveMsg checks.
     */
    private void getClassifyData(String storeId) {
        RequestParams entity = new RequestParams(MyApplication.MALL_HOST + "/storeCategory/cates");
        entity.setMultipart(true);
        entity.addQueryStringParameter("wd", "xUtils");
        entity.addBodyParameter("storeId", storeId);
        int status = 1;
        PostEntity<StoreCategory> categoryPostEntity = new PostEntity<StoreCategory>(this, status, StoreCategory.class,entity);
        HttpUtils.getInstance().postEntity(categoryPostEntity);
    }

    @Override
    public void onReceiveMsg(Object success) {

    }

    /**
     * Only a status 1 reply that is a StoreCategory is processed.
     */
    @Override
    public void onReceiveMsg(Object success, int status) {
        if (status == 1){
            if (success instanceof StoreCategory) {
                StoreCategory category = (StoreCategory) success;
                mCategoryList = category.getResInfo();
                listTitles = new ArrayList<>();
                // Titles follow server order; the fragment loop below walks the same list, so
                // title i labels fragment i.
                for (int i = 0; i < mCategoryList.size(); i++) {
                    String categoryName = mCategoryList.get(i).getCategoryName();
                    listTitles.add(categoryName);
                }

                // An empty category list shows the no-data view and hides the tab strip.
                if (listTitles.isEmpty() || listTitles.size() == 0) {
                    noData.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.GONE);
                } else {
                    noData.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.VISIBLE);
                }

                if (mCategoryList != null || !mCategoryList.isEmpty()) {
                    // One fragment per category, each set with the store id and that category's
                    // layer.
                    for (int i = 0; i < mCategoryList.size(); i++) {

                        AllGoodsFragment tempFragment = new AllGoodsFragment();
                        tempFragment.setFragmentType(myStoreId, mCategoryList.get(i).getCategoryLayer());
                        fragmentList.add(tempFragment);
                    }

                    // Built after the fragments exist; setupWithViewPager then takes the tab
                    // labels from getPageTitle.
                    fragmentManager = getSupportFragmentManager();
                    mAdapter = new PagerAdapter(fragmentManager, listTitles);
                    viewPager.setAdapter(mAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                }

            }
        }
    }

    /**
     * This and the remaining callbacks log an empty tag and message and change no state.
     */
    @Override
    public void onReceiveMsg(List<? extends Object> list) {
        Log.e("", "");
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int status) {
        Log.e("", "");
    }

    @Override
    public void onError(Throwable ex) {
        Log.e("", "");
    }

    @Override
    public void onError(Throwable ex, int status) {
        Log.e("", "");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.e("", "");
    }

    @Override
    public void onFinished() {
        Log.e("", "");
    }

    /**
     * Pages and their count come from the outer fragmentList, titles from the list given here.
     * Both must be the same length, or getPageTitle reads past the end of the titles.
     */
    class PagerAdapter extends FragmentPagerAdapter{

        private List<String> listTitles;

        public PagerAdapter(FragmentManager fm, List<String> strings) {
            super(fm);
            listTitles = strings;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listTitles.get(position);
        }
    }





}
