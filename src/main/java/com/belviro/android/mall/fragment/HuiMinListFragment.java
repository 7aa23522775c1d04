/*
 * Shows the stores of the currently selected area as a paged list with pull-to-refresh and
 * load-more. getDate checks the network and either requests a page or clears the list and shows
 * the no-data view. onResume and a successful return from the address screen reload page 1.
 * Responses come back to onReceiveMsg tagged REFRESHDATA, which replaces the list and adapter, or
 * LOADINGDATA, which appends and notifies. refreshState blocks overlapping pulls until onFinished
 * resets it.
 */
package com.belviro.android.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.adapter.HuiMinListAdapter;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.StoreEntity;
import com.belviro.android.mall.entity.StoreList;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

@Deprecated
public class HuiMinListFragment extends BaseFragment implements XListView.IXListViewListener{
    /**
     * Static and reassigned in initViews, so it points at the most recently created instance;
     * getDataFromServer passes this field, not this, as the response receiver.
     */
    public static HuiMinListFragment mFragment ;
	private View view;
	private XListView storeList;
	private HuiMinListAdapter adapter;
	public final static int START = 1;
	private int refreshState = START;
	private LinearLayout noData;
	private TextView mLocation;
	private List<StoreEntity> list;
	// 跳到第几页
	private int pageNo = 1;
	// 当前页
	private int currentPage;
	// 0代表后面还有数据，-1代表后面没有数据
	private int pageFlag = 0;
	private ProgressBar mBar;
	/**
	 * Status codes sent with each request and switched on in onReceiveMsg to pick replace or
	 * append.
	 */
	private static final int REFRESHDATA = 10;
	private static final int LOADINGDATA = 11;
	public final static int LOADING = 0;

	@Override
	public View initViews() {
		mFragment = this;
		view = View.inflate(getActivity(), R.layout.fragment_shop, null);
		storeList = (XListView) view.findViewById(R.id.id_shop_lv);
		storeList.setPullLoadEnable(true);
		storeList.setPullRefreshEnable(true);
		storeList.setXListViewListener(this);
		noData = (LinearLayout) view.findViewById(R.id.ly_no_order);
		mBar = (ProgressBar) view.findViewById(R.id.pb_loading);
		mLocation = (TextView) view.findViewById(R.id.tv_go_shop);
		list = new ArrayList<StoreEntity>();
		mLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 8 must match the check in onActivityResult, or the returned address
				// change won't trigger a reload.
				MallChangeAddressActivity.startForResultFromMall(getActivity(),HuiMinListFragment.this,
						8,false);
			}
		});
		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 8) {
			if (resultCode == Activity.RESULT_OK) {
				pageNo = 1;
				getDate(REFRESHDATA);
			}
		}
	}
    /**
     * 刷新某一层级数据
     * @param areaEntity
     */
    public void refresh(AreaEntity areaEntity){
        getDate(REFRESHDATA);
    }

	/**
	 * When offline no request is made; the list is emptied, an existing adapter is notified and
	 * the no-data view replaces the spinner.
	 */
	private void  getDate(int status){
		if (CheckNetwork.isNetworkAvailable(getActivity())) {
			getDataFromServer(status);
			mBar.setVisibility(View.VISIBLE);
	        noData.setVisibility(View.GONE);
		} else {
			if(list == null){
				list = new ArrayList<StoreEntity>();
			}
			list.clear();
			if(adapter != null){
				adapter.notifyDataSetChanged();
			}
			mBar.setVisibility(View.GONE);
	        noData.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 访问服务器数据，拿到集合
	 */
	private void getDataFromServer(int state) {
	    AreaEntity areaEntity = NewApplication.instance.getAreaEntity();
	    String url = MyApplication.MALL_HOST + "/storeAptitude/storeList";
	    // An area that is not the last level uses the areaStoreList endpoint instead of storeList.
	    // Page size is fixed at 20.
	    if(!areaEntity.isLast()){
	        url = MyApplication.MALL_HOST + "/storeAptitude/areaStoreList";
	    }
		RequestParams params = new RequestParams(url);
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("areaLayer",NewApplication.instance.getAreaEntity().getLayer());// 地址
		params.addBodyParameter("pageNo", pageNo + "");
		params.addBodyParameter("pageSize", "20");
		PostEntity entity = new PostEntity(mFragment,state, StoreList.class,params);
		HttpUtils.getInstance().postEntity(entity);
	}

	@Override
	public void onResume() {
		super.onResume();
		pageNo = 1;
		getDate(REFRESHDATA);
	}

	@Override
	public void onReceiveMsg(Object t, int status) {
		// A null response returns before hiding the spinner, so it stays visible.
		if (t == null) {
			return;
		}
		mBar.setVisibility(View.GONE);
		switch (status) {
		case REFRESHDATA:
			StoreList shopEntity = (StoreList) t;
			// State -1 shows a generic toast and 1 shows the server's message; both leave the list
			// untouched. Any other state is treated as data.
			int state = shopEntity.getState();
			if (state == -1) {
				ToastTools.show(getActivity());
				return;
			} else if (state == 1) {
				ToastTools.show(getActivity(), shopEntity.getStateInfo());
				return;
			}
			pageFlag = shopEntity.getResInfo().getPageFlag();
			if (pageFlag == -1) {
				storeList.setPullLoadEnable(false);
			} else {
				storeList.setPullLoadEnable(true);
			}
			currentPage = shopEntity.getResInfo().getCurrentPageNo();
			// 清空上次的数据再次加载
			if (list != null) {
				list.clear();
			}
			List<StoreEntity> refreshList = shopEntity.getResInfo().getList();
			// The server's list replaces the field's reference (or an empty one does), so later
			// load-more pages are appended into that same list object before the new adapter is
			// built on it.
			list = refreshList != null ? refreshList : new ArrayList<StoreEntity>();
			if (list == null || list.isEmpty()) {
				noData.setVisibility(View.VISIBLE);
			} else {
				noData.setVisibility(View.GONE);
			}
			adapter = new HuiMinListAdapter(getActivity(), list);
			storeList.setAdapter(adapter);
			break;
		case LOADINGDATA:
			StoreList shopLoadMoreEntity = (StoreList) t;
			state = shopLoadMoreEntity.getState();
			if (state == -1) {
				ToastTools.show(getActivity());
				return;
			} else if (state == 1) {
				ToastTools.show(getActivity(), shopLoadMoreEntity.getStateInfo());
				return;
			}
			pageFlag = shopLoadMoreEntity.getResInfo().getPageFlag();
			if (pageFlag == -1) {
				storeList.setPullLoadEnable(false);
			} else {
				storeList.setPullLoadEnable(true);
			}
			currentPage = shopLoadMoreEntity.getResInfo().getCurrentPageNo();
			List<StoreEntity> loadMoreList = shopLoadMoreEntity.getResInfo().getList();
			// A null page appends nothing. This branch only switches the no-data view on and never
			// hides it.
			if (loadMoreList != null) {
				list.addAll(loadMoreList);
			}
			if (list.isEmpty()) {
				noData.setVisibility(View.VISIBLE);
			}
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			break;
		}
	}

	// 刷新
	@Override
	public void onRefresh() {
		// Calls getDataFromServer directly, bypassing getDate, so pull-to-refresh skips the
		// network check and the spinner.
		if (refreshState != LOADING) {
		    pageNo = 1;
		    getDataFromServer(REFRESHDATA);
			refreshState = LOADING;
		}
	}
	// 加载更多
	@Override
	public void onLoadMore() {

		if (refreshState != LOADING) {
			// Continues from the server's reported page: a current page of 3 requests page 4.
			pageNo = currentPage + 1;
			getDataFromServer(LOADINGDATA);
			refreshState = LOADING;
		}
	}

	@Override
	public void onFinished() {
		// Stops both indicators and returns refreshState to START, so the next pull can send a
		// request.
		storeList.stopRefresh();
		storeList.stopLoadMore();
		refreshState = START;
	}
}
