/*
 * Shows a paged list of trade circles for one of three views chosen by the pageType extra
 * (created, followed, or joined by default), and opens a circle's detail screen after fetching
 * that circle's info. Requests go out through HttpUtils with a request code (REFRESH, LOAD,
 * GETCIRCLEINFO) that comes back in onReceiveMsg. onFinished ends each request by stopping the
 * list animations and clearing the loading state. refreshState and refreshPending keep refreshes
 * to one at a time: a refresh asked for while a request runs is queued and replayed when it ends.
 * Broadcasts and EventBus events keep circleList in step with joins, dissolves, follows and edits
 * made on other screens.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.CircleLvAdapter;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.CircleListEntity;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.ManageCircleEntity;
import com.belviro.android.tradecircle.entity.myArea.Circle;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;
import com.belviro.android.tradecircle.receiver.JoinSuccessReceiver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class MyCircleActivity extends BaseActivity implements XListView.IXListViewListener {

    /**
     * Values of refreshState: LOADING while a list request is in flight, START when idle.
     */
    public static final int LOADING = 0;
    public static final int START = 1;
    /**
     * Request codes passed as the what of each PostEntity and handed back as code in onReceiveMsg,
     * so the handler knows which call a reply answers.
     */
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    private static final int GETCIRCLEINFO = 2;
    /**
     * 我创建的
     */
    public static final int MY_CREATE = 1;
    /**
     * 我加入的
     */
    public static final int MY_JOIN = 2;
    /**
     * 我关注的
     */
    public static final int MY_CONCERN = 3;
    private XListView listView;
    private CircleLvAdapter adapter;
    private View headView;
    private LinearLayout lyBack;
    private TextView tvTop;
    private int pageSize = 15;
    /**
     * Paging cursor holding the id of the last item of the latest page; null means the next
     * request fetches the first page.
     */
    private Integer lastId;
    private int pageType;// 1我创建的    2我加入的圈子    3 我关注的
    private int refreshState = START;  //浏览的状态，防止往下滑动浏览数据时重复加载
    private JoinSuccessReceiver receiver;
    private Dialog dialog;
    /**
     * The list the adapter is built over; it is replaced on each refresh, appended to on
     * load-more, and edited in place by the broadcast handlers.
     */
    private List<CircleVo> circleList = new ArrayList<>();
    /**
     * Set when a refresh is requested while another request runs, so onFinished can start it
     * afterwards instead of dropping it.
     */
    private boolean refreshPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_list);
        listView = findViewById(R.id.lv_circles);
        // Inflated with the list as parent but not attached, so its layout params fit the list;
        // addHeaderView then places it above the rows.
        headView = LayoutInflater.from(this).inflate(R.layout.trade_search_item, listView, false);
        lyBack = findViewById(R.id.ly_back);
        tvTop = findViewById(R.id.tv_top);
        listView.setXListViewListener(this);
        listView.addHeaderView(headView);
        initData();
        // The first load goes through requestRefresh so it sets refreshState to LOADING and blocks
        // pull gestures until it finishes.
        requestRefresh();
        initReceiver();
        EventBusUtils.getInstance().register(this);
    }

    private void initData() {
        // Defaults to 0 when the extra is absent; then no title is set and getCircleList falls
        // through to the joined-circles URL.
        pageType = getIntent().getIntExtra("pageType", 0);
        lyBack.setOnClickListener(this);
        headView.setOnClickListener(this);
        if (pageType == MY_CREATE) {
            tvTop.setText("我创建的");
        } else if (pageType == MY_CONCERN) {
            tvTop.setText("我关注的");
        } else if (pageType == MY_JOIN) {
            tvTop.setText("我加入的");
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem is taken from the list's own adapter so header positions are accounted
                // for; a position without a CircleVo, such as the search header, gives null and is
                // ignored.
                CircleVo circle = (CircleVo) parent.getAdapter().getItem(position);
                if (circle == null) {
                    return;
                }
                goCircleDetail(circle);
            }
        });
    }

    private void initReceiver() {
        receiver = new JoinSuccessReceiver();
        receiver.setListener(new JoinSuccessReceiver.JoinSuccessListener() {
            @Override
            public void joinSuccess(Intent data) {
                resetJoinBt(data);
            }
        });
        receiver.setDismissCircleListener(new JoinSuccessReceiver.DismissCircleListener() {
            @Override
            public void dismiss(Intent data) {
                dismissCircleAction(data);
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("joinCircleSuccess");
        filter.addAction("dissolveCircle");
        // Paired with unregisterReceiver in onDestroy, where this registration is released.
        registerReceiver(receiver, filter);
    }


    /**
     * 解散圈子后移除list数据
     *
     * @param data
     */
    private void dismissCircleAction(Intent data) {
        // -1 marks a broadcast without a circle id, which is ignored.
        int circleId = data.getIntExtra("circleId", -1);
        if (circleId == -1) return;
        for (CircleVo vo : circleList) {
            if (circleId == vo.getCircleid()) {
                // Only the first matching circle is removed, and the loop breaks right after
                // remove because continuing a for-each over a list it just changed would throw
                // ConcurrentModificationException.
                circleList.remove(vo);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    //加入之后重置加入按钮
    private void resetJoinBt(Intent data) {
        int circleId = data.getIntExtra("circleId", -1);
        if (circleId == -1) return;
        for (CircleVo vo : circleList) {
            if (circleId == vo.getCircleid()) {
                // Only the local flag is flipped and the row redrawn; no request is sent.
                vo.setIfJoin(true);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void startCircleDetail(String selfRole, CircleVo circleVo) {
        Intent intent = new Intent(this, CircleDetailActivity.class);
        intent.putExtra("circleVo", circleVo);
        intent.putExtra("userRole", selfRole);
        startActivity(intent);
    }

    /***
     * 刷新
     */
    private void refresh() {
        // Clearing the cursor makes getCircleList omit lastId, so the server returns the first
        // page.
        lastId = null;
        getCircleList(REFRESH);
    }

    private void requestRefresh() {
        // A request is running, so the refresh is remembered for onFinished; several events during
        // one load collapse into a single follow-up refresh.
        if (refreshState == LOADING) {
            refreshPending = true;
            return;
        }
        refreshState = LOADING;
        refresh();
    }

    public void goCircleDetail(Circle circle) {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circle/getSingle.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        // Only the circle id is sent; the reply, handled under GETCIRCLEINFO, carries the full
        // CircleVo and the user's role.
        params.addBodyParameter("circleId", circle.getCircleid() + "");
        PostEntity entity = new PostEntity(this, GETCIRCLEINFO, ManageCircleEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
        // This dialog is closed in onFinished when the request ends.
        dialog = LoadingDialogUtils.createLoadingDialog(this, "");
    }

    public void getCircleList(int what) {
        String url = "";
        // MY_CREATE and MY_CONCERN have their own endpoints; any other pageType, MY_JOIN included,
        // uses the joined-circles endpoint.
        if (pageType == MY_CREATE) {
            url = MyApplication.EXHIBATION_HOST + "/phone/circle/getCreate.do";
        } else if (pageType == MY_CONCERN) {
            url = MyApplication.EXHIBATION_HOST + "/phone/circleFollow/get.do";
        } else {
            url = MyApplication.EXHIBATION_HOST + "/phone/circle/getJoin.do";
        }
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("pageSize", pageSize + "");
        // lastId is sent only once a page has set it; e.g. after a first page whose last item has
        // id 42, the next load-more sends lastId=42 with pageSize=15.
        if (lastId != null)
            params.addBodyParameter("lastId", lastId + "");
        // what is the request code returned to onReceiveMsg, where REFRESH replaces the list and
        // LOAD appends to it.
        PostEntity postEntity = new PostEntity(this, what, CircleListEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.ly_search:
                Intent intent = new Intent(this, SearchCircleActivity.class);
                intent.putExtra("searchType", pageType);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }


    @Override
    public void onRefresh() {
        // Unlike requestRefresh, a pull during a load is dropped rather than queued; onFinished
        // still stops the pull animation.
        if (refreshState != LOADING) {
            refreshState = LOADING;
            refresh();
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            refreshState = LOADING;
            // lastId is kept, so the server continues after the last loaded item.
            getCircleList(LOAD);
        }
    }

    private List<CircleVo> getNetListInfo(Object data) {
        List<CircleVo> circleList = null;
        CircleListEntity entity = (CircleListEntity) data;
        circleList = entity.getResInfo().getCircles();
        // A missing list yields an empty one and leaves lastId and the load-more setting
        // untouched.
        if (circleList == null) return new ArrayList<>();
        if (circleList.size() > 0)
            lastId = circleList.get(circleList.size() - 1).getId();
        // A short page means no more data: with pageSize 15, a page of 9 disables load-more, while
        // a full page of 15 leaves it on and the next load, possibly empty, decides.
        if (circleList.size() < pageSize || circleList.size() == 0) listView.setPullLoadEnable(false);
        return circleList;
    }

    @Override
    public void onReceiveMsg(Object t, int code) {
        if (code == REFRESH) {
            TradeBase base = (TradeBase) t;
            if (base.getState() == 0) {
                // Re-enabled before getNetListInfo, which turns it off again if this first page is
                // short.
                listView.setPullLoadEnable(true);
                circleList = getNetListInfo(t);
                // A new adapter is built because circleList now refers to a different list object
                // than the old adapter was given.
                adapter = new CircleLvAdapter(this, circleList, pageType);
                adapter.setShowFirstLine(false);
                listView.setAdapter(adapter);
            } else {
                ToastTools.show(this, base.getStateInfo());
            }
        }
        if (code == LOAD) {
            TradeBase base = (TradeBase) t;
            if (base.getState() == 0) {
                List<CircleVo> circleList = getNetListInfo(t);
                // Appends to the field list the adapter was created with, so notifyDataSetChanged
                // shows the new rows as long as the adapter reads that list.
                this.circleList.addAll(circleList);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    // Covers a load-more answered before any refresh has succeeded.
                    adapter = new CircleLvAdapter(this, this.circleList, pageType);
                    adapter.setShowFirstLine(false);
                    listView.setAdapter(adapter);
                }
            } else {
                ToastTools.show(this, base.getStateInfo());
            }
        }
        if (code == GETCIRCLEINFO) {
            ManageCircleEntity circleEntity = (ManageCircleEntity) t;
            if (circleEntity.getState() == 0) {
                ManageCircleEntity.ResInfo resInfo = circleEntity.getResInfo();
                // A success without resInfo opens nothing.
                if (resInfo == null) {
                    return;
                }
                CircleVo circle = resInfo.getCircleVo();
                String selfRole = resInfo.getSelfRole();
                //私密圈子，非圈主且未加入无法进入
                if ("MEMBER".equals(circle.getVisittype())) {
                    if (!NewApplication.instance.isLogin()) {
                        ToastTools.show(this, "请先登录");
                        return;
                    }
                    if (!CircleMemRole.MASTER.equals(selfRole)) {
                        if (!circle.isIfJoin()) {
                            ToastTools.show(this, "私密圈子");
                            return;
                        }
                    }
                }
                startCircleDetail(selfRole, circle);
            } else {
                ToastTools.show(this, circleEntity.getStateInfo());
            }
        }
    }

    @Override
    public void onFinished() {
        // Both are stopped because this callback does not know whether a refresh or a load-more
        // just ended.
        listView.stopLoadMore();
        listView.stopRefresh();
        // Clearing LOADING here is what lets the next pull, load-more or queued refresh start.
        refreshState = START;
        LoadingDialogUtils.closeDialog(dialog);
        // The queued refresh runs only after the state reset above; otherwise requestRefresh would
        // queue it again.
        if (refreshPending) {
            refreshPending = false;
            requestRefresh();
        }
    }

    /**
     * Each subscribed event, delivered on the main thread, reloads the list through requestRefresh
     * so a running load is not overlapped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissCircleEvent(EBMsgEvent.OnCreateOrDismissCircleEvent event) {
        requestRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitCircleEvent(EBMsgEvent.JoinOrQuitCircleEvent event) {
        requestRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOrNotEvent(EBMsgEvent.followOrNotEvent event) {
        requestRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onchangeCircleInfoEvent(EBMsgEvent.changeCircleInfoEvent event) {
        requestRefresh();
    }

}
