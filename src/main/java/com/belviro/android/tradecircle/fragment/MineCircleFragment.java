/*
 * Shows the user's circles as a paged pull-to-refresh list, and opens a circle's detail page when
 * a row is tapped. Each server call goes through HttpUtils with a request code, and its reply
 * comes back to onReceiveMsg under that same code. Code 10 replaces the list, 11 appends a page, 2
 * handles a circle lookup and 35 handles the red-point reply. refreshState lets only one refresh
 * or load-more run until onFinished resets it and stops the list's spinners. Pages are chained by
 * lastId, the id of the last raw entry of the previous page.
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
import com.belviro.android.tradecircle.base.RedPoint;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.ManageCircleEntity;
import com.belviro.android.tradecircle.entity.myArea.Circle;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;
import com.belviro.android.tradecircle.entity.myArea.MyAreaData;
import com.belviro.android.tradecircle.entity.myArea.NewestVo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 我的圈子列表
 */
public class MineCircleFragment extends BaseFragment implements
        XListView.IXListViewListener {
    /**
     * START marks the list as idle in refreshState, and LOADING marks a list request in flight.
     */
    public static final int START = 1;// 启动
    public static final int LOADING = 0;// 加载中
    /**
     * Request codes for a first-page fetch and a next-page fetch; each reply returns to
     * onReceiveMsg under the code it was sent with.
     */
    private static final int REFRESHDATA = 10;
    private static final int LOADINGDATA = 11;

    private XListView mNewsListView;
    private View view;
    private CircleLvAdapter myAdapter;
    /**
     * List held by the current adapter. A refresh swaps in a new list and adapter, while load-more
     * appends to this one in place.
     */
    private List<CircleVo> circleVoList = new ArrayList<CircleVo>();
    private RedPoint mRedPoint;
    /**
     * Load-more cursor: the id of the last raw entry of the latest page, counting entries with no
     * circle. It stays 0 until a non-empty page arrives.
     */
    private int lastId;
    private List<NewestVo> listVo;
    /**
     * 0正在刷新，1是空闲
     */
    private int refreshState = START;
    private int pageFlag = LOADING;
    /**
     * Compared with the raw page size to decide whether load-more stays on. The request itself
     * sends a literal 15, so the two must change together.
     */
    private int pageSize = 15;
    /**
     * Request code for fetching one circle before opening it.
     */
    private static final int GETCIRCLEINFO = 2;
    /**
     * Loading dialog shown during the circle lookup and closed in onFinished.
     */
    private Dialog dialog;

    @Override
    public View initViews() {
        listVo = new ArrayList<NewestVo>();
        view = View.inflate(getActivity(), R.layout.fragment_circle, null);
        mNewsListView = (XListView) view.findViewById(R.id.mNewsListView);
        mNewsListView.setPullLoadEnable(true);
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setXListViewListener(this);

        mNewsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {

                // The row is read through the parent's adapter, and a row with no item gives null,
                // so the tap is ignored.
                CircleVo circleVo = (CircleVo) parent.getAdapter().getItem(position);
                if (circleVo != null) {
                    goCircleDetail(circleVo);
                }
            }
        });

        // Fetches the first page as soon as the view is built.
        getNewsList(REFRESHDATA);

        return view;
    }

    /**
     * 查询圈子
     */
    public void goCircleDetail(Circle circle) {
        // Asks the server for the circle's current data instead of opening it directly, and the
        // GETCIRCLEINFO reply decides whether the user may enter. The dialog is created after the
        // request is queued and stays until onFinished.
        String url = MyApplication.EXHIBATION_HOST + "/phone/circle/getSingle.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("circleId", circle.getCircleid() + "");
        PostEntity postEntity = new PostEntity(this, GETCIRCLEINFO, ManageCircleEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
        dialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "");
    }

    /**
     * 获取资讯列表
     *
     * @param statue
     */
    private void getNewsList(int statue) {

        String url = MyApplication.EXHIBATION_HOST + "/phone/newest/get.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("pageSize", "15");
        params.addBodyParameter("type", "3");
        // Only load-more sends the cursor. A refresh leaves out lastId, so the server returns the
        // first page.
        if (statue == LOADINGDATA) {
            params.addBodyParameter("lastId", lastId + "");
        }

        PostEntity postEntity = new PostEntity(this, statue, MyAreaData.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }


    /**
     * 将单条 最新资讯信息 拆分开
     */
    private List<CircleVo> getCircleList(Object obj) {
        // Each raw entry may or may not carry a circle, and only those that do become rows.
        List<NewestVo> circleVoNewestList = ((MyAreaData) obj).getResInfo().getListNewestVo();
        List<CircleVo> circles = new ArrayList<CircleVo>();
        for (NewestVo newestVo : circleVoNewestList) {
            if (newestVo.getCircleVo() != null) {
                circles.add(newestVo.getCircleVo());
            }
        }
        // A short page of raw entries counts as the last one and switches load-more off. Entries
        // that lack a CircleVo still count towards the page size.
        if (circleVoNewestList.size() < pageSize) {
            mNewsListView.setPullLoadEnable(false);
        } else {
            mNewsListView.setPullLoadEnable(true);
        }
        // An empty page leaves lastId as it was. Otherwise, for example, 15 entries whose last id
        // is 230 keep load-more on and make 230 the next cursor, while a page of 9 entries turns
        // load-more off.
        if (circleVoNewestList.size() > 0) {
            lastId = circleVoNewestList.get(circleVoNewestList.size() - 1).getId();
        }
        return circles;
    }

    /**
     * 消除小红点
     */
    public void RedPoint() {
        // Marks the circle badge (type 1) as read on the server; the reply comes back under code
        // 35.
        String url = MyApplication.EXHIBATION_HOST + "/phone/tipsBadge/setRead.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("type", "1");
        PostEntity postEntity = new PostEntity(this, 35, TradeBase.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    public void onReceiveMsg(Object object, int statusCode) {
        // A reply with no parsed object is dropped without touching the list.
        if (object == null) {
            return;
        }
        switch (statusCode) {
            case REFRESHDATA:
                // A refresh replaces the list and adapter outright, dropping every page loaded
                // before.
                circleVoList = getCircleList(object);
                myAdapter = new CircleLvAdapter(getActivity(), circleVoList);
                mNewsListView.setAdapter(myAdapter);
                break;
            case LOADINGDATA:
                List<CircleVo> list = getCircleList(object);
                // Appends to the list the current adapter already holds, so a notify is enough. An
                // adapter is built here only if no refresh reply has arrived yet.
                circleVoList.addAll(list);
                if (myAdapter != null) {
                    myAdapter.notifyDataSetChanged();
                } else {
                    myAdapter = new CircleLvAdapter(getActivity(), circleVoList);
                    mNewsListView.setAdapter(myAdapter);
                }
                break;
            case 35:
                if (35 == statusCode && object instanceof TradeBase) {
                    TradeBase tradeBase = (TradeBase) object;
                    // State 0 tells the host activity to clear badge 1, and the cast requires the
                    // host to implement RedPoint. State 1 shows the server's message, and any
                    // other state shows a generic toast.
                    if (tradeBase.getState() == 0) {
                        mRedPoint = (RedPoint) getActivity();
                        mRedPoint.setRead(1);
                    } else if (1 == tradeBase.getState()) {
                        Toast.makeText(getActivity(), tradeBase.getStateInfo(), Toast.LENGTH_LONG).show();
                    } else {
                        ToastTools.show(getActivity());
                    }
                }
                break;

            case GETCIRCLEINFO:
                ManageCircleEntity se = (ManageCircleEntity) object;
                if (se.getState() == 0) {
                    ManageCircleEntity.ResInfo mResInfo = se.getResInfo();
                    if (mResInfo == null) return;
                    CircleVo circleSign = mResInfo.getCircleVo();
                    String userRole = mResInfo.getSelfRole();
                    // A circle with visit type MEMBER needs a logged-in user who is either its
                    // MASTER or has joined it; otherwise a toast is shown and nothing opens. Other
                    // visit types open straight away.
                    if ( "MEMBER".equals(circleSign.getVisittype()) ) {
                        if(!NewApplication.instance.isLogin()){
                            ToastTools.show(getActivity(), "请先登录");
                            return;
                        }
                        if(!CircleMemRole.MASTER.equals(userRole) && !circleSign.isIfJoin()){
                            ToastTools.show(getActivity(), "私密圈子");
                            return;
                        }
                    }
                    startCircleDetail(userRole, circleSign);
                } else {
                    ToastTools.show(getActivity(), se.getStateInfo());
                }
                break;
        }
    }

    /**
     * 点击进入圈子首页通知
     *
     * @param userRole 圈子身份
     */
    private void startCircleDetail(String userRole, CircleVo circleSign) {
        // Passes the circle and the user's role to the detail screen under the keys circleVo and
        // userRole.
        Intent intent = new Intent(getActivity(), CircleDetailActivity.class);
        intent.putExtra("circleVo", circleSign);
        intent.putExtra("userRole", userRole);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {

        // Ignored while a list request is in flight. The flag is set after the request is queued
        // and cleared in onFinished.
        if (refreshState != LOADING) {
            getNewsList(REFRESHDATA);
            refreshState = LOADING;
        }

    }

    @Override
    public void onLoadMore() {

        if (refreshState != LOADING) {
            getNewsList(LOADINGDATA);
            refreshState = LOADING;
        }

    }

    @Override
    public void onFinished() {

        // Runs when a request ends, whatever its code. It stops both list spinners, frees the list
        // for the next pull and closes the lookup dialog.
        mNewsListView.stopRefresh();
        mNewsListView.stopLoadMore();
        refreshState = START;
        LoadingDialogUtils.closeDialog(dialog);
    }

}
