/*
 * Shows three SellerWishFragment pages, created with arguments 0, 1 and 2, in a ViewPager tied to
 * a TabLayout, under a red title bar with a back button. onCreate inflates the layout, then
 * initView builds the header and pager, then initListners attaches listeners; that order is
 * required because initListners uses views that initView assigns. Choosing a tab moves the pager
 * and calls initData1(true) on that page's fragment, while the first page gets initData1(false)
 * during setup.
 */
package com.belviro.android.seller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.activity.BaseFragmentActivity;
import com.belviro.android.seller.adapter.SellWishPagerAdapter;
import com.belviro.android.seller.fragment.SellerWishFragment;

import java.util.ArrayList;
import java.util.List;

public class SellerWishActivity extends BaseFragmentActivity implements View.OnClickListener,
        TabLayout.OnTabSelectedListener  {
    private RelativeLayout back_malls;
    private ImageView addressPic;
    private TextView address_text, adress_finish, adress_name;
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;
    private TabLayout tablayout;
    private ViewPager viewPager;
    /**
     * These are the same objects held in fragmentList, kept by name as well as by index.
     */
    private SellerWishFragment sellerWishFragment, hasReplyFragment,attentionWishFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_wish);
        initView();
        initListners();
    }

    private void initView() {
        // The header container is looked up with an id from a library's R class and tinted red.
        View required_reply = findViewById(com.meari.sdk.R.id.top);
        required_reply.setBackgroundColor(getResources().getColor(com.example.com.belviro.R.color.common_red));
        back_malls = (RelativeLayout) findViewById(R.id.back_malls);
        addressPic = (ImageView) findViewById(R.id.address_pic);
        addressPic.setImageResource(com.example.com.belviro.R.mipmap.back_top1);
        address_text = (TextView) findViewById(R.id.address_text);
        address_text.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
        adress_finish = (TextView) findViewById(R.id.adress_finish);
        adress_finish.setVisibility(View.GONE);
        adress_name = (TextView) findViewById(R.id.adress_name);
        adress_name.setText("求购信息");
        adress_name.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));

        // List order is tab order, and each fragment's index matches the argument passed to
        // newInstance.
        fragmentList = new ArrayList<>();
        sellerWishFragment = SellerWishFragment.newInstance(0);
        fragmentList.add(sellerWishFragment);
        hasReplyFragment = SellerWishFragment.newInstance(1);
        fragmentList.add(hasReplyFragment);
        attentionWishFragment = SellerWishFragment.newInstance(2);
        fragmentList.add(attentionWishFragment);

        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.vp_view);
        fragmentManager = getSupportFragmentManager();
        SellWishPagerAdapter adapter = new SellWishPagerAdapter(fragmentManager, fragmentList);
        viewPager.setAdapter(adapter);
        // Creates the tabs from the adapter's pages, so there is one tab per entry in
        // fragmentList.
        tablayout.setupWithViewPager(viewPager);
        ((SellerWishFragment) fragmentList.get(0)).initData1(false);

       }

    private void initListners(){
        back_malls.setOnClickListener(this);
        // Keeps the tab indicator in step when the user swipes pages instead of tapping tabs.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.setOnTabSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        // back_malls is the only view registered with this listener.
        if (v.getId()==R.id.back_malls){
            this.finish();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // The tab position doubles as the fragmentList index; selecting tab 2, for example, calls
        // initData1(true) on attentionWishFragment.
        viewPager.setCurrentItem(position);
       
        ((SellerWishFragment) fragmentList.get(position)).initData1(true);
    }

    /**
     * Reselecting the current tab does not call initData1 again.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
