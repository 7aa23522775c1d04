/*
 * Shows another user's circles in a pull-to-refresh list, and opens a circle's detail screen when
 * its access rules allow it. getOthersList stores the user name and starts a refresh. getData
 * posts the page request, and onReceiveMsg routes each response by its status code: a refresh
 * replaces the list and a load-more appends to it. Tapping a row first asks the server for that
 * circle's details through goCircleDetail. onReceiveMsg then checks visit type, login and
 * membership before starting CircleDetailActivity. refreshState holds back further pull requests
 * until onFinished resets it and closes the loading dialog.
 */
package com.belviro.android.tradecircle.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.CircleDetailActivity;
import com.belviro.android.tradecircle.adapter.CircleLvAdapter;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.ManageCircleEntity;
import com.belviro.android.tradecircle.entity.myArea.Circle;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;
import com.belviro.android.tradecircle.entity.myArea.OthersCircle;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class OthersCircleFragment extends BaseFragment implements XListView.IXListViewListener {
	/**
	 * Static handle set in initViews and cleared in onDestroy only while it still points at this
	 * instance, so a newer instance's handle is kept.
	 */
	public static OthersCircleFragment mFragment;
	private XListView mNewsListView;
	private View view;
	private int refreshState = START;// 刷新状态， 0代表正在刷新，非0 代表可以刷新
	public static final int START = 1;
	public static final int LOADING = 0;
	/**
	 * -1 once a page comes back with fewer than 15 items and 0 otherwise; it decides whether
	 * pull-to-load stays enabled.
	 */
	private int pageFlag = 0;
	private Dialog dialog;
	private List<CircleVo> list;
	private CircleLvAdapter myAdapter;
	/**
	 * GETCIRCLEINFO 2, REFRESHDATA 10 and LOADINGDATA 11 are distinct, so onReceiveMsg can tell
	 * which request a response belongs to.
	 */
	private static final int GETCIRCLEINFO = 2;

	private static final int REFRESHDATA = 0x0a;
	private static final int LOADINGDATA = 0x0b;
	private String userName;

	@Override
	public View initViews() {
		mFragment = this;
		list = new ArrayList<CircleVo>();
		view = View.inflate(getActivity(), R.layout.fragment_circle, null);
		mNewsListView = (XListView) view.findViewById(R.id.mNewsListView);
		mNewsListView.setPullLoadEnable(true);
		mNewsListView.setPullRefreshEnable(true);
		mNewsListView.setXListViewListener(this);
		// Items are read from parent's adapter rather than from list, and a null item opens
		// nothing.
		mNewsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CircleVo circleVo = (CircleVo) parent.getAdapter().getItem(position);
				if (circleVo != null)
					goCircleDetail(circleVo);
			}
		});
		return view;
	}

	/**
	 * Posts the circleId lookup tagged GETCIRCLEINFO and shows a loading dialog that onFinished
	 * closes; the answer is handled in onReceiveMsg.
	 */
	public void goCircleDetail(Circle circle) {
		String url = MyApplication.EXHIBATION_HOST + "/phone/getSingle.do";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addQueryStringParameter("wd", "xUtils");
		requestParams.addBodyParameter("circleId", "" + circle.getCircleid());
		PostEntity postEntity = new PostEntity(this, GETCIRCLEINFO, ManageCircleEntity.class, requestParams);
		HttpUtils.getInstance().postEntity(postEntity);
		dialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "");
	}

	/**
	 * statue sets both the request shape and the tag the response returns with: REFRESHDATA asks
	 * for the first page, LOADINGDATA for the page after the last loaded item.
	 */
	private void getData(int statue) {
		String url = MyApplication.EXHIBATION_HOST + "/phone/circle/getOther.do";
		RequestParams rp = new RequestParams(url);
		rp.addQueryStringParameter("wd", "xUtils");
		rp.addBodyParameter("pageSize", "20");
		rp.addBodyParameter("userName", userName);
		// lastId is sent only for a load-more over a non-empty list, and it takes the id of the
		// last item. A refresh sends the request without it.
		if (statue == LOADINGDATA && list != null && !list.isEmpty()) {
			// Example: with 40 circles loaded, lastId is the id of the element at index 39.
			CircleVo circleVo = list.get(list.size() - 1);
			rp.addBodyParameter("lastId", "" + circleVo.getId());
		}

		PostEntity postEntity = new PostEntity(this, statue, OthersCircle.class, rp);

		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * Sends a refresh directly, without checking or setting refreshState.
	 */
	public void getOthersList(String userName) {
		this.userName = userName;
		getData(REFRESHDATA);
	}

	private void startCircleDetail(String userRole, CircleVo circleVo) {
		Intent intent = new Intent(getActivity(), CircleDetailActivity.class);
		intent.putExtra("circleVo", circleVo);
		intent.putExtra("userRole", userRole);
		startActivity(intent);
	}

	@Override
	public void onReceiveMsg(Object object, int statue) {
		if (null == object)
			return;
		switch (statue) {
			case REFRESHDATA:
				if (object instanceof OthersCircle) {
					OthersCircle dll = (OthersCircle) object;
					if (-1 == dll.getState()) {
						ToastTools.show(getActivity());
					} else if (dll.getState() == 0) {
						List<CircleVo> newList = dll.getResInfo().getCircles();

						if (null == newList)
							return;
						// A refresh swaps in the server's list object, so later load-mores append
						// to that list.
						list = newList;
						// Example: 12 circles returned give pageFlag -1 and turn pull-to-load off;
						// 15 or more keep it on.
						if (list.size() < 15) {
							pageFlag = -1;
						} else {
							pageFlag = 0;
						}
						if (pageFlag == -1) {
							mNewsListView.setPullLoadEnable(false);
						} else {
							mNewsListView.setPullLoadEnable(true);
						}

						// A new adapter is built over list on each response instead of notifying
						// the old one.
						myAdapter = new CircleLvAdapter(getActivity(), list);
						mNewsListView.setAdapter(myAdapter);
					} else {
						Toast.makeText(getActivity(), dll.getStateInfo(), Toast.LENGTH_LONG).show();
					}
				}
				break;
			case LOADINGDATA:
				if (object instanceof OthersCircle) {
					OthersCircle dll = (OthersCircle) object;
					if (-1 == dll.getState()) {
						ToastTools.show(getActivity());
					} else if (dll.getState() == 0) {

						List<CircleVo> circles = dll.getResInfo().getCircles();
						if (null == circles)
							return;

						if (circles.size() < 15) {
							pageFlag = -1;
						} else {
							pageFlag = 0;
						}
						if (pageFlag == -1) {
							mNewsListView.setPullLoadEnable(false);
						} else {
							mNewsListView.setPullLoadEnable(true);
						}

						// The appended page's last item supplies lastId for the next load-more.
						list.addAll(circles);
						myAdapter = new CircleLvAdapter(getActivity(), list);
						mNewsListView.setAdapter(myAdapter);
					} else {
						Toast.makeText(getActivity(), dll.getStateInfo(), Toast.LENGTH_LONG).show();
					}
				}
				break;
		}

		// Checked after the switch because GETCIRCLEINFO has no case there; the cast expects a
		// ManageCircleEntity response.
		if (statue == GETCIRCLEINFO) {
			ManageCircleEntity cd = (ManageCircleEntity) object;
			if (cd.getState() == 0) {
				ManageCircleEntity.ResInfo resInfo = cd.getResInfo();
				if (null == resInfo)
					return;
				CircleVo circleVo = resInfo.getCircleVo();
				String selfRole = resInfo.getSelfRole();
				// A MEMBER circle needs a logged-in user who also holds the MASTER role or has
				// joined; other visit types open directly. Example: a logged-in non-master who has
				// not joined gets the toast and nothing opens.
				if ("MEMBER".equals(circleVo.getVisittype())) {
					if (!NewApplication.instance.isLogin()) {
						ToastTools.show(getActivity(), "请先登录");
						return;
					}
					if (!CircleMemRole.MASTER.equals(selfRole)) {//不是自己的圈子，还没有加入，是私密圈子
						if (!circleVo.isIfJoin()) {
							ToastTools.show(getActivity(), "私密圈子");
							return;
						}
					}
				}
				startCircleDetail(selfRole, circleVo);
			} else {
				ToastTools.show(getActivity(), cd.getStateInfo());
			}

		}
	}

	@Override
	public void onRefresh() {
		// A pull made while a request is pending is dropped; only onFinished sets refreshState
		// back to START.
		if (refreshState != LOADING) {
			getData(REFRESHDATA);
			refreshState = LOADING;
		}
	}

	@Override
	public void onLoadMore() {
		if (refreshState != LOADING) {
			getData(LOADINGDATA);
			refreshState = LOADING;
		}
	}

	@Override
	public void onFinished() {
		// Both spinners are stopped because the same callback ends refreshes and load-mores.
		mNewsListView.stopRefresh();
		mNewsListView.stopLoadMore();
		refreshState = START;

		LoadingDialogUtils.closeDialog(dialog);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mFragment == this) {
			mFragment = null;
		}
	}

}
