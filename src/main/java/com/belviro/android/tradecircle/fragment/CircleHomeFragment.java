/*
 * Shows a trade-circle home screen: a horizontal strip of circles in a list header above a
 * pull-to-refresh list of recommended topics. refresh() posts two requests through HttpUtils, each
 * tagged with a status code, and onReceiveMsg dispatches each parsed reply by that code;
 * onFinished then ends the pull indicators and closes the loading dialog. Topics are paged by
 * cursor: topicLastId holds the id of the last topic received and is sent with each load-more
 * request. refreshState stops a pull-to-refresh or load-more from starting while one is pending,
 * and EventBus circle events trigger a full reload.
 */
package com.belviro.android.tradecircle.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.AllCirclesActivity;
import com.belviro.android.tradecircle.activity.CircleDetailActivity;
import com.belviro.android.tradecircle.activity.TopicDetailActivity;
import com.belviro.android.tradecircle.adapter.HomeHeadRcAdapter;
import com.belviro.android.tradecircle.adapter.TopicLvAdapter;
import com.belviro.android.tradecircle.entity.circle.CircleListEntity;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.ManageCircleEntity;
import com.belviro.android.tradecircle.entity.circle.TopicListEntity;
import com.belviro.android.tradecircle.entity.myArea.Circle;
import com.belviro.android.tradecircle.entity.myArea.CircleSubjectVo;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class CircleHomeFragment extends BaseFragment implements
        XListView.IXListViewListener {

    private View mainView;
    private XListView listView;

    private TopicLvAdapter circleLvAdapter;
    private List<CircleSubjectVo> topicList;

    private CircleVo circleVo;

    private Dialog dialog;

    /**
     * Status codes double as request tags: each is handed to a PostEntity and comes back as the
     * status argument of onReceiveMsg. GETCIRCLES has no initializer, so it is 0, which keeps the
     * four codes 0 to 3 distinct.
     */
    private static int GETCIRCLES;//获取圈子列表
    private static int TOPIC_REFRESH = 1;//刷新
    private static int TOPIC_LOAD = 2;//加载
    private static int GETCIRCLEINFO = 3;//单个圈子信息

    /**
     * 返回正在加载
     */
    public final static int LOADING = 0;

    /**
     * 返回开始刷新完毕
     */
    public final static int START = 1;

    /**
     * START while idle, LOADING from a user pull until onFinished; onRefresh and onLoadMore ignore
     * a new pull while it is LOADING.
     */
    private int refreshState = START;

    private int type = 0;

    private int circlePageSize = 15;
    private int cirleLastId = 0;

    private int topicPageSize = 15;
    /**
     * Cursor for load-more: the id of the last topic in the newest page, reset to 0 by refresh().
     */
    private int topicLastId = 0;

    private View headView;
    private LinearLayout lyAllCircle;
    private RecyclerView recyclerView;

    @Override
    public View initViews() {
        // The views and listeners are built only once; a later call returns the cached view before
        // the first refresh and the EventBus registration, so both happen once per fragment
        // instance.
        if (mainView != null) {
            return mainView;
        }
        mainView = View.inflate(getActivity(), R.layout.fragment_trade_home_circle, null);
        headView = View.inflate(getActivity(), R.layout.trade_home_head, null);
        recyclerView = headView.findViewById(com.belviro.base_library.R.id.recyclerView);
        lyAllCircle = headView.findViewById(R.id.ly_all_circle);
        lyAllCircle.setOnClickListener(this);
        listView = (XListView) mainView.findViewById(R.id.lv_topic_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal layout so the header's circles scroll sideways above the vertical topic list.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        listView.setXListViewListener(this);
        // The header is added before any adapter is set, which older Android releases require for
        // list headers.
        listView.addHeaderView(headView);

        //查看话题详情
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count the list's header rows, so the item is read through the parent's
                // adapter, which includes them; a row without an item yields null and is ignored.
                CircleSubjectVo subjectVo = (CircleSubjectVo)parent.getAdapter().getItem(position);
                if (subjectVo != null) {
                    TopicDetailActivity.startActivity(getActivity() ,subjectVo.getId());
                }
            }
        });

        // This first load does not set refreshState to LOADING, so a pull started before it
        // finishes is not blocked.
        refresh();

        EventBusUtils.getInstance().register(this);

        return mainView;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Resets both cursors and reloads the circle strip and the first page of topics; the two
     * requests are independent and can finish in either order.
     */
    public void refresh() {
        cirleLastId = 0;
        topicLastId = 0;

        getCircleList();
        getTopicList(TOPIC_REFRESH);
    }

    /**
     * 获取首页圈子列表
     */
    public void getCircleList() {

        String url = MyApplication.EXHIBATION_HOST
                + "/phone/circle/get.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        String kqLayer = NewApplication.instance.getAreaEntity().getLayer();
        params.addBodyParameter("kqLayer", kqLayer);
        // Sends the current area layer, a page size of 15 and a fixed trade layer; the reply is
        // parsed as CircleListEntity and arrives under GETCIRCLES.
        params.addBodyParameter("pageSize", circlePageSize + "");//分页大小
        //圈子的行业信息
        params.addBodyParameter("tradeLayer", "dzha");
        PostEntity entity = new PostEntity(this, GETCIRCLES, CircleListEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * 获取推荐的话题列表
     */
    public void getTopicList(final int status) {

        String url = MyApplication.EXHIBATION_HOST
                + "/phone/circleSubject/get.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");

        String kqLayer = NewApplication.instance.getAreaEntity().getLayer();
        params.addBodyParameter("kqLayer", kqLayer);
        params.addBodyParameter("pageSize", topicPageSize + "");//分页大小
        // status is also the request tag: TOPIC_REFRESH omits lastId to ask for the first page,
        // while TOPIC_LOAD sends topicLastId, the id of the last topic already shown, e.g. 120
        // after a page ending at topic 120.
        if (status != TOPIC_REFRESH) {
            params.addBodyParameter("lastId", topicLastId + "");
        }
        params.addBodyParameter("tradeLayer", "dzha");

        PostEntity entity = new PostEntity(this, status, TopicListEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    //圈子详情(根据圈子id)
    public void goCircleDetail1(Circle circle) {
        // Opens the detail screen with only the circle id, without the visibility and role checks
        // goCircleDetail applies.
        Intent i = new Intent(getActivity(), CircleDetailActivity.class);
        i.putExtra("circleId", circle.getCircleid());
        startActivity(i);
    }

    /**
     * 跳转圈子详情
     */
    public void goCircleDetail(int circleId) {
        // Fetches one circle first so onReceiveMsg can check its visibility and the user's role
        // before opening it.
        String url = MyApplication.EXHIBATION_HOST
                + "/phone/circle/getSingle.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("circleId", circleId + ""); // 圈子id
        PostEntity entity = new PostEntity(this, GETCIRCLEINFO, ManageCircleEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);

        // The dialog is created after the request is posted; onFinished closes whatever dialog
        // this field then holds.
        dialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ly_all_circle) {
            Intent intent = new Intent(getActivity(), AllCirclesActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onReceiveMsg(Object result, int status) {
        // Each reply is routed by the status it was posted with; the four codes are distinct, so
        // at most one branch runs.
        if (status == GETCIRCLES) {
            CircleListEntity circleListEntity = (CircleListEntity) result;
            List<CircleVo> circles = circleListEntity.getResInfo().getCircles();
            // A new adapter is built on every circle reply, replacing the strip's previous one.
            HomeHeadRcAdapter adapter = new HomeHeadRcAdapter(getActivity(),circles);
            adapter.setOnItemClickListener(new HomeHeadRcAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object object) {
                   // Tapped items are cast to Circle and opened through goCircleDetail, so the
                   // circle is fetched and checked again before its screen opens.
                   Circle circleVo = (Circle) object;
                   goCircleDetail(circleVo.getCircleid());
                }
            });
            recyclerView.setAdapter(adapter);
        }
        if (status == TOPIC_REFRESH) {//刷新话题列表
            TopicListEntity topicListEntity = (TopicListEntity) result;
            List<CircleSubjectVo> subjects = topicListEntity.getResInfo().getCircleSubjects();
            // A missing list leaves the current list, adapter and cursor untouched.
            if (subjects == null) {
                return;
            }
            topicList = subjects;
            // Load-more is offered only after a full page: with a page size of 15, a reply of 15
            // enables it and a reply of 9 disables it.
            if (topicList.size() < topicPageSize) {
                listView.setPullLoadEnable(false);
            } else {
                listView.setPullLoadEnable(true);
            }
            if (topicList.size() != 0) {
                // The cursor moves only when the page has items; an empty page leaves it at the 0
                // set by refresh().
                topicLastId = topicList.get(topicList.size() - 1).getId();
            }
            // A fresh adapter over the new list replaces the old one, so previously loaded pages
            // are dropped.
            circleLvAdapter = new TopicLvAdapter(getActivity(), topicList);

            circleLvAdapter.setListView(listView);
            circleLvAdapter.setHasCircleName(true);
            circleLvAdapter.setFragment(this);

            listView.setAdapter(circleLvAdapter);
        }
        if (status == TOPIC_LOAD) {//加载话题列表
            TopicListEntity topicListEntity = (TopicListEntity) result;
            // This local list shadows the field; an empty or missing page returns before the
            // load-more state or cursor change.
            List<CircleSubjectVo> topicList = topicListEntity.getResInfo().getCircleSubjects();
            if (topicList == null || topicList.size() == 0) {
                return;
            }
            if (topicList.size() < topicPageSize) {
                listView.setPullLoadEnable(false);
            } else {
                listView.setPullLoadEnable(true);
            }

            topicLastId = topicList.get(topicList.size() - 1).getId();

            // New rows are appended to the field list the current adapter was built over, so
            // notifying the adapter shows them.
            this.topicList.addAll(topicList);
            if (circleLvAdapter != null) {
                circleLvAdapter.notifyDataSetChanged();
            }
        }
        if (status == GETCIRCLEINFO) {
            ManageCircleEntity manageCircleEntity = (ManageCircleEntity) result;
            // State 0 is treated as success; any other state shows the server's stateInfo text
            // instead.
            if (manageCircleEntity.getState() == 0) {
                ManageCircleEntity.ResInfo resInfo = manageCircleEntity.getResInfo();
                if (resInfo == null) {
                    return;
                }
                CircleVo circle = resInfo.getCircleVo();
                String selfRole = resInfo.getSelfRole();
                // A circle whose visit type is MEMBER needs a logged-in user who is its MASTER or
                // has joined it; otherwise a toast is shown and nothing opens.
                if ("MEMBER".equals(circle.getVisittype())) {//如果是私密圈子
                    if (!NewApplication.instance.isLogin()) {
                        ToastTools.show(getActivity(), "请先登录");
                        return;
                    }

                    if (!CircleMemRole.MASTER.equals(selfRole)) {
                        if (!circle.isIfJoin()) {
                            ToastTools.show(getActivity(), "私密圈子");
                            return;
                        }
                    }

                }

                //构造数据发送过去
                Intent i = new Intent(getActivity(), CircleDetailActivity.class);
                i.putExtra("circleVo", resInfo.getCircleVo());
                i.putExtra("userRole", selfRole);
                startActivity(i);
            } else {
                ToastTools.show(getActivity(), manageCircleEntity.getStateInfo());
            }
        }

    }

    @Override
    public void onRefresh() {
        // A pull while a request is pending is dropped rather than queued.
        if (refreshState != LOADING) {
            refreshState = LOADING;
            refresh();
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            refreshState = LOADING;
            // Load-more keeps the topic cursor and leaves the circle strip untouched.
            getTopicList(TOPIC_LOAD);
        }
    }

    @Override
    public void onFinished() {

        // Runs after each request ends, so both pull indicators stop and refreshState returns to
        // START whichever request it was.
        listView.stopRefresh();
        listView.stopLoadMore();
        refreshState = START;

        LoadingDialogUtils.closeDialog(dialog);
    }

    @Override
    public void onDestroy() {
        // Removes the EventBus subscription made in initViews.
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }

	/*============================================事件===========================================*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissCircleEvent(EBMsgEvent.OnCreateOrDismissCircleEvent event) {//处理解散圈子的消息
        // All four subscribed events are delivered on the main thread and reload both lists from
        // the first page.
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitCircleEvent(EBMsgEvent.JoinOrQuitCircleEvent event) {//处理退出圈子的消息
        refresh();
    }

    /**
     * 关注不关注状态改变
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOrNotEvent(EBMsgEvent.followOrNotEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onchangeCircleInfoEvent(EBMsgEvent.changeCircleInfoEvent event) {
        refresh();
    }
}
