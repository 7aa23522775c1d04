/*
 * Shows a pull-to-refresh list of circles taken from the newest-items feed (type 3) and opens a
 * circle's detail screen after checking access. initViews inflates the list, registers this object
 * for pull and load-more gestures and asks for the first page, and item taps go through
 * goCircleDetail. Each request is posted through HttpUtils with a request code. The reply comes
 * back to onReceiveMsg(Object, int), which branches on that code: LOADING replaces the list, START
 * appends to it, and GETCIRCLEINFO runs the access checks. lastId is the paging cursor shared
 * between getTopicList, which sets it, and getData, which sends it.
 */
package com.belviro.android.tradecircle.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.CircleDetailActivity;
import com.belviro.android.tradecircle.adapter.CircleLvAdapter;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.ManageCircleEntity;
import com.belviro.android.tradecircle.entity.myArea.Circle;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;
import com.belviro.android.tradecircle.entity.myArea.MyAreaData;
import com.belviro.android.tradecircle.entity.myArea.NewestVo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class CirecleView implements JsonInterface,
		XListView.IXListViewListener {
	public static final int LOADING = 0; // 下拉刷新
	public static final int START = 1; // 上拉刷新
	/**
	 * Kept apart from 0 and 1 so a detail reply never falls into the list-replacing or
	 * list-appending branches of onReceiveMsg.
	 */
	private static final int GETCIRCLEINFO = 2; //加入圈子(圈子详情)
	private static final int REFRESH = LOADING;
	private static final int LOAD = START;

	/**
	 * Doubles as a busy flag: onRefresh and onLoadMore set it to REFRESH and do nothing while it
	 * holds that value, and onFinished puts it back to START.
	 */
	private int refreshState = START; // 刷新状态

	private Activity mActivity;

	/**
	 * Id of the last raw feed entry received; it starts at 0 and is sent as lastId on START
	 * requests.
	 */
	private int lastId;

	private List<NewestVo> listVo;
	private List<CircleVo> circleVoList;
	private MyXListView listView;

	private View view;
	private CircleLvAdapter myAdapter;
	private int pageSize = 15;
	private Dialog dialog;

	public CirecleView(Activity mActivity) {
		this.mActivity = mActivity;
	}

	/**
	 * Must run before any reply arrives, since onReceiveMsg and getTopicList use the listView
	 * found here.
	 */
	public View initViews() {
		listVo = new ArrayList<NewestVo>();
		view = View.inflate(mActivity, R.layout.fragment_mine_layout, null);

		listView = (MyXListView) view.findViewById(R.id.mNewsListView);
		listView.setXListViewListener(this);
		getData(LOADING);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
				// 圈子
				CircleVo circleVo = (CircleVo) parent.getAdapter().getItem(
						position);
				// A null item is ignored, so no request is posted and no loading dialog is shown.
				if (circleVo != null) {
					goCircleDetail(circleVo);
				}
			}
		});

		return view;
	}

	/**
	 * Posts the circle id to getSingle.do under GETCIRCLEINFO and shows a loading dialog, which
	 * onReceiveMsg or onFinished closes; navigation waits for the reply.
	 */
	public void goCircleDetail(Circle circleVo) {
		String circleDetailUrl = MyApplication.EXHIBATION_HOST
				+ "/phone/circle/getSingle.do";
		RequestParams params = new RequestParams(circleDetailUrl);
		// 添加参数
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleId", circleVo.getCircleid() + "");
		PostEntity<ManageCircleEntity> circlePost = new PostEntity<ManageCircleEntity>(
				this, GETCIRCLEINFO, ManageCircleEntity.class, params);
		HttpUtils.getInstance().postEntity(circlePost);
		dialog = LoadingDialogUtils.createLoadingDialog(mActivity, "");
	}

	/**
	 * The argument shadows the field and becomes the request code, so the reply reaches the
	 * matching branch of onReceiveMsg; the page size sent is fixed at 20.
	 */
	public void getData(int refreshState) {
		String circleUrl = MyApplication.EXHIBATION_HOST
				+ "/phone/newest/get.do";
		RequestParams params = new RequestParams(circleUrl);
		// 添加参数
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("pageSize", "20");
		params.addBodyParameter("type", "3");
		// Only load-more requests send the cursor, and a refresh request carries no lastId; e.g.
		// after a page whose last entry has id 57, the next load-more sends lastId=57.
		if (refreshState == START) {
			params.addBodyParameter("lastId", lastId + "");
		}
		PostEntity<MyAreaData> topicPost = new PostEntity<MyAreaData>(this,
				refreshState, MyAreaData.class, params);
		HttpUtils.getInstance().postEntity(topicPost);
	}


	/**
	 * 进入圈子详情
	 *
	 * @param circleVo
	 */
	private void startCircleDetail(String role, CircleVo circleVo) {
		Intent intent = new Intent(mActivity, CircleDetailActivity.class);
		intent.putExtra("circleVo", circleVo);
		intent.putExtra("userRole", role);
		mActivity.startActivity(intent);
	}

	/**
	 * Unpacks the feed reply, keeping only entries that carry a circle, and updates the load-more
	 * switch and the lastId cursor along the way.
	 */
	private List<CircleVo> getTopicList(Object t) {

		MyAreaData myAreaData = (MyAreaData) t;

		List<NewestVo> listNewestVo = myAreaData.getResInfo().getListNewestVo();
		List<CircleVo> circleVolist = new ArrayList<CircleVo>();
		for (NewestVo circleVo : listNewestVo) {
			CircleVo circle = circleVo.getCircleVo();
			if (circle != null) {
				circleVolist.add(circle);
			}
		}
		// Counts the raw entries against the 20 the request asks for. Fewer than 20 turns off
		// load-more.
		if (listNewestVo.size() < 20) {
			listView.setPullLoadEnable(false);
		} else {
			listView.setPullLoadEnable(true);
		}

		// lastId comes from the last raw entry even when that entry has no circle, and an empty
		// page leaves the cursor unchanged.
		if (listNewestVo.size() > 0) {
			lastId = listNewestVo.get(listNewestVo.size() - 1).getId();
		}

		return circleVolist;

	}

	@Override
	public void onCancelled(Callback.CancelledException cex) {

	}

	@Override
	public void onError(Throwable ex, int errorType) {
		ToastTools.show(mActivity, "网络异常，请稍后重试");
	}

	@Override
	public void onError(Throwable ex) {
		ToastTools.show(mActivity, "网络异常，请稍后重试");
	}

	@Override
	public void onReceiveMsg(List<? extends Object> t) {

	}

	@Override
	public void onReceiveMsg(List<? extends Object> t, int refreshState) {

	}

	@Override
	public void onReceiveMsg(Object t) {

	}

	@Override
	public void onReceiveMsg(Object t, int refreshState) {
		Log.e("", "");
		// A refresh builds a new adapter over the fresh list, dropping what was shown before.
		if (refreshState == LOADING) {
			circleVoList = getTopicList(t);
			myAdapter = new CircleLvAdapter(mActivity, circleVoList);
			listView.setAdapter(myAdapter);

		}
		// Appends to the list the adapter already holds, so notifyDataSetChanged is enough once an
		// adapter exists.
		if (refreshState == START) {
			List<CircleVo> temp = getTopicList(t);
			 circleVoList .addAll(temp);

			if (myAdapter != null) {
				myAdapter.notifyDataSetChanged();
			} else {
				myAdapter = new CircleLvAdapter(mActivity, circleVoList);
				listView.setAdapter(myAdapter);
			}
		}

		//加入圈子(获取圈子信息---判断是否可以加入)
		if(refreshState == GETCIRCLEINFO){
			// The loading dialog from goCircleDetail is closed before any of the early returns
			// below.
			LoadingDialogUtils.closeDialog(dialog);
			ManageCircleEntity vo =(ManageCircleEntity)t;
			// State 0 is taken as success; any other state shows the server's stateInfo text.
			if(vo.getState()==0){
				ManageCircleEntity.ResInfo resInfo = vo.getResInfo();
				if(resInfo == null){
					return;
				}
				//圈子实体
				CircleVo circleVo = resInfo.getCircleVo();
				//角色 (成员或者圈主)
				String selfRole = resInfo.getSelfRole();
				// Only MEMBER circles are gated: a logged-in master, or a logged-in user who has
				// joined, goes through; a logged-in non-master who has not joined gets a toast; a
				// logged-out user is asked to log in. Other visit types open directly.
				if ("MEMBER".equals(circleVo.getVisittype())) {
					if(NewApplication.instance.isLogin()){
						if(!CircleMemRole.MASTER.equals(selfRole)){
							//不是圈主
							if(!circleVo.isIfJoin()){
								//未加入的私密圈子
								ToastTools.show(mActivity, "私密圈子");
								return;
							}
						}

					}else{
						ToastTools.show(mActivity, "请先登录");
						return;
					}

				}
				startCircleDetail(selfRole,circleVo);
			}else{
				ToastTools.show(mActivity, vo.getStateInfo());
			}
		}

	}

	/**
	 * Ends both list animations, clears the busy flag and closes any loading dialog.
	 */
	@Override
	public void onFinished() {

		listView.stopLoadMore();
		listView.stopRefresh();
		refreshState = START;
		LoadingDialogUtils.closeDialog(dialog);
	}

	@Override
	public void onRefresh() {
		// Skipped while a request is marked in flight, so repeated pulls do not stack requests.
		if (refreshState != REFRESH) {
			refreshState = REFRESH;
			getData(REFRESH);
		}
	}

	@Override
	public void onLoadMore() {
		if (refreshState != REFRESH) {
			// Marks the view busy with REFRESH, as onRefresh does, yet requests with LOAD so the
			// reply is appended rather than replacing the list.
			refreshState = REFRESH;
			getData(LOAD);
		}
	}

}
