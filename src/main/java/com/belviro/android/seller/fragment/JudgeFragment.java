/*
 * Loads paged product comments for one rating tab and shows them in a load-more list. newInstance
 * stores the tab index in the arguments, onCreate reads it into currentPage, and initViews builds
 * the XListView and the backing list once. initData1 or onLoadMore builds a request for
 * SellerJudegeDetailActivity.pid with a listState chosen from the tab. dealData then appends the
 * returned page and creates or refreshes the adapter, and onFinished stops the list indicators and
 * clears the loading flag. initData1 must run after initViews, since it uses the list created
 * there.
 */
package com.belviro.android.seller.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.activity.SellerJudegeDetailActivity;
import com.belviro.android.seller.adapter.JudgeAdapter;
import com.belviro.android.seller.entity.JudgeDetialEntity;
import com.belviro.android.seller.entity.JudgeEntity;
import com.belviro.android.seller.entity.JudgeResInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class JudgeFragment extends BaseFragment implements XListView.IXListViewListener {

	private XListView judge_listview;
	private String getCommentUrl = MyApplication.MALL_HOST
			+ "/comment/getCommentList";
	/**
	 * Only onLoadMore sets LOADING and only onFinished resets it; initData1 ignores the flag and
	 * can send while a load-more is pending.
	 */
	private int refreshState = START;// 刷新状态 0: 刷新中， 4：正常状态
	private int pageSize = 15;
	/**
	 * Page number that getParams writes into the next request when it builds it.
	 */
	private int pageNo = 1;
	private int pageFlag = 0;
	private JudgeAdapter judgeAdapter;
	private List<JudgeEntity> judgeEntityList;
	/**
	 * Taken from the pageNo in the server's reply, not from the page that was requested.
	 */
	private int currentpageNo = 1;// 当前页

	public static final int LOADING = 0;
	public static final int START = 4;

	/**
	 * Tab indices are not the server listState: ALL 0 sends 1, GOOD 1 sends 2, NORMAL 2 sends 4,
	 * BAD 3 sends 3, as mapped in initData1 and onLoadMore.
	 */
	private static final int ALL_JUDGE = 0;
	private static final int GOOD_JUDGE = 1;
	private static final int NORMAL_JUDGE = 2;
	private static final int BAD_JUDGE = 3;

	/**
	 * Tag sent with each comment request and matched in dealData.
	 */
	private static final int STATUS_JUDGE = 0x0004;

	public static final String ARGS_PAGE = "args_page";

	private int currentPage;

	private View view;

	/**
	 * The tab index goes into the arguments Bundle so onCreate can read it back.
	 */
	public static JudgeFragment newInstance(int page) {
		Bundle args = new Bundle();
		args.putInt(ARGS_PAGE, page);
		JudgeFragment fragment = new JudgeFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Requires arguments set by newInstance; without them getArguments() returns null.
		currentPage = getArguments().getInt(ARGS_PAGE);
	}

	@Override
	public View initViews() {
		// View, listener setup and backing list are built once; later calls return the cached
		// view.
		if (view == null) {
			view = LayoutInflater.from(getActivity()).inflate(
					R.layout.fragment_judge, null);
			judge_listview = (XListView) view
					.findViewById(R.id.judge_listview);
			judge_listview.setPullLoadEnable(true);
			judge_listview.setPullRefreshEnable(false);
			judge_listview.setXListViewListener(this);
			judgeEntityList = new ArrayList<JudgeEntity>();
		}
		return view;
	}

	/**
	 * isClear empties the list and asks for page 1 again. Otherwise pageNo keeps whatever value onLoadMore last gave it.
	 */
	public void initData1(boolean isClear) {
		if (isClear) {
			judgeEntityList.clear();
			pageNo = 1;
		}

		RequestParams entity = null;
		if (currentPage == ALL_JUDGE) {// 全部
			entity = getParams(1);
		} else if (currentPage == GOOD_JUDGE) {// 好评
			entity = getParams(2);
		} else if (currentPage == NORMAL_JUDGE) {// 中评
			entity = getParams(4);
		} else if (currentPage == BAD_JUDGE) {// 差评
			entity = getParams(3);
		}
		// A currentPage outside 0 to 3 gives no params, so nothing is sent.
		if (entity == null) {
			return;
		}
		getDataFromNet(entity, STATUS_JUDGE, JudgeDetialEntity.class);
	}

	private RequestParams getParams(int listState) {
		RequestParams params = new RequestParams(getCommentUrl);
		params.addBodyParameter("productId",
				SellerJudegeDetailActivity.pid + "");
		params.addBodyParameter("listState", listState + "");
		params.addBodyParameter("pageNo", pageNo + "");
		params.addBodyParameter("pageSize", pageSize + "");
		return params;
	}

	private void getDataFromNet(RequestParams entity, int statusCode,
			Class classObj) {
		// Every comment request gets an 8-second connect timeout and up to 5 retries.
		entity.setConnectTimeout(8 * 1000);
		entity.setMaxRetryCount(5);

		// The reply is handled in dealData under statusCode.
		PostEntity entityda = new PostEntity(this, statusCode, classObj,
				entity, getActivity());

		HttpUtils.getInstance().newPostEntity(entityda);
	}

	@Override
	protected void dealData(Object t, int status) {
		super.dealData(t, status);
		switch (status) {
		case STATUS_JUDGE:
			JudgeDetialEntity judgeDetialEntity = (JudgeDetialEntity) t;
			// State 1 shows the server's message and returns before anything is appended.
			if (judgeDetialEntity.getState() == 1) {
				ToastTools.show(getActivity(), judgeDetialEntity.getStateInfo());
				return;
			}

			JudgeResInfo resInfo = judgeDetialEntity.getResInfo();
			// isLastPage -1 turns load-more off; any other value turns it back on.
			if (resInfo.getIsLastPage() == -1) {
				judge_listview.setPullLoadEnable(false);
			} else {
				judge_listview.setPullLoadEnable(true);
			}
			// Drives the next onLoadMore: a reply with pageNo 2 makes the next request ask for
			// pageNo 3.
			currentpageNo = resInfo.getPageNo();
			List<JudgeEntity> judgeListData = resInfo.getList();
			// Pages are appended, never replaced; initData1(true) is the only place the list is
			// cleared.
			judgeEntityList.addAll(judgeListData);
			// An empty first result leaves the list with no adapter until rows arrive.
			if(judgeEntityList.isEmpty() && judgeAdapter == null) {
				return;
			}

			// The adapter is given judgeEntityList, and later pages are added to that same list
			// before notifyDataSetChanged.
			if (judgeAdapter == null) {
				judgeAdapter = new JudgeAdapter(judgeEntityList,
						getActivity());
				judge_listview.setAdapter(judgeAdapter);
			} else {
				judgeAdapter.notifyDataSetChanged();
			}
			break;
		}
	}

	/**
	 * Left empty; pull-refresh is turned off in initViews.
	 */
	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// Ignores the gesture while a load-more request is still pending.
		if (refreshState == LOADING) {
			return;
		}

		// Counts from the page the server last reported, not from pageNo.
		pageNo = currentpageNo + 1;
		RequestParams entity = null;
		if (currentPage == ALL_JUDGE) {// 全部
			entity = getParams(1);
		} else if (currentPage == GOOD_JUDGE) {// 好评
			entity = getParams(2);
		} else if (currentPage == NORMAL_JUDGE) {// 中评
			entity = getParams(4);
		} else if (currentPage == BAD_JUDGE) {// 差评
			entity = getParams(3);
		}
		if (entity == null) {
			return;
		}
		getDataFromNet(entity, STATUS_JUDGE, JudgeDetialEntity.class);

		// Set only after a request is sent; when no params were built the method returned earlier
		// and the flag stays clear.
		refreshState = LOADING;
	}

	@Override
	public void onFinished() {
		super.onFinished();
		// Both indicators are stopped, whichever of the two was running.
		judge_listview.stopRefresh();
		judge_listview.stopLoadMore();
		refreshState = START;// 设置刷新状态为初始，可继续加载
	}
}
