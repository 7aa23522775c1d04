/*
 * Lists the user's circles of one kind, chosen by type, in an XListView with pull-to-refresh and
 * load-more, and opens a circle's detail screen when a row is tapped. Each request is a PostEntity
 * posted through HttpUtils with a request code, and onReceiveMsg handles the reply under that same
 * code. A REFRESHDATA reply replaces the list, a LOADINGDATA reply appends to it, and a
 * GETCIRCLEINFO reply is checked for access before details open. Paging sends the id of the last
 * circle received as lastId, and refreshState blocks a second refresh or load-more until
 * onFinished resets it.
 */
package com.belviro.android.tradecircle.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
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

/**
 * 圈子列表Fragment
 */
public class ThCircleFragment extends BaseFragment implements XListView.IXListViewListener {

	/**
	 * Request codes passed to PostEntity and matched again in onReceiveMsg to tell the replies
	 * apart.
	 */
	private static final int GETCIRCLEINFO = 2;
	private static final int LOADINGDATA = 11;
	private static final int REFRESHDATA = 10;
	private String type;
	/**
	 * Holds either START (idle) or LOADING (a request is in flight); onRefresh and onLoadMore send
	 * a request only when it is not LOADING.
	 */
	private int refreshState = START;//刷新状态
	public static final int START = 1;// 刷新状态
	public static final int LOADING = 0;// 刷新中
	/**
	 * Id of the last circle in the most recent non-empty page, sent as the cursor for the next
	 * load-more.
	 */
	private int lastId;
	/**
	 * Set to -1 after a page shorter than 15 and to 0 after a full page; it decides whether
	 * pull-to-load stays enabled.
	 */
	private int pageFlag = 0;//-1没有更多数据
	private Dialog dialog;
	/**
	 * Set to the instance whose initViews ran most recently.
	 */
	public static ThCircleFragment mFragment;
	private View view;
	/**
	 * 圈子列表
	 */
	private XListView mNewsListView;
	private List<CircleVo> list;
	private CircleLvAdapter myAdapter;


	@Override
	public View initViews() {
		mFragment= this;
		list = new ArrayList<>();
		view = View.inflate(getActivity(), R.layout.fragment_circle, null);
		mNewsListView = (XListView) view.findViewById(R.id.mNewsListView);

		mNewsListView.setPullLoadEnable(true);// 设置是否可以加载
		mNewsListView.setPullRefreshEnable(true);// 设置是否可以刷新
		mNewsListView.setXListViewListener(this);
		mNewsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Adapter adapter = parent.getAdapter();
                CircleVo item = (CircleVo) adapter.getItem(position);
                // Taps whose adapter item is null are ignored.
                if (item != null) {
                    goCircleDetail(item);
                }
            }
        });
		return view;
	}

	/**
	 * 跳转圈子详情
	 */
	public void goCircleDetail(Circle circle) {
		// Posts the circle id to fetch its details and the user's role under GETCIRCLEINFO, then
		// shows a loading dialog that onFinished closes.
		String mHost = MyApplication.EXHIBATION_HOST + "/phone/circle/getSingle.do";
		RequestParams params = new RequestParams(mHost);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleId", circle.getCircleid() + "");
		PostEntity<ManageCircleEntity> payMod = new PostEntity<ManageCircleEntity>(
                this, GETCIRCLEINFO,
                ManageCircleEntity.class, params);
		HttpUtils.getInstance().postEntity(payMod);
		dialog = LoadingDialogUtils.createLoadingDialog(getActivity(),
				"");
	}

	private void getData(int statue) {
		String actionurl = "";
		// The endpoint path depends on type as set by getList; the page size of 15 matches the
		// threshold used in onReceiveMsg.
		if ("MyCreate".equals(type)) {
			actionurl = "/phone/circle/getCreate.do";
		} else if ("MyFollow".equals(type)) {
			actionurl = "/phone/circleFollow/get.do";
		} else if ("MyJoin".equals(type)) {
			actionurl = "/phone/circle/getJoin.do";
		}
		String mHost = MyApplication.EXHIBATION_HOST + actionurl;
		RequestParams params = new RequestParams(mHost);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("pageSize", 15+"");
		// Only load-more sends lastId; a refresh leaves it out and so starts from the first page.
		if (statue == LOADINGDATA) {
		    params.addBodyParameter("lastId", lastId+"");
        }
		PostEntity<OthersCircle> payMod = new PostEntity<OthersCircle>(
                this, statue, OthersCircle.class, params);
		HttpUtils.getInstance().postEntity(payMod);
	}

	/**
	 * getData picks its path from type, so this sets type first and then fetches the first page.
	 */
	public void getList(String type){
	    this.type = type;
        getData(REFRESHDATA);
    }

    /**
     * 跳转圈子详情页
     *
     * @param userRole
     *            用户圈子角色
     */
    private void startCircleDetail(String userRole, CircleVo circleVo) {
        Intent intent = new Intent(getActivity(), CircleDetailActivity.class);
        intent.putExtra("circleVo", circleVo);
        intent.putExtra("userRole", userRole);
        startActivity(intent);
    }


	/**
	 *接收服务器数据总接口
	 */
	@Override
	public void onReceiveMsg(Object t, int statue) {
	    // Null replies are dropped. For the list codes, state -1 shows a generic toast, 0 means
	    // success and any other state shows stateInfo.
	    if (t == null){
	        return;
        }
		switch (statue) {
		    case GETCIRCLEINFO: {
                ManageCircleEntity manageCircleEntity = (ManageCircleEntity) t;
                if (manageCircleEntity.getState() == 0) {
                    ManageCircleEntity.ResInfo resInfo = manageCircleEntity.getResInfo();
                    if (resInfo == null) {
                        return;
                    }
                    CircleVo circleVo = resInfo.getCircleVo();
                    String selfRole = resInfo.getSelfRole();
                    // A circle whose visit type is MEMBER is private. The viewer must be logged
                    // in, and unless their role is MASTER they must already have joined; otherwise
                    // a toast is shown and the detail screen is not opened.
                    if ("MEMBER".equals(circleVo.getVisittype())) {//私密圈子
                        if (!NewApplication.instance.isLogin()) {
                            ToastTools.show(getActivity(), "请先登录");
                            return;
                        }
                        if (!CircleMemRole.MASTER.equals(selfRole)) {
                            if (!circleVo.isIfJoin()) {
                                ToastTools.show(getActivity(), "私密圈子");
                                return;
                            }
                        }
                    }
                    startCircleDetail(selfRole, circleVo);
                } else {
                    ToastTools.show(getActivity(), manageCircleEntity.getStateInfo());
                }
	        }
				break;
			case REFRESHDATA:
				if (t instanceof OthersCircle) {
					OthersCircle circle = (OthersCircle) t;
					if (-1 == circle.getState()) {
						ToastTools.show(getActivity());
					} else if (circle.getState() == 0) {
						// A refresh drops the old list and builds a new adapter around the
						// returned one.
						List<CircleVo> newList = circle.getResInfo().getCircles();
						if (newList == null)
						    return;
						list = newList;
						// A page shorter than the requested 15 means there is no more data. For
						// example, 7 circles set pageFlag to -1 and disable pull-to-load, while 15
						// keep it enabled.
						if(list.size() < 15){//没有数据了
							pageFlag = -1;
						}else{//还有更多数据
							pageFlag = 0;
						}
						//设置是否还有更多数据
						if(pageFlag == -1){
							mNewsListView.setPullLoadEnable(false);
						}else{
							mNewsListView.setPullLoadEnable(true);
						}
						// lastId moves only when the page is non-empty, so an empty reply keeps
						// the previous cursor.
						if(list.size()>0){
							lastId = list.get(list.size()-1).getId();
						}

						myAdapter = new CircleLvAdapter(getActivity(),list);
						mNewsListView.setAdapter(myAdapter);

					} else {
						Toast.makeText(getActivity(),
								circle.getStateInfo(), Toast.LENGTH_LONG).show();
					}

				}
				break;

			case LOADINGDATA:
				if (t instanceof OthersCircle) {
					OthersCircle circle = (OthersCircle) t;
					if (-1 == circle.getState()) {
						ToastTools.show(getActivity());
					} else if (circle.getState() == 0) {
						List<CircleVo> temlist = circle.getResInfo().getCircles();
						if (temlist == null)
						    return;
						// The same short-page test as for a refresh, applied to the appended page.
						if(temlist.size() < 15){//没有数据了
							pageFlag = -1;
						}else{//还有更多数据
							pageFlag = 0;
						}
						//设置是否还有更多数据
						if(pageFlag == -1){
							mNewsListView.setPullLoadEnable(false);
						}else{
							mNewsListView.setPullLoadEnable(true);
						}

						if(temlist.size()>0){
							lastId = temlist.get(temlist.size()-1).getId();
						}
						// Appended rows reuse the existing adapter when there is one, since list
						// is the object that adapter was built with; otherwise a new adapter is
						// created.
						list.addAll(temlist);
						if(myAdapter!=null){
							myAdapter.notifyDataSetChanged();
						}else{
							myAdapter = new CircleLvAdapter(getActivity(),list);
							mNewsListView.setAdapter(myAdapter);
						}
					} else {
						Toast.makeText(getActivity(),
								circle.getStateInfo(), Toast.LENGTH_LONG).show();
					}

				}
				break;
		}
	}
	@Override
	public void onRefresh() {
		// Ignored while a request is in flight; refreshState is set to LOADING right after the
		// request is posted.
		if (refreshState != LOADING){
			getData(REFRESHDATA);
			refreshState=LOADING;
		}
	}
	@Override
	public void onLoadMore() {
		if (refreshState != LOADING) {
			getData(LOADINGDATA);
			refreshState=LOADING;
		}
	}
	@Override
	public void onFinished() {
		// Ends both pull indicators, frees refreshState for the next request and closes the
		// loading dialog opened by goCircleDetail.
		mNewsListView.stopRefresh();//下拉刷新
		mNewsListView.stopLoadMore();//加载更多
		refreshState = START;
		LoadingDialogUtils.closeDialog(dialog);
	}
}
