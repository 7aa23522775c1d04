/*
 * Shows a pageable list of stores for the area held in NewApplication, fetched from the mall
 * server in pages of 20. initViews builds the list and sends the first request. Pull-to-refresh,
 * load-more, the address picker's result and refresh all go through getDataFromServer, each
 * request tagged REFRESHDATA or LOADINGDATA. onReceiveMsg then either builds a new adapter around
 * the server's rows or appends to the shown list. onFinished clears the refreshState guard, which
 * stops pull gestures from starting overlapping requests.
 */
package com.belviro.android.mall.fragment;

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
import com.belviro.android.mall.adapter.StoreListAdapter;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.StoreEntity;
import com.belviro.android.mall.entity.StoreList;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ShopFragment extends BaseFragment implements XListView.IXListViewListener{
	public static final int LOADING = 0;
	public static final int START = 1;
	private static final int REFRESHDATA = 10;
	private static final int LOADINGDATA = 11;
	/**
	 * Guard for pull gestures: LOADING from the moment onRefresh or onLoadMore sends a request
	 * until onFinished sets it back to START.
	 */
	private int refreshState = START;
	private XListView storeList;
	private StoreListAdapter adapter;
	/**
	 * Page number sent with the next request; reset to 1 before most refreshes and set to
	 * currentPage + 1 by onLoadMore.
	 */
	private int pageNo = 1;
	private int pageFlag = 0;
	/**
	 * Page number the server last reported, used as the base for the next load-more page.
	 */
	private int currentPage;
	/**
	 * Rows shown by the adapter; a refresh swaps in the server's list, while a load-more appends
	 * to it.
	 */
	private List<StoreEntity> list;
	private LinearLayout noData;
	private ProgressBar mBar;
	private TextView mLocation;

	@Override
	public View initViews() {
		View root = View.inflate(getActivity(), R.layout.fragment_shop, null);
		storeList = (XListView) root.findViewById(R.id.id_shop_lv);
		storeList.setPullLoadEnable(true);
		storeList.setPullRefreshEnable(true);
		storeList.setXListViewListener(this);
		noData = (LinearLayout)root.findViewById(R.id.ly_no_order);
		mBar = (ProgressBar) root.findViewById(R.id.pb_loading);
		mLocation = (TextView) root.findViewById(R.id.tv_go_shop);
		list = new ArrayList<StoreEntity>();
		mLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 8 is matched in onActivityResult to reload once an address has been
				// chosen.
				MallChangeAddressActivity.startForResultFromMall(getActivity(),ShopFragment.this,8,false);
			}
		});
		pageNo = 1;
		getDate(REFRESHDATA);
		return root;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK return from the address picker reloads, starting again from page 1.
		if(requestCode == 8 && getActivity().RESULT_OK == resultCode) {
			pageNo = 1;
			getDate(REFRESHDATA);
		}
	}

	/**
	 * Reloads with REFRESHDATA using the area stored in NewApplication rather than the argument,
	 * and keeps the current pageNo.
	 */
	public void refresh(AreaEntity adds){
		getDate(REFRESHDATA);
	}

	private void getDate(int state) {
		// When offline no request is sent: the list is emptied and the no-data view replaces the
		// progress bar.
		if (CheckNetwork.isNetworkAvailable(getActivity())) {
			getDataFromServer(state);
			mBar.setVisibility(View.VISIBLE);
			noData.setVisibility(View.GONE);
		} else {
			if(list == null) {
				list = new ArrayList<StoreEntity>();
			}
			list.clear();
			if(adapter != null) {
				adapter.notifyDataSetChanged();
			}
			mBar.setVisibility(View.GONE);
			noData.setVisibility(View.VISIBLE);
		}
	}
	private void getDataFromServer(int state) {
		AreaEntity adds = NewApplication.instance.getAreaEntity();
		String url = MyApplication.MALL_HOST + "/storeAptitude/storeList";
		// An area that is not the last layer is queried through the area-wide store list endpoint
		// instead of the plain store list.
		if (!adds.isLast()){
			url =  MyApplication.MALL_HOST + "/storeAptitude/areaStoreList";
		}
		RequestParams params = new RequestParams(url);
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
		params.addBodyParameter("pageNo",pageNo + "");
		params.addBodyParameter("pageSize","20");
		// The state tag travels with the request so the reply can be routed by id in onReceiveMsg.
		PostEntity post = new PostEntity(this,state,StoreList.class,params);
		HttpUtils.getInstance().postEntity(post);
	}

	@Override
	public void onReceiveMsg(Object entity, int id) {
		// A null reply returns early, leaving the progress bar and the list as they were.
		if(entity == null) {
			return ;
		}
		mBar.setVisibility(View.GONE);
		switch (id) {
			case REFRESHDATA:
				// This local StoreList shadows the field, so this.list means the shown rows; state
				// -1 and 1 end in a toast and any other value is handled as success.
				StoreList list = (StoreList) entity;
				int state = list.getState();
				if (state == -1) {
					ToastTools.show(getActivity());
				} else if (state == 1) {
					ToastTools.show(getActivity(), list.getStateInfo());
				} else {
					pageFlag = list.getResInfo().getPageFlag();
					// A pageFlag of -1 turns off pull-to-load-more; any other value turns it on.
					if(pageFlag == -1) {
						storeList.setPullLoadEnable(false);
					}else {
						storeList.setPullLoadEnable(true);
					}
					currentPage = list.getResInfo().getCurrentPageNo();
					if (this.list != null) {
						this.list.clear();
					}
					// The refresh replaces the reference, so the empty check and the new adapter
					// both use the server's list.
					this.list = list.getResInfo().getList();
					if (this.list != null && !this.list.isEmpty()) {
						noData.setVisibility(View.GONE);
					} else {
						noData.setVisibility(View.VISIBLE);
					}
					adapter = new StoreListAdapter(getActivity(), this.list);
					storeList.setAdapter(adapter);
				}
				break;
			case LOADINGDATA:
				// Reuses the StoreList local declared in the case above.
				list = (StoreList) entity;
				state = list.getState();
				if (state == -1) {
					ToastTools.show(getActivity());
				} else if (state == 1) {
					ToastTools.show(getActivity(), list.getStateInfo());
				} else {
					pageFlag = list.getResInfo().getPageFlag();
					if(pageFlag == -1) {
						storeList.setPullLoadEnable(false);
					}else {
						storeList.setPullLoadEnable(true);
					}
					currentPage = list.getResInfo().getCurrentPageNo();
					List<StoreEntity> item = list.getResInfo().getList();
					if(item!=null) {
						// New rows go into the same list the adapter holds, so
						// notifyDataSetChanged is enough to show them.
						this.list.addAll(item);
					}
					if (this.list.isEmpty()) {
						noData.setVisibility(View.VISIBLE);
					}
					if(adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}
				break;
		}
	}

	@Override
	public void onRefresh() {
		if(refreshState != LOADING) {
			pageNo = 1;
			getDataFromServer(REFRESHDATA);
			refreshState = LOADING;
		}
	}

	@Override
	public void onLoadMore() {
		if(refreshState != LOADING) {
			// Example: if the server reported page 2, this request asks for page 3.
			pageNo = currentPage + 1;
			getDataFromServer(LOADINGDATA);
			refreshState = LOADING;
		}
	}

	@Override
	public void onFinished() {
		// Ends both pull animations and reopens the refreshState guard.
		storeList.stopRefresh();
		storeList.stopLoadMore();
		refreshState = START;
	}
}
