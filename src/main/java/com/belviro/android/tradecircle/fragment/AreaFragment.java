/*
 * Shows a paged, pull-to-refresh list of circle messages and handles the actions taken on them.
 * initViews sets up the list and asks for the first page. Each request goes through HttpUtils as a
 * PostEntity tagged with a number, and the reply comes back to onReceiveMsg, which dispatches on
 * that tag. REFRESHDATA replies replace listCircle and the adapter, LOADINGDATA replies append to
 * it, and GETCIRCLEINFO replies may open the circle detail screen. Tags 31 to 35 handle
 * invitation, application and read-mark replies, while refreshState keeps refresh and load-more
 * from overlapping until onFinished resets it.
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
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.CircleDetailActivity;
import com.belviro.android.tradecircle.adapter.AreaMessAdapter;
import com.belviro.android.tradecircle.base.RedPoint;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.ManageCircleEntity;
import com.belviro.android.tradecircle.entity.myArea.AreaMessage;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;
import com.belviro.android.tradecircle.entity.myArea.MessageCircle;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class AreaFragment extends BaseFragment implements XListView.IXListViewListener {

	private XListView mListView;
	private List<MessageCircle> listCircle;
	private View view;
	private AreaMessAdapter adapter;
	private Dialog dialog;
	/**
	 * START means no page request is in flight; LOADING makes onRefresh and onLoadMore return
	 * without sending anything until onFinished runs.
	 */
	private int refreshState = START;
	public static final int LOADING = 0;
	public static final int START = 1;
	/**
	 * Set to -1 after a reply with fewer than 15 rows, meaning there is no further page, and to 0
	 * otherwise; it only decides whether pull-load stays enabled.
	 */
	private int pageFlag = 0;
	/**
	 * Reset to 1 on refresh, raised by one on load more, and sent with each page request.
	 */
	private Integer currentPage = 1;// 当前页
	/**
	 * Used both as the statue passed to getNewsData and as the PostEntity tag, so each reply lands
	 * in the matching case of onReceiveMsg.
	 */
	private static final int REFRESHDATA = 10;// 刷新
	private static final int LOADINGDATA = 11;// 加载
	/**
	 * Message type sent with every page request, including later pages; set by getData, which
	 * initViews calls with 3.
	 */
	private int type;
	public static final int GETCIRCLEINFO = 2;

	private RedPoint mRedPoint;

	/**
	 * Points at the live instance; set in initViews and cleared in onDestroy only if it still
	 * refers to that instance.
	 */
	public static AreaFragment mFragment;

	@Override
	public View initViews() {
		mFragment = this;
		view = View.inflate(getActivity(), R.layout.fragment_area, null);
		mListView = (XListView) view.findViewById(R.id.listview);
		mListView.setPullLoadEnable(true);
		mListView.setPullRefreshEnable(true);
		mListView.setXListViewListener(this);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Reads the item through the adapter the list actually uses rather than the field,
				// so the position is resolved by that adapter; positions that resolve to no item
				// are ignored.
				MessageCircle item = (MessageCircle) parent.getAdapter().getItem(position);
					if(item != null) {
						goCircleDetail(item.getCircleid());
					}
			}

		});
		// Starts empty so a load-more before the first reply has a list to read the last id from
		// and append to.
		listCircle = new ArrayList<MessageCircle>();
		// The reply to this first request arrives in onReceiveMsg under REFRESHDATA and replaces
		// this list.
		getData(3);
		return view;
	}

	public void goCircleDetail(int circleId) {
		// Asks for one circle by id; the reply is handled under GETCIRCLEINFO, which decides
		// whether CircleDetailActivity opens.
		String postUrl = MyApplication.EXHIBATION_HOST
				+ "/phone/circle/getSingle.do";
		RequestParams params = new RequestParams(postUrl);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleId", circleId + "");
		PostEntity entity = new PostEntity<ManageCircleEntity>(this,
				GETCIRCLEINFO, ManageCircleEntity.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	/**
	 * 获取商圈乐加数据
	 */
	private void getNewsData(int statue) {
		// statue is REFRESHDATA or LOADINGDATA and becomes the reply tag. The page size of 15 here
		// matches the 15-row test in onReceiveMsg.
		String postUrl = MyApplication.EXHIBATION_HOST
				+ "/phone/message/getCircle.do";
		RequestParams params = new RequestParams(postUrl);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("currentPage", currentPage + "");
		params.addBodyParameter("pageSize", "15");
		params.addBodyParameter("type", type + "");
		if (statue == LOADINGDATA) {
			// On load more, the id of the last circle already shown is sent as lastId; for
			// example, rows ending with circle 42 send lastId 42. A refresh sends no lastId.
			if (null != listCircle && !listCircle.isEmpty()) {
				MessageCircle messageCircle = listCircle.get(listCircle.size() - 1);//以最后一条的圈子id作为lastId
				params.addBodyParameter("lastId", messageCircle.getCircleid()+"");
			}
		}
		PostEntity entity = new PostEntity<AreaMessage>(this, statue,
				AreaMessage.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	public void getData(int type) {
		// Keeps currentPage as it is, so the request asks for whatever page is current, not
		// necessarily page 1.
		this.type = type;
		this.getNewsData(REFRESHDATA);
	}

	public void agreeInvit(String circleId, String processor) {
		// Tags 31 to 34, for accepting or rejecting invitations and applications, all end in
		// callbackResult, which reloads the first page unless the state is -1.
		String postUrl = MyApplication.EXHIBATION_HOST
				+ "/phone/circleMember/acceptInvit.do";
		RequestParams params = new RequestParams(postUrl);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleId", circleId);
		params.addBodyParameter("processor", processor);
		PostEntity entity = new PostEntity<TradeBase>(this, 31,
				TradeBase.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	public void refuseInvit(String circleId, String processor) {
		String postUrl = MyApplication.EXHIBATION_HOST
				+ "/phone/circleMember/rejectInvite.do";
		RequestParams params = new RequestParams(postUrl);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleId", circleId);
		params.addBodyParameter("processor", processor);
		PostEntity entity = new PostEntity<TradeBase>(this, 33,
				TradeBase.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	public void agreeApply(String circleId, String applyName) {
		String postUrl = MyApplication.EXHIBATION_HOST
				+ "/phone/circleMember/acceptApply.do";
		RequestParams params = new RequestParams(postUrl);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleId", circleId);
		params.addBodyParameter("applyName", applyName);
		PostEntity entity = new PostEntity<TradeBase>(this, 32,
				TradeBase.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	public void refuseApply(String circleId, String applyName) {
		String postUrl = MyApplication.EXHIBATION_HOST
				+ "/phone/circleMember/rejectApply.do";
		RequestParams params = new RequestParams(postUrl);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleId", circleId);
		params.addBodyParameter("applyName", applyName);
		PostEntity entity = new PostEntity<TradeBase>(this, 34,
				TradeBase.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	/**
	 * 标记已读，清除红点
	 */
	public void RedPoint(){
		String postUrl = MyApplication.EXHIBATION_HOST
				+ "/phone/tipsBadge/setRead.do";
		RequestParams params = new RequestParams(postUrl);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("type", "3");//商圈3
		// When the tag 35 reply has state 0, setRead(3) is called on the host activity to clear
		// that badge.
		PostEntity entity = new PostEntity<TradeBase>(this, 35,
				TradeBase.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}
	@Override
	public void onReceiveMsg(Object t, int type) {
		// A null reply is dropped for every tag, so no toast appears and the list stays as it is.
		if (t == null)
			return;
		switch (type) {
		case REFRESHDATA:
			if (t instanceof AreaMessage) {
				AreaMessage areaMessage = (AreaMessage) t;
				// State -1 shows the generic toast, 0 is success, and any other value shows the
				// server's stateInfo.
				if (-1 == areaMessage.getState()) {
					ToastTools.show(getActivity());
				} else if (areaMessage.getState() == 0) {
					List<MessageCircle> listData = areaMessage.getResInfo()
							.getListCircle();
					// A success with no list leaves the current rows and adapter untouched.
					if (null == listData) {
						return;
					}
					// Refresh replaces the list reference instead of clearing it, so a new adapter
					// is built over the new list below.
					this.listCircle = listData;
					// A page shorter than 15 rows is taken as the last one: 10 rows sets pageFlag
					// to -1 and turns pull-load off, while 15 rows keeps it on.
					if (listData.size() < 15) {
						this.pageFlag = -1;
					} else {
						this.pageFlag = 0;
					}
					if (pageFlag == -1) {
						mListView.setPullLoadEnable(false);
					} else {
						mListView.setPullLoadEnable(true);
					}
					// Every received first page, empty or not, gets a new adapter over it.
					if (null != listCircle) {
						adapter = new AreaMessAdapter(getActivity(),
								listCircle);
						mListView.setAdapter(adapter);
					}
				} else {
					Toast.makeText(getActivity(), areaMessage.getStateInfo(),
							Toast.LENGTH_LONG).show();
				}
			}
			break;
		case LOADINGDATA:
			if (t instanceof AreaMessage) {
				AreaMessage areaMessage = (AreaMessage) t;
				if (-1 == areaMessage.getState()) {
					ToastTools.show(getActivity());
				} else if (areaMessage.getState() == 0) {
					List<MessageCircle> listData = areaMessage.getResInfo()
							.getListCircle();
					if (null == listData) {
						return;
					}
					if (listData.size() < 15) {
						this.pageFlag = -1;
					} else {
						this.pageFlag = 0;
					}
					if (pageFlag == -1) {
						mListView.setPullLoadEnable(false);
					} else {
						mListView.setPullLoadEnable(true);
					}
					// Appends into the same list the adapter holds, so notifyDataSetChanged is
					// enough to show the new rows.
					this.listCircle.addAll(listData);
					if (null != listCircle && !listCircle.isEmpty()) {
						// The adapter is null here only if no successful refresh reply has built
						// one yet.
						if (adapter == null) {
							adapter = new AreaMessAdapter(getActivity(),
									listCircle);
							mListView.setAdapter(adapter);
						} else {
							adapter.notifyDataSetChanged();
						}
					}
				} else {
					Toast.makeText(getActivity(), areaMessage.getStateInfo(),
							Toast.LENGTH_LONG).show();
				}
			}
			break;
		}
		
		// Handled outside the switch; the cast takes any GETCIRCLEINFO reply to be a
		// ManageCircleEntity.
		if(type == GETCIRCLEINFO) {
			ManageCircleEntity chooseInfo = (ManageCircleEntity) t;
			if(0 == (chooseInfo.getState())) {
				ManageCircleEntity.ResInfo resInfo = chooseInfo.getResInfo();
				if(resInfo == null) {
					return;
				}
				CircleVo circleVo = resInfo.getCircleVo();
				String userRole = resInfo.getSelfRole();
				if ("MEMBER".equals(circleVo.getVisittype())) {  //判断是否是私密圈子
					// A logged-out user is stopped first. After that, only the MASTER role or
					// ifJoin lets the user in, so an ADMINISTRATOR who has not joined is also
					// refused.
					if(!NewApplication.instance.isLogin()){
						ToastTools.show(getActivity(), "请先登录");
						return;
					}else if(!CircleMemRole.MASTER.equals(userRole) && ! circleVo.isIfJoin()){  //不是群主且未加入
						ToastTools.show(getActivity(), "私密圈子");
						return;
					}
				}
				startCircleDetail(userRole, circleVo);
			}else {
				ToastTools.show(getActivity(), chooseInfo.getStateInfo());
			}
		}
		
		// A tag 35 reply that is a TradeBase updates the red point, while tags 31 to 34, or a tag
		// 35 reply of another type, go to callbackResult.
		if((31==type) || (32==type) || (33==type) || (34==type) || (35==type)){
			if((35==type) && (t instanceof TradeBase)){
				TradeBase trade = (TradeBase) t;
				if (0==trade.getState()) {
					// The cast requires the host activity to implement RedPoint. State 1 shows the
					// server message, and any other state except 0 shows the generic toast.
					mRedPoint = (RedPoint) getActivity();
					mRedPoint.setRead(3);
				}else if(1==trade.getState()){
					Toast.makeText(getActivity(),  trade.getStateInfo(), Toast.LENGTH_LONG).show();
				}else{
					ToastTools.show(getActivity());
				}
			}else{
				callbackResult(t);
			}
			
		}
	}
	private void startCircleDetail(String selfRole, CircleVo circleVo) {
		// Passes the circle and the role from getSingle as the extras circleVo and userRole.
		Intent intent = new Intent(getActivity(), CircleDetailActivity.class);
		intent.putExtra("circleVo", circleVo);
		intent.putExtra("userRole", selfRole);
		startActivity(intent);
	}
	private void callbackResult(Object t) {
		// Any state other than -1, failure codes included, shows stateInfo and then reloads page 1
		// with the current type.
		if (t instanceof TradeBase) {
			TradeBase circleBase = (TradeBase) t;
			if (-1 == circleBase.getState()) {
				ToastTools.show(getActivity());
			} else {
				Toast.makeText(
						getActivity(),
						circleBase.getStateInfo(), Toast.LENGTH_LONG).show();
				currentPage = 1;
				getNewsData(REFRESHDATA);
			}
		}
	}

	@Override
	public void onRefresh() {
		// Ignored while another page request is LOADING; otherwise it restarts from page 1.
		if (refreshState != LOADING) {
			currentPage = 1;
			this.getNewsData(REFRESHDATA);
			refreshState = LOADING;
		}
	}

	@Override
	public void onLoadMore() {
		if (refreshState != LOADING) {
			// The page is advanced before the request and stays advanced even if the reply fails;
			// for example, from page 2 it asks for page 3 with lastId taken from the last row.
			currentPage = currentPage + 1;
			this.getNewsData(LOADINGDATA);
			refreshState = LOADING;
		}
	}

	@Override
	public void onFinished() {
		// Stops both indicators whichever request ran, which lets onRefresh and onLoadMore send
		// requests again.
		mListView.stopRefresh();
		mListView.stopLoadMore();
		refreshState = START;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the static reference only if a newer instance has not already replaced it.
		if (mFragment == this) {
			mFragment = null;
		}
	}

}
