/*
 * Runs a keyword search for products and shows the results in a paged list where pulling up loads
 * the next page. Tapping search checks the keyword, empties the list, resets to page 1 and posts a
 * request. The reply comes back through DealData, or through connectFailed on failure. DealData
 * drops replies for other request codes or stale pages, appends each page to one shared list, and
 * switches between the empty view and the list. onLoadMore requests the page after currentPage,
 * and refreshState stops a second request from being sent while one is pending.
 */
package com.belviro.android.seller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.NoDoubleClickUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.adapter.SockSearchAdapter;
import com.belviro.android.seller.entity.SellStockEntity;
import com.belviro.android.seller.entity.SellStockResInfo;
import com.belviro.android.seller.entity.SockSaleEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SearchStockActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

	private String searchUrl = MyApplication.MALL_HOST + "/product/searchProducts";
	private RelativeLayout rl_back,search,no_search_result;
	private EditText edit;
	private XListView result_listview;
	/**
	 * LOADING while a load-more request is pending; set back to START when a reply is handled or
	 * the connection fails.
	 */
	private int refreshState = START;
	private SockSearchAdapter sockSearchAdapter;
	public static final int START = 4;
	public static final int LOADING = 1;
	private ArrayList<SockSaleEntity> sockSearchEntityList;
	/**
	 * pageNo is the page being requested, while currentPage (below) is the last page that was
	 * actually applied.
	 */
	private int pageSize = 15, pageNo = 1;
	/**
	 * Holds the server's isLastPage value; -1 turns load-more off.
	 */
	private int pageFlag = 0;
	private int currentPage;
    /**
     * Request code passed with the request and checked in DealData so that replies to other
     * requests are ignored.
     */
    private static final int STATUT_SERACH = 0;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_stock);
		initViews();
		initListners();
	}

	private void initViews() {
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		edit = (EditText) findViewById(R.id.edit);
		search = (RelativeLayout) findViewById(R.id.search);
		no_search_result = (RelativeLayout) findViewById(R.id.no_search_result);
		result_listview = (XListView) findViewById(R.id.result_listview);
		// Only pull-up loading is used; the listener sends onLoadMore to this activity.
		result_listview.setPullRefreshEnable(false);
		result_listview.setXListViewListener(this);
	
		sockSearchEntityList = new ArrayList<>();
	}

	private void initListners() {
		rl_back.setOnClickListener(this);
		search.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			break;
		case R.id.search:
			if (NoDoubleClickUtils.isDoubleClick()) {
				return;
			}

			if (edit.getText().toString().isEmpty()) {
				ToastTools.show(this, "搜索条件不能为空");
			} else {
				// A new search starts over from page 1 with an empty list, so results from the old
				// keyword never mix with the new ones.
				sockSearchEntityList.clear();
				pageNo = 1;
				getDataFromNet();
			}
			break;
		}
	}

	private void getDataFromNet() {
		RequestParams params = new RequestParams(searchUrl);
		params.addBodyParameter("keyWord", edit.getText().toString());
		params.addBodyParameter("pageNo", pageNo + "");
		params.addBodyParameter("pageSize", pageSize + "");
		// Each request waits up to 8000 ms to connect and is retried up to 5 times.
		params.setConnectTimeout(8000);
		params.setMaxRetryCount(5);
		// The activity is passed as the receiver, so the reply arrives in DealData with
		// STATUT_SERACH, or in connectFailed.
		PostEntity entity = new PostEntity(this, STATUT_SERACH, SellStockEntity.class, params, this);
	    HttpUtils.getInstance().newPostEntity(entity);
	}
	
	@Override
	protected void connectFailed() {
		super.connectFailed();
		// Clears the LOADING guard so the user can try loading more again.
		refreshState = START;
		ToastTools.show(this, "服务器繁忙");
	}

	@Override
	protected void DealData(Object t, int status) {
		super.DealData(t, status);
		if(status!=STATUT_SERACH)return;
		refreshState = START;
		SellStockEntity entity = (SellStockEntity) t;
		// A state of 1 only shows stateInfo, and the list stays unchanged.
		if (entity.getState() == 1) {
			ToastTools.show(this, entity.getStateInfo());
			return;
		}
		SellStockResInfo resInfo = entity.getResInfo();
		// A page other than the one last requested belongs to an earlier search and is skipped.
		if (resInfo.getPageNo() != pageNo) {
			return;
		}
		pageFlag = resInfo.getIsLastPage();
		// A last-page flag of -1 hides load-more; any other value keeps it on.
		if(pageFlag==-1){
		   result_listview.setPullLoadEnable(false);	
		}else{
		   result_listview.setPullLoadEnable(true);	
		}
		// For example, when page 2 arrives currentPage becomes 2, and the next onLoadMore asks for
		// page 3.
		currentPage = resInfo.getPageNo();
		List<SockSaleEntity> list = resInfo.getList();
		sockSearchEntityList.addAll(list);
		
		// The list can only be empty here when the first page of a search returned nothing.
		if(sockSearchEntityList.isEmpty()){
			no_search_result.setVisibility(View.VISIBLE);
			result_listview.setVisibility(View.GONE);
			return;
		}
		no_search_result.setVisibility(View.GONE);
		result_listview.setVisibility(View.VISIBLE);
		// The adapter is created once and reused; later pages only refresh it.
		if(sockSearchAdapter==null){
			sockSearchAdapter = new SockSearchAdapter(this,sockSearchEntityList);
			result_listview.setAdapter(sockSearchAdapter);
		}else{
			 sockSearchAdapter.setList(sockSearchEntityList);
			 sockSearchAdapter.notifyDataSetChanged();
		 }

	}

	/**
	 * XListView的监听
	 */
	@Override
	public void onRefresh() {//下拉刷新
	
	}
	/**
	 * 上拉加载
	 */
	@Override
	public void onLoadMore() {// 上拉刷新
		// Ignores a pull-up while the previous page is still loading.
		if (refreshState == LOADING) {
			return;
		}
		pageNo = currentPage + 1;
		getDataFromNet();
		refreshState = LOADING;
	}

}
