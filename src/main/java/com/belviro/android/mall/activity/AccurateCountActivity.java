/*
 * Shows a paged grid of products for one of three listings: new products, budget picks or hot
 * sales. The pageType extra picks the listing, the title, and the type value sent to the server.
 * Each request posts page number, page size, area layer and store id. onReceiveMsg appends the
 * returned page to one shared list, or replaces it on refresh, then either creates the grid
 * adapter over that list or notifies it. Pull-to-refresh and load-more go through onRefresh and
 * onLoadMore, which loadState limits to one request at a time until onFinished resets it.
 */
package com.belviro.android.mall.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XScrollView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.adapter.AccurateCountAdapter;
import com.belviro.android.mall.adapter.HotSaleAdapter;
import com.belviro.android.mall.adapter.NewCommodityAdapter;
import com.belviro.android.mall.entity.MoreProductList;
import com.belviro.android.mall.entity.ProductInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class AccurateCountActivity extends BaseActivity implements XScrollView.IXScrollViewListener{

	/**
	 * Page types; the same values are sent as the type request parameter.
	 */
	private static final int NEWCOMMODITY=0;
	private static final int ACCURATECOUNT=1;
	private static final int HOTSALE = 2;
	private int pageType;
	private TextView tvTop;
	private LinearLayout lyBack;
	private int pageNo;
	/**
	 * Last page flag from the server; PAGE_FLAG_END (-1) blocks further load-more.
	 */
	private int pageFlag;
	/**
	 * Backing list shared with whichever adapter gets created, so changing it and then notifying
	 * updates the grid.
	 */
	private List<ProductInfo> list;
	private static final int PAGE_FLAG_END=-1;
	/**
	 * Request codes handed to PostEntity; only REFRESHDATA changes how a response is merged.
	 */
	private static final int INITDATA = 0;
	private static final int LOADMORE=1;
	private static final int REFRESHDATA=2;
	private int pageSize=12;
	/**
	 * Page number the server last reported; load-more asks for the page after it.
	 */
	private int currentPage;
	/**
	 * START or LOADING; stops a second refresh or load-more from starting before onFinished.
	 */
	private int loadState=START;
	private static final int LOADING=1;
	private static final int START=0;
	private XScrollView scrollView;
	private GridView gvContent;
	private NewCommodityAdapter newCommodityAdapter;
	private AccurateCountAdapter accurateCountAdapter;
	private Handler mHandler;
	private HotSaleAdapter hotSaleAdapter;
	private String storeId;
	private boolean isArea;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageNo = 1;
		pageFlag = 0;
		pageType = getIntent().getIntExtra("pageType", NEWCOMMODITY);
		storeId = getIntent().getStringExtra("storeId");
		// Defaults to true, so without this extra and without a store id the area listing URL is
		// used.
		isArea = getIntent().getBooleanExtra("isArea",true);
		setContentView(R.layout.activity_mall_accurate_more);
		scrollView = (XScrollView) findViewById(R.id.scroll_view);
		tvTop = (TextView) findViewById(R.id.tv_top);
		lyBack = (LinearLayout) findViewById(R.id.ly_back);

		list = new ArrayList<ProductInfo>();

		mHandler = new Handler();
		getDataFromServer(INITDATA);
		initView();
	}

	private void initView() {
		switch (pageType) {
		case NEWCOMMODITY:
			tvTop.setText("新品上市");
			break;
		case ACCURATECOUNT:
			tvTop.setText("精打细算");
			break;
		case HOTSALE:
			tvTop.setText("精品热卖");
			break;
		}
		lyBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Load-more starts disabled below; onReceiveMsg turns it on once a response reports a page
		// flag other than PAGE_FLAG_END.
		scrollView = (XScrollView) findViewById(R.id.scroll_view);
		// 设置是否开启下拉刷新功能
		scrollView.setPullRefreshEnable(true);
		// 设置是否开启上拉加载功能
		scrollView.setPullLoadEnable(false);

		// 设置滚动监听器
		scrollView.setIXScrollViewListener(this);
		View view = View.inflate(this, R.layout.mall_scrollview_content, null);
		if(view != null) {
			gvContent = (GridView) view.findViewById(R.id.gv_scroll_content);
			gvContent.setFocusable(false);
			gvContent.setFocusableInTouchMode(false);
			// Hot sales use two columns; other types keep the column count from the layout.
			if(pageType==HOTSALE){
				gvContent.setNumColumns(2);
			}
			gvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					Adapter adapter = parent.getAdapter();
					ProductInfo gift = (ProductInfo) adapter.getItem(position);
					// Positions with no product are ignored instead of opening the detail page.
					if(gift==null) return;
					GoodsDetailActivity.startFrom369(AccurateCountActivity.this, gift);

				}
			});
		}


		scrollView.setView(view);

	}

	public void getList() {

		for (int i = 0; i < 12; i++) {
			ProductInfo product = new ProductInfo();
			list.add(product);
		}
	}

	//加载数据
	public void getDataFromServer(int type) {
		String url = null;
		// With a store id the store listing is used; otherwise isArea picks the area listing
		// (true) or the general listing (false).
		if(storeId==null){
			if(!isArea) url = MyApplication.MALL_HOST + "/product/moreProductList";
			else url = MyApplication.MALL_HOST + "/product/areaMoreProductList";
		}else{
			 url = MyApplication.MALL_HOST + "/product/storeProductList";
			
		}
		// 1.创建RequestParams
		RequestParams params = new RequestParams(url);
		// 2.设置请求参数
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("areaLayer", NewApplication.instance.getMallAreaEntity().getLayer());
		params.addBodyParameter("type",pageType+"");
		// 分页接口必须参数
		params.addBodyParameter("pageNo", pageNo+"");
		params.addBodyParameter("storeId", storeId);
		params.addBodyParameter("pageSize", pageSize + "");

		PostEntity postEntity = new PostEntity(this, type,
				MoreProductList.class, params);
		HttpUtils http2 = HttpUtils.getInstance();
		http2.postEntity(postEntity);
	}

	@Override
	public void onReceiveMsg(Object response, int postCode) {
		MoreProductList moreProductList = (MoreProductList) response;
		MoreProductList.ProductWithPage resInfo = moreProductList.getResInfo();
		// The local pageFlag shadows the field and is copied into it so onLoadMore can see the
		// last flag.
		int pageFlag = resInfo.getPageFlag();
		this.pageFlag = pageFlag;
		if(pageFlag == PAGE_FLAG_END) scrollView.setPullLoadEnable(false);
		else  scrollView.setPullLoadEnable(true);
		currentPage = resInfo.getCurrentPageNo();
		List<ProductInfo> result = resInfo.getList();
		// A response without a list only ends the refresh and load animations; the list and
		// adapter stay as they were.
		if(result ==null){
			scrollView.stopLoadMore();
			scrollView.stopRefresh();
			return;
		}
		// Refresh replaces the list; initial and load-more responses append, e.g. a second page of
		// 12 grows the list from 12 to 24.
		if(postCode == REFRESHDATA) list.clear();
		list.addAll(result);
		// The toast shows only once more than one page of 12 is loaded and the server marks the
		// last page, so a listing of one short page shows none.
		if(list.size() > 12 && pageFlag == PAGE_FLAG_END){
			Toast.makeText(this, "已经是最后一页了", Toast.LENGTH_SHORT).show();
		}
		scrollView.stopLoadMore();
		scrollView.stopRefresh();
		// The adapter is built once, on the first response with a list, around the shared list.
		// Later responses only notify it.
		if(gvContent.getAdapter()==null){
			switch (pageType) {
				case NEWCOMMODITY:
					newCommodityAdapter=new NewCommodityAdapter(this, list);
					gvContent.setAdapter(newCommodityAdapter);
					break;
				case ACCURATECOUNT:
					accurateCountAdapter=new AccurateCountAdapter(this, list);
					gvContent.setAdapter(accurateCountAdapter);

					break;
				case HOTSALE:
					hotSaleAdapter=new HotSaleAdapter(this, list);
					gvContent.setAdapter(hotSaleAdapter);
					break;
			}
		}else{
			switch(pageType){
				case NEWCOMMODITY:
					if (newCommodityAdapter != null)
						newCommodityAdapter.notifyDataSetChanged();
					break;
				case ACCURATECOUNT:
					if (accurateCountAdapter != null)
						accurateCountAdapter.notifyDataSetChanged();
					break;
				case HOTSALE:
					if (hotSaleAdapter != null)
						hotSaleAdapter.notifyDataSetChanged();
					break;

			}
		}
	}

	@Override
	public void onFinished() {
		loadState=START;
	}

	@Override
	public void onRefresh() {
		if(loadState == LOADING) return;
		loadState = LOADING;
		// Refresh always restarts from page 1.
		pageNo=1;
		getDataFromServer(REFRESHDATA);
	}

	@Override
	public void onLoadMore() {
		if(loadState == LOADING || pageFlag == PAGE_FLAG_END) return;
		loadState=LOADING;
		// Continues from the page the server last reported, e.g. currentPage 2 requests page 3.
		pageNo = currentPage+1;
		getDataFromServer(LOADMORE);
	}

	/**
	 * Sums the measured heights of the first ceil(count / 3) item views, each plus the grid's
	 * vertical spacing, sets that total as the grid height and returns it; e.g. 7 items give 3
	 * rows measured. Returns 0 when no adapter is set.
	 */
	private int measureHeight() {
		// 1. 获取适配器
		ListAdapter adapter2 = gvContent.getAdapter();
		if (adapter2 == null) {
			// 适配器没有设置的情况
			return 0;
		} else {
			// 2. 挨个给gridview内部的item条目进行测量
			// 获取每一列之间的竖直分割线的高度
			int horizontalSpacing = gvContent.getVerticalSpacing();
			// 计算gridview行数
			int count = (int) Math.ceil((adapter2.getCount() / 3.0));
			// 获取gridview中的item条目的数量
			int item = adapter2.getCount();
			int totalHeight = 0;
			for (int i = 0; i < count; i++) {
				// 获取每一个条目的视图对象
				View itemView = adapter2.getView(i, null, gvContent);
				if (itemView != null) {
					// 测量视图的高度
					itemView.measure(0, 0);
					totalHeight += itemView.getMeasuredHeight() + horizontalSpacing;
				}
			}
			// 根据以上计算得到总的高度设置给GridView
			// 获取GridView的属性参数
			ViewGroup.LayoutParams layoutParams = gvContent.getLayoutParams();
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			}
			// 重新赋值
			layoutParams.height = totalHeight;
			// 重新设置参数
			gvContent.setLayoutParams(layoutParams);
			// 将计算得到的高度返回
			return layoutParams.height;
		}
	}

}
