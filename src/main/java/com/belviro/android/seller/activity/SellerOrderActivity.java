/*
 * Seller order screen with six order-status tabs and four summary counters above them. onCreate
 * finds the views, initView builds the titles and six SellerOrderFragment pages, and initData
 * attaches the adapter, opens the page named by the "pageNum" extra and loads it. getOrderCount
 * then requests the counters, which onReceiveMsg writes into the four items. Each time a page is
 * selected, getDataFromServer(0) is called on its fragment. Opening the screen also resets
 * NotifyOrderUtils.count and cancels the order notification.
 */
package com.belviro.android.seller.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.util.NotifycationTools;
import com.belviro.android.mall.base.BaseFragmentActivity;
import com.belviro.android.mall.utils.NotifyOrderUtils;
import com.belviro.android.seller.entity.OrderCountEntivity;
import com.belviro.android.seller.fragment.SellerOrderFragment;
import com.belviro.android.seller.view.SellerStockItem;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SellerOrderActivity extends BaseFragmentActivity {
	private TabLayout tabLayout;
	private ViewPager viewPager;
	private List<String> listTit;
	private List<SellerOrderFragment> listFragment;
	private SellerOrderFragment allOrderFragment,unPaidFragment,waitConfirmFragment,hasSendFragment,dealDoneFragment,orderCancelFragment;
	private SellerStockItem newOrder, dayOrder, monthOrder, allOrder;
	private LinearLayout lyBack;
	private TextView topTv;
	private RelativeLayout lySearchOrder;
	private int pageNum;
	private FragmentManager fragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seller_order);
		tabLayout = findViewById(R.id.tablayout);
		// The ViewPager has to be found before initView, because findOrCreateFragment builds its
		// tags from viewPager.getId().
		viewPager = findViewById(R.id.vp_view);

		newOrder = (SellerStockItem) findViewById(R.id.ssi_new_order);
		dayOrder = (SellerStockItem) findViewById(R.id.ssi_day_order);
		monthOrder = (SellerStockItem) findViewById(R.id.ssi_month_order);
		allOrder = (SellerStockItem) findViewById(R.id.ssi_total_order);
		lyBack = (LinearLayout) findViewById(R.id.lybacTop);
		topTv = (TextView) findViewById(R.id.tTopTv);
		
		lySearchOrder = (RelativeLayout) findViewById(R.id.ly_search_order);
		
		// initView must run before initData, which indexes listFragment and the initial page that
		// initView fills in.
		initView();
		initData();
		getOrderCount();
		NotifyOrderUtils.count=0; //让通知订单数置0
	}

	public void initView(){
		topTv.setText("我的订单");
		lyBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		
		lySearchOrder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//点击搜索跳转
				Intent intent = new Intent(SellerOrderActivity.this,SearchOrderActivity.class);
				startActivity(intent);
			}
		});

		listTit = new ArrayList<>();
		listFragment = new ArrayList<>();
		listTit.add("全部");
		listTit.add("未支付");
		listTit.add("待发货");
		listTit.add("已发货");
		listTit.add("已完成");
		listTit.add("已取消");

		allOrderFragment = findOrCreateFragment(0);
		unPaidFragment = findOrCreateFragment(1);
		waitConfirmFragment = findOrCreateFragment(2);
		hasSendFragment = findOrCreateFragment(3);
		dealDoneFragment = findOrCreateFragment(4);
		orderCancelFragment = findOrCreateFragment(5);

		// The all-orders page uses type 6, while the other pages use their position 1 to 5.
		// setType runs on every onCreate, so restored fragments get it again too.
		allOrderFragment.setType(6);
		unPaidFragment.setType(1);
		waitConfirmFragment.setType(2);
		hasSendFragment.setType(3);
		dealDoneFragment.setType(4);
		orderCancelFragment.setType(5);

		listFragment.add(allOrderFragment);
		listFragment.add(unPaidFragment);
		listFragment.add(waitConfirmFragment);
		listFragment.add(hasSendFragment);
		listFragment.add(dealDoneFragment);
		listFragment.add(orderCancelFragment);
	}
	public void initData(){
		
        fragmentManager = getSupportFragmentManager();
        
		// setupWithViewPager builds the tabs from getPageTitle, so listTit must line up with
		// listFragment.
		PagerAdapter pagerAdapter = new PagerAdapter(fragmentManager, listTit);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);
		// pageNum must be between 0 and 5. Any other value makes listFragment.get throw on the
		// next line.
		pageNum = getIntent().getIntExtra("pageNum", 0);
		viewPager.setCurrentItem(pageNum);
		// The start page is loaded explicitly, because setCurrentItem runs before the page
		// listener is added, so onPageSelected does not fire for it.
		listFragment.get(pageNum).getDataFromServer(0);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			// This fires on every selection, revisits included, so a page is asked for data again
			// each time it is shown.
			@Override
			public void onPageSelected(int i) {
				//等待被选中的才进行网络请求
				listFragment.get(i).getDataFromServer(0);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
		// Removes the order notification by its id, along with the count reset in onCreate.
		NotificationManager manager=(NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
		manager.cancel(NotifycationTools.I369_ORDER_NOTIFY_ID);
	}
	
	/**
	 * Only 1 to size-1 is accepted. 0 and values out of range are ignored, so this method never
	 * switches to the all-orders page.
	 */
	public void changePageTo(int pageNum) {
		if(pageNum > 0 && pageNum < listFragment.size()) {
			viewPager.setCurrentItem(pageNum);
		}
	}

	private SellerOrderFragment findOrCreateFragment(int position) {
		// FragmentPagerAdapter tags the fragments it adds as "android:switcher:<pager id>:<item
		// id>", and the item id is the position by default. After the activity is recreated, the
		// restored fragments are reused, so listFragment points at the instances actually on
		// screen.
		Fragment f = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
		return f instanceof SellerOrderFragment ? (SellerOrderFragment) f : new SellerOrderFragment();
	}
	
	/**
	 * Items and count come from the outer listFragment, while the titles come from the list passed
	 * in. Both must have the same length and order.
	 */
	class PagerAdapter extends FragmentPagerAdapter {

		private List<String> listTitles;

		public PagerAdapter(FragmentManager fm, List<String> listTitles) {
			super(fm);
			this.listTitles = listTitles;
		}

		@Override
		public Fragment getItem(int i) {
			return listFragment.get(i);
		}

		@Override
		public int getCount() {
			return listFragment.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return listTitles.get(position);
		}
	}

	public void getOrderCount(){
		String url = MyApplication.MALL_HOST + "/orders/statsOrderCount";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		// Flag 0 is what onReceiveMsg checks for to recognise the order count reply.
		PostEntity postEntity = new PostEntity(this, 0, OrderCountEntivity.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}
	@Override
	public void onReceiveMsg(Object obj, int flag) {
		// Each counter is shown as its number followed by "笔", for example "3笔". The new-order
		// value is shown under the unpaid label.
		if(flag == 0){
			OrderCountEntivity orderCountEntivity = (OrderCountEntivity) obj;
			OrderCountEntivity.ResInfo resInfo = orderCountEntivity.getResInfo();
			newOrder.setContent("未支付", resInfo.getNewOrder()+"笔", true);
			dayOrder.setContent("今日成交", resInfo.getDayOrder()+"笔", true);
			monthOrder.setContent("本月成交", resInfo.getMonthOrder()+"笔", true);
			allOrder.setContent("总成交", resInfo.getTotalOrder()+"笔", true);
		}
	}
}
