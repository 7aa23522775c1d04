/*
 * Shows a two-column grid of products fetched page by page from the mall host's guessListBuyBack
 * endpoint, and sends the user on to the order list, the market home or a product's detail.
 * onCreate wires the buttons, puts the grid inside an XScrollView and calls refresh(). getData
 * posts through HttpUtils with this activity as the receiver, and the reply arrives in
 * onReceiveMsg with the same tag. refreshState, which onFinished resets, blocks a second refresh
 * or load-more while one is marked active. The isJoinSplit flag from start() is passed to every
 * screen opened here except the market home.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XScrollView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.adapter.HotSaleAdapter;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.ProductList;
import com.belviro.android.mall.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class PurchaseSuccessActivity extends BaseActivity implements XScrollView.IXScrollViewListener {

	/**
	 * Guard read by onRefresh and onLoadMore. LOADING has the same value as REFRESH, so either
	 * marked state blocks both until onFinished sets START again.
	 */
	private int refreshState = START;
	private static final int START = 0;
	private static final int REFRESH = 1;
	private static final int LOADING = 1;
	private HotSaleAdapter adapter;
	private static final int GETDATE = 0;
	/**
	 * Paging cursor sent with each request. refresh() sets pageNo to 1 and each non-empty reply
	 * adds one, so after the first load a load-more asks for page 2.
	 */
	private int pageSize = 15;
	private int pageNo = 1;
	private List<ProductInfo> list = new ArrayList<>();
	private GridView gvContent;
	private  XScrollView scrollView ;
	private TextView tvCheckOrders,tvBackHome;
	private LinearLayout lyBack;
	private GridView gridView;
	private boolean mIsJoinSplit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_purchase_success);
		mIsJoinSplit = getIntent().getBooleanExtra("isJoinSplit", false);
		gridView = findViewById(R.id.grid_view);
		lyBack = findViewById(R.id.ly_back);
		lyBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The back arrow, the check-orders button and the system back key all open the
				// order list and then finish this screen.
				OrderListActivity.start(PurchaseSuccessActivity.this, 2, mIsJoinSplit);
				PurchaseSuccessActivity.this.finish();
			}
		});
		tvCheckOrders = findViewById(R.id.tv_check_orders);
		tvBackHome = findViewById(R.id.tv_back_home);
		tvCheckOrders.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				OrderListActivity.start(PurchaseSuccessActivity.this, 2, mIsJoinSplit);
				PurchaseSuccessActivity.this.finish();
			}
		});
		tvBackHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MainMarketActivity.start(PurchaseSuccessActivity.this);
				PurchaseSuccessActivity.this.finish();
			}
		});
		scrollView = findViewById(R.id.scroll_view);
		scrollView = findViewById(R.id.scroll_view);
		// Both pull gestures are turned off, so the grid is filled by the refresh() call at the
		// end of onCreate rather than by pulling.
		scrollView.setPullRefreshEnable(false);
		scrollView.setPullLoadEnable(false);
		scrollView.setIXScrollViewListener(this);
		View mScrollViewContent  = View.inflate(this, R.layout.mall_scrollview_content, null);
		if(mScrollViewContent != null){
			gvContent = mScrollViewContent.findViewById(R.id.gv_scroll_content);
			gvContent.setFocusable(false);
			gvContent.setFocusableInTouchMode(false);
			gvContent.setNumColumns(2);
			gvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The item is read from the grid's current adapter, so it comes from whichever
					// list onReceiveMsg last installed; a null item is ignored.
					ProductInfo productInfo = (ProductInfo) parent.getAdapter().getItem(position);
					if(productInfo == null){
						return;
					}
					GoodsDetailActivity.start(PurchaseSuccessActivity.this, productInfo, 1, mIsJoinSplit);
				}
			});
		}
		scrollView.setView(mScrollViewContent);
		refresh();
	}

		private void getData(int tag) {
		String url = MyApplication.MALL_HOST + "/product/guessListBuyBack";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("pageNo", pageNo + "");
		params.addBodyParameter("pageSize", pageSize + "");
		PostEntity postEntity = new PostEntity(PurchaseSuccessActivity.this, tag, ProductList.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	private void refresh() {
			pageNo = 1;
			// tag 1 replaces the list, tag 0 appends to it
			getData(1);
	}

	@Override
	public void onBackPressed() {
		OrderListActivity.start(PurchaseSuccessActivity.this, 2, mIsJoinSplit);
		PurchaseSuccessActivity.this.finish();
	}
	@Override
	public void onFinished() {
		scrollView.stopRefresh();
		scrollView.stopLoadMore();
		refreshState = START;
	}

	@Override
	public void onRefresh() {
		if (refreshState != REFRESH) {
			refreshState = REFRESH;
			refresh();
		}
	}

	@Override
	public void onLoadMore() {
		if (refreshState != LOADING) {
			refreshState = LOADING;
			getData(0);
		}
	}

	@Override
	public void onReceiveMsg(Object entity, int tag) {
		ProductList result = (ProductList) entity;
		List<ProductInfo> resInfo = result.getResInfo();
		if(resInfo == null){
			return;
		}
		// An empty page shows a no-more-data toast and leaves pageNo unchanged, so a later
		// load-more asks for the same page again. A null list returns without a toast.
		if (resInfo.size() == 0) {
			ToastTools.show(PurchaseSuccessActivity.this, "没有更多数据了");
			return;
		}
		pageNo++;
		if (tag == 1) {
			// Tag 1 makes the returned list itself the backing list and builds a fresh adapter on
			// it, which drops earlier pages.
			list = resInfo;
			adapter = new HotSaleAdapter(this, list);
			gvContent.setAdapter(adapter);
		}
		if (tag == 0) {
			list.addAll(resInfo);
			if(adapter == null){
				adapter = new HotSaleAdapter(PurchaseSuccessActivity.this, list);
				gvContent.setAdapter(adapter);
			}else {
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Launch helper; the boolean is stored under the extra key that onCreate reads.
	 */
	public static void start(Context c, boolean isJoinSplit){
		Intent intent = new Intent(c, PurchaseSuccessActivity.class);
		intent.putExtra("isJoinSplit", isJoinSplit);
		c.startActivity(intent);
	}
}
