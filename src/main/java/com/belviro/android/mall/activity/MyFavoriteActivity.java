/*
 * Hosts two favorites pages, stores and goods, in a ViewPager and keeps a two-tab header in step
 * with it. Tapping a tab moves the pager, and the pager's page listener restyles the tabs and sets
 * the edit button label for the page shown. The edit button calls a static hook on the current
 * page's fragment class and flips a per-page flag, left for page 0 and right for page 1, which
 * decides whether that page's label reads 编辑 or 完成 when it is next selected. The JsonInterface
 * callbacks only log or do nothing.
 */
package com.belviro.android.mall.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.mall.fragment.FavoriteGoodsFragment;
import com.belviro.android.mall.fragment.FavoriteShopFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class MyFavoriteActivity extends FragmentActivity implements View.OnClickListener, JsonInterface {

    // 商店按钮
    private TextView mShopText;
    // 商品按钮
    private TextView mGoodsText;
    private View leftView;
    private View rightView;
    // 编辑按钮
    private TextView mEdit;
    // 返回按钮
    private LinearLayout mBack;
    private ViewPager mViewPager;

    // viewpager的适配器
    private FragmentPagerAdapter mAdapter;
    // 装载fragment的集合
    private List<Fragment> mFragmentsList;

    private Fragment mShopFragment;
    private Fragment mGoodsFragment;

    private TextView mTopText;
    /**
     * Edit state of the stores page: flipped by each edit tap made while page 0 is current, and
     * used for the label only in onPageSelected.
     */
    private boolean left;
    /**
     * Edit state of the goods page, kept the same way as left but for page 1.
     */
    private boolean right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite);

        initView();
        initEvent();
        // 默认选中商店选项卡
        mShopText.setTextColor(getResources().getColor(R.color.mall_bg));
        leftView.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(0);
    }

    private void initEvent() {
        mShopText.setOnClickListener(this);
        mGoodsText.setOnClickListener(this);
        mEdit.setOnClickListener(this);
    }

    // 初始化控件
    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.my_view_page);
        mShopText = (TextView) findViewById(R.id.name_shop);
        mGoodsText = (TextView) findViewById(R.id.name_goods);
        leftView = this.findViewById(R.id.line_left);
        rightView = this.findViewById(R.id.line_right);
        mEdit = (TextView) findViewById(R.id.top_iv_right3);
        mBack = (LinearLayout) findViewById(R.id.ll_back);
        mTopText = (TextView) findViewById(R.id.id_title);
        mTopText.setText("收藏夹");
        mEdit.setVisibility(View.VISIBLE);
        // Order matters: index 0 must be the stores fragment and index 1 the goods fragment, as
        // the tab handling and changeFragment assume.
        mFragmentsList = new ArrayList<Fragment>();
        mShopFragment = new FavoriteShopFragment();
        mGoodsFragment = new FavoriteGoodsFragment();

        mFragmentsList.add(mShopFragment);
        mFragmentsList.add(mGoodsFragment);

        // 给ViewPager设置适配器
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragmentsList.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at 2, the size of mFragmentsList as built above.
                return 2;
            }
        };

        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.GONE);
                    mShopText.setTextColor(getResources().getColor(
                            R.color.mall_bg));
                    mGoodsText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    mViewPager.setCurrentItem(0);
                    // For example, after one edit tap on page 0 left is true, so coming back to
                    // page 0 shows 完成; a second tap sets it false and the next return shows 编辑.
                    if(!left){
                        mEdit.setText("编辑");
                    }else{
                        mEdit.setText("完成");
                    }
                } else if (1 == position) {
                    rightView.setVisibility(View.VISIBLE);
                    leftView.setVisibility(View.GONE);
                    mShopText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    mGoodsText.setTextColor(getResources().getColor(
                            R.color.mall_bg));
                    mViewPager.setCurrentItem(1);
                    if(!right){
                        mEdit.setText("编辑");
                    }else{
                        mEdit.setText("完成");
                    }
                }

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
            // Tab taps restyle the header directly; when the tap changes the page, onPageSelected
            // then repeats the styling and also sets the edit label.
            case R.id.name_shop:
                // 点击商店选项卡时
                leftView.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.GONE);
                mShopText.setTextColor(getResources().getColor(R.color.mall_bg));
                mGoodsText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                mViewPager.setCurrentItem(0);
                break;
            case R.id.name_goods:
                // 点击商品选项卡时
                rightView.setVisibility(View.VISIBLE);
                leftView.setVisibility(View.GONE);
                mShopText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                mGoodsText.setTextColor(getResources().getColor(R.color.mall_bg));
                mViewPager.setCurrentItem(1);

                break;
            case R.id.top_iv_right3:
                //编辑
                changeFragment();

                break;
            default:
                break;
        }
    }

    /**
     * Acts only with a network connection; otherwise it shows a toast and leaves both flags as
     * they were. The hooks are reached through static fields of the fragment classes, so those
     * fields must be non-null when the edit button is tapped.
     */
    private void changeFragment(){
        // 检查网络
        if (CheckNetwork.isNetworkAvailable(this)) {
            int index = mViewPager.getCurrentItem();
            // The two indexes are tested separately; with only two pages at most one branch runs,
            // flipping only the flag of the current page.
            if (index == 0) {
                FavoriteShopFragment.shopFragment.shopFragment();
                left = !left;
            }
            if (1 == index) {
                FavoriteGoodsFragment.goodsFragment.GoodsFragment();
                right = !right;
            }
        } else {
            Toast.makeText(MyFavoriteActivity.this, "请检查网络连接…", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onReceiveMsg(Object object) {
    }

    @Override
    public void onReceiveMsg(Object object, int flag) {
        Log.e("","");
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {
        Log.e("","");
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int flag) {
        Log.e("","");
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("","");
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        Log.e("","");
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
        Log.e("","");
    }

    @Override
    public void onFinished() {
        Log.e("","");
    }
}
