/*
 * Runs a circle search: the search button stores the typed text and starts a first-page request,
 * and the list's pull-to-load asks for the next page from the id of the last circle received.
 * Responses come back through onReceiveMsg under the same codes passed to PostEntity. REFRESH
 * rebuilds the adapter, LOAD appends to the shared circleList, and GETCIRCLEINFO opens
 * CircleDetailActivity after checking access to members-only circles. The refreshState flag keeps
 * a second pull request from starting before onFinished resets it.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.CircleLvAdapter;
import com.belviro.android.tradecircle.entity.circle.CircleListEntity;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.ManageCircleEntity;
import com.belviro.android.tradecircle.entity.myArea.Circle;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SearchCircleActivity extends BaseActivity implements XListView.IXListViewListener {
	public static final int LOADING = 0;
	private Dialog dialog;
	private static final int REFRESH = 0;
	private static final int LOAD = 1;
	public static final int GETCIRCLEINFO = 2;
	private XListView listView;
	private CircleLvAdapter adapter;
	/**
	 * Holds REFRESH (0) while a pull request is pending and START (1) otherwise; onRefresh and
	 * onLoadMore only act when it is not REFRESH.
	 */
	private int refreshState = START;
	private String searchValue;
	private TextView btSearch;
	private EditText edSearch;
	private LinearLayout lyBack;
	/**
	 * Paging cursor: the id of the last circle in the latest page; null makes getCircleList omit
	 * it and so fetch the first page.
	 */
	private Integer lastId;
	private List<CircleVo> circleList;
	private int pageType;
	private int pageSize = 12;
	public static final int START = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_search_circle);
		listView = (XListView) findViewById(R.id.lv_circles);
		btSearch = (TextView) findViewById(R.id.bt_search);
		edSearch = (EditText) findViewById(R.id.ed_search);
		lyBack = (LinearLayout) findViewById(2131366783);
		
		// Sent unchanged as the searchType body parameter; 0 when the extra is absent.
		pageType = getIntent().getIntExtra("searchType", 0);
		
		lyBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		listView.setXListViewListener(this);
		btSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button path calls refresh directly and so bypasses the refreshState check
				// that pull gestures go through.
				searchValue = edSearch.getText().toString();
				refresh();
			}
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CircleVo c = (CircleVo) parent.getAdapter().getItem(position);
				if (c == null) {
					return;
				}
				goCircleDetail(c);
			}
		});
	}

	private void refresh() {
		// Clearing the cursor before the request makes the server return the first page rather
		// than the page after the old results.
		lastId = null;
		getCircleList(REFRESH);
	}

	public void getCircleList(int type) {
		// An empty query still has to stop both list spinners and reset refreshState, or the next
		// pull gesture would be ignored as a request already in progress.
		if(searchValue == null || searchValue.isEmpty()) {
			ToastTools.show(SearchCircleActivity.this, "搜索内容不能为空");
			listView.stopLoadMore();
			listView.stopRefresh();
			refreshState = START;
			return;
		}
		String url = MyApplication.EXHIBATION_HOST+ "/phone/circle/search.do";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("kqLayer", NewApplication.instance.getAreaEntity().getLayer());
		params.addBodyParameter("pageSize", "" + pageSize);
		params.addBodyParameter("searchValue", "" + searchValue);
		params.addBodyParameter("searchType", "" + pageType);
		// Only paged requests carry lastId; a null cursor means the first page.
		if(lastId != null) {
			params.addBodyParameter("lastId", "" + lastId);
		}
		params.addBodyParameter("tradeLayer", "dzha");

		// The type code (REFRESH or LOAD) is handed over with the request and is the act value
		// onReceiveMsg switches on.
		PostEntity pe = new PostEntity(this, type, CircleListEntity.class, params);
		HttpUtils.getInstance().postEntity(pe);
	}

	public void goCircleDetail(Circle circle) {
		String url = MyApplication.EXHIBATION_HOST+ "/phone/circle/getSingle.do";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleId",  "" + circle.getCircleid());
		
		PostEntity pe = new PostEntity(this, GETCIRCLEINFO, ManageCircleEntity.class, params);
		HttpUtils.getInstance().postEntity(pe);
		
		// The dialog is kept in a field so that onFinished can close it.
		dialog = LoadingDialogUtils.createLoadingDialog(this, "");
	}

	/**
	 * Returns the circles of a response and, as a side effect, moves the lastId cursor and toggles
	 * pull-to-load; a null list comes back as an empty list and leaves both unchanged.
	 */
	private List<CircleVo> getNetListInfo(Object netInfo) {
		List<CircleVo> list = null;
		CircleListEntity entity = (CircleListEntity) netInfo;
		list = entity.getResInfo().getCircles();
		if(list == null) {
			return new ArrayList<>();
		}
		if(list.size() > 0) {
			lastId = list.get(list.size()-1).getId();
		}
		// With pageSize 12, a page of 12 leaves loading enabled, while a page of 7 (or 0) is taken
		// as the end of the results and disables it.
		if(list.size() < pageSize || list.size() == 0) {
			listView.setPullLoadEnable(false);
		} else {
			listView.setPullLoadEnable(true);
		}
		return list;
	}

	@Override
	public void onReceiveMsg(Object netInfo, int act) {
		if (act == REFRESH) {
			// A REFRESH response replaces the list, and a new adapter is built so that the current
			// searchValue can be passed in.
			circleList = getNetListInfo(netInfo);
			if(circleList.size() == 0) {
				ToastTools.show(this, "未搜到相关内容");
			}
			adapter = new CircleLvAdapter(this, circleList);
			adapter.setSearchVal(searchValue);
			listView.setAdapter(adapter);
		}
		if (act == LOAD) {
			List<CircleVo> list = getNetListInfo(netInfo);
			// A LOAD response appends to the list built by the last REFRESH response; an existing
			// adapter only needs notifying because it holds that same list.
			circleList.addAll(list);
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			} else {
				adapter = new CircleLvAdapter(this, circleList);
				adapter.setSearchVal(searchValue);
				listView.setAdapter(adapter);
			}
		}
		if (act == GETCIRCLEINFO) {
			ManageCircleEntity entity = (ManageCircleEntity) netInfo;
			// State 0 is the success case; any other state shows the server's stateInfo text.
			if (entity.getState() == 0) {
				ManageCircleEntity.ResInfo resInfo = entity.getResInfo();
				if (null == resInfo) {
					return;
				}
				CircleVo vo = resInfo.getCircleVo();
				String userRole = resInfo.getSelfRole();
				// A visit type of "MEMBER" marks a members-only circle; other circles open with no
				// checks.
				final boolean isPrivate = "MEMBER".equals(vo.getVisittype());
				if (isPrivate) {
					if (!NewApplication.instance.isLogin()) {
						ToastTools.show(SearchCircleActivity.this, "请先登录");
						return;
					}
					// For a members-only circle, the user must be logged in and must either hold
					// the MASTER role or have already joined.
					if (!CircleMemRole.MASTER.equals(userRole) && !vo.isIfJoin()) {
						ToastTools.show(SearchCircleActivity.this, "私密圈子");
						return;
					}
				}
				Intent it = new Intent(SearchCircleActivity.this, CircleDetailActivity.class);
				it.putExtra("circleVo", resInfo.getCircleVo());
				it.putExtra("userRole", userRole);
				SearchCircleActivity.this.startActivity(it);
			}else {
				ToastTools.show(SearchCircleActivity.this,entity.getStateInfo());
			}
		}
	}

	@Override
	public void onRefresh() {
		// Ignores a pull while another pull request is pending; the flag is cleared again in
		// onFinished.
		if (refreshState != REFRESH) {
			refreshState = REFRESH;
			refresh();
		}
	}

	@Override
	public void onLoadMore() {
		if (refreshState != REFRESH) {
			refreshState = REFRESH;
			getCircleList(LOAD);
		}
	}

	@Override
	public void onFinished() {
		// Stops both spinners, marks the list idle and closes any loading dialog that
		// goCircleDetail opened.
		listView.stopLoadMore();
		listView.stopRefresh();
		refreshState = START;
		LoadingDialogUtils.closeDialog(dialog);
	}

}
