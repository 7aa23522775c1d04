/*
 * Lists the circles of the currently selected area in a pull-to-refresh list, with a header row of
 * shortcut entries. Each request is posted through HttpUtils with a request-type code, and
 * onReceiveMsg branches on that code; onFinished then resets the list indicators, the busy flag
 * and the loading dialog. Paging is keyed: lastId holds the id of the last circle received,
 * refresh clears it, and load-more sends it so the server returns the next page of up to pageSize
 * circles. Tapping a row first fetches that circle's details and opens the detail page only when
 * the visibility rules allow. A broadcast receiver marks a circle as joined in place. EventBus
 * events and a change of area reload the list from the first page, and onDestroy undoes both
 * registrations.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.util.UserUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.tradecircle.adapter.CircleLvAdapter;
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

public class AllCirclesActivity extends BaseActivity implements XListView.IXListViewListener {

    /**
     * These request-type codes are passed to PostEntity and matched in onReceiveMsg; they are
     * separate from the START/LOADING busy flags below.
     */
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    private static final int GETCIRCLEINFO = 2;
    private Dialog dialog;
    private List<CircleVo> circleList;
    private CircleLvAdapter adapter;
    private RelativeLayout rlTop;
    private XListView listView;
    private LinearLayout lyBack;
    private TextView tvTop;
    private ImageView ivAddress;
    private LinearLayout lyCare, lyCreate, lyJoin, lySearch;
    private JoinSuccessReceiver receiver;
    /**
     * A null lastId means the next list request asks for the first page.
     */
    private Integer lastId;
    private ImageView ivCreteCircle;
    private View headView;
    /**
     * Busy flag shared by onRefresh and onLoadMore: LOADING blocks new list requests until
     * onFinished sets it back to START.
     */
    private int refreshState = START;
    /**
     * Sent as the page size and also used as the threshold in getNetListInfo: a page shorter than
     * this disables pull-to-load.
     */
    private int pageSize = 15;
    private LinearLayout lySelectIcon;

    public static final int START = 1;
    public static final int LOADING = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_list);
        listView = (XListView) findViewById(R.id.lv_circles);
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        tvTop = (TextView) findViewById(2131370825);

        ivAddress = (ImageView) findViewById(R.id.adress);
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        lySelectIcon = (LinearLayout) findViewById(R.id.ly_select_icon);
        //初始化头部
        headView = LayoutInflater.from(this).inflate(R.layout.all_circle_list_head, listView, false);
        lyCare = (LinearLayout) headView.findViewById(R.id.ly_care);
        lyCreate = (LinearLayout) headView.findViewById(R.id.ly_create);
        lyJoin = (LinearLayout) headView.findViewById(R.id.ly_join);
        lySearch = (LinearLayout) headView.findViewById(R.id.ly_search);
        ivCreteCircle = (ImageView) findViewById(R.id.iv_share);
        ivCreteCircle.setImageResource(R.mipmap.more_select);
        ivCreteCircle.setVisibility(View.VISIBLE);
        listView.addHeaderView(headView);
        listView.setXListViewListener(this);
        initData();
        initReceiver();
        EventBusUtils.getInstance().register(this);
    }

    public void initData() {

        TreasureExploreUtils.INSTANCE.explore(1121);

        //设置区域
        lyBack.setOnClickListener(this);
        // The title shows the area name, and getCircleList sends the same area's layer, so the
        // title and the list stay in step.
        tvTop.setText(NewApplication.instance.getAreaEntity().getName());
        ivAddress.setVisibility(View.VISIBLE);
        lySelectIcon.setVisibility(View.VISIBLE);

        rlTop.setOnClickListener(this);
        lyCare.setOnClickListener(this);
        lyJoin.setOnClickListener(this);
        lyCreate.setOnClickListener(this);
        ivCreteCircle.setOnClickListener(this);
        lySearch.setOnClickListener(this);
        // The first load runs with lastId still null, so it fetches page one.
        getCircleList(REFRESH);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through parent.getAdapter() rather than the adapter field, so
                // header rows stay in the position count; header rows yield null, which the check
                // below skips.
                CircleVo item = (CircleVo) parent.getAdapter().getItem(position);
                //判断是不是空,进入圈子详情
                if (item != null) {
                    goCircleDetail(item);
                }
            }
        });
    }

    /**
     * 重新设置加入按钮
     */
    private void resetJoinBt(Intent intent) {
        // A missing extra gives -1, and the method returns early. Before the first list arrives,
        // circleList is null and the method also returns early. Only the first matching circle is
        // flagged, and no request is made.
        int circleId = intent.getIntExtra("circleId", -1);
        if (circleId == -1 || circleList == null) {
            return;
        }
        for (CircleVo circle : circleList) {
            if (circleId == circle.getCircleid()) {
                circle.setIfJoin(true);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void initReceiver() {
        receiver = new JoinSuccessReceiver();
        receiver.setListener(new JoinSuccessReceiver.JoinSuccessListener() {
            @Override
            public void joinSuccess(Intent intent) {
                resetJoinBt(intent);
            }
        });
        IntentFilter filter = new IntentFilter();
        // This action string must match the one used when a join succeeds elsewhere, or
        // resetJoinBt never runs.
        filter.addAction("joinCircleSuccess");
        registerReceiver(receiver, filter);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Clearing lastId before the request makes the server return the first page instead of the
        // one after the last loaded item.
        lastId = null;
        getCircleList(REFRESH);
    }

    /**
     * 获取圈子列表，status = 0,刷新，status = 1,加载更多
     */
    public void getCircleList(int status) {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circle/get.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        // The body carries the area layer, the page size, lastId only when paging, and a fixed
        // trade layer.
        params.addBodyParameter("kqLayer", NewApplication.instance.getAreaEntity().getLayer());
        params.addBodyParameter("pageSize", pageSize + "");
        //分页，传入上一页最后一条的id
        if (lastId != null) {
            params.addBodyParameter("lastId", lastId + "");
        }
        //圈子的贸易分类
        params.addBodyParameter("tradeLayer", "dzha");
        // The status argument becomes the request type, so the reply lands in the REFRESH or LOAD
        // branch of onReceiveMsg.
        PostEntity postEntity = new PostEntity(this, status, CircleListEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }


    /**
     * 启动我的圈子页面
     */
    private void startMyCircle(int pageType) {
        Intent intent = new Intent(AllCirclesActivity.this, MyCircleActivity.class);
        intent.putExtra("pageType", pageType);
        startActivity(intent);
    }


    private void startCircleDetail(String userRole, CircleVo circleVo) {
        Intent intent = new Intent(AllCirclesActivity.this, CircleDetailActivity.class);
        intent.putExtra("circleVo", circleVo);
        intent.putExtra("userRole", userRole);
        startActivity(intent);
    }


    /**
     * Takes a Circle, but the item click passes a CircleVo. The reply is routed as GETCIRCLEINFO,
     * and the detail page opens from onReceiveMsg, not from here.
     */
    public void goCircleDetail(Circle circle) {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circle/getSingle.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("circleId", circle.getCircleid() + "");
        PostEntity postEntity = new PostEntity(this, GETCIRCLEINFO, ManageCircleEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
        // Kept in a field so onFinished can close it when the request ends.
        dialog = LoadingDialogUtils.createLoadingDialog(AllCirclesActivity.this, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.ly_create:
                //判断是否登陆
                if (!NewApplication.instance.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // The three login-gated header entries all open MyCircleActivity, with pageType 1,
                // 2 and 3 for create, join and care. A user who is not logged in is sent to
                // LoginActivity instead.
                startMyCircle(1);
                break;
            case R.id.ly_join:
                //判断是否登陆
                if (!NewApplication.instance.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                startMyCircle(2);
                break;
            case R.id.ly_care:
                //判断是否登陆
                if (!NewApplication.instance.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                startMyCircle(3);
                break;
            case R.id.ly_search:
                startActivity(new Intent(AllCirclesActivity.this, SearchCircleActivity.class));
                break;
            case R.id.iv_share:
                // Opens the create page only when UserUtils.isIdentify accepts the current user
                // for the given role; otherwise it shows a toast and stops.
                boolean identify = UserUtils.isIdentify(NewApplication.instance.getCurrentUser(), "CHCI");
                if (!identify) {
                    ToastTools.show(AllCirclesActivity.this, "非CHCI用户不能创建圈子！");
                    return;
                }
                Intent intent = new Intent(this, CreateCircleActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_top:
                // Request code 0 here is the value onActivityResult checks before applying the
                // chosen area.
                MallChangeAddressActivity.startForResultNotMall(this, 0);
                break;
            default:
                break;
        }
    }


    /**
     * 获取返回来的圈子列表
     */
    private List<CircleVo> getNetListInfo(Object response) {
        // A null list gives an empty list and leaves lastId and the pull-load state unchanged.
        // Otherwise lastId takes getId() of the last circle, which is a different field from the
        // getCircleid() used for detail and join lookups.
        List<CircleVo> newCircles = ((CircleListEntity) response).getResInfo().getCircles();
        if (newCircles == null) {
            return new ArrayList<CircleVo>();
        }
        if (newCircles.size() > 0) {
            //获取最后一个圈子
            CircleVo lastCircle = newCircles.get(newCircles.size() - 1);
            lastId = lastCircle.getId();
        }
        // A short page means there is no more data. For example, 15 items keep pull-to-load on,
        // while 7 or 0 turn it off.
        if (newCircles.size() < pageSize) {
            listView.setPullLoadEnable(false);
        } else {
            listView.setPullLoadEnable(true);
        }
        return newCircles;
    }

    @Override
    public void onReceiveMsg(Object msg, int requestType) {
        //第一次获取列表数据
        if (requestType == REFRESH) {
            // REFRESH replaces both the list and the adapter, dropping any pages loaded before.
            circleList = getNetListInfo(msg);
            adapter = new CircleLvAdapter(this, circleList);
            listView.setAdapter(adapter);
        }
        //上拉加载
        if (requestType == LOAD) {
            List<CircleVo> newItemCricls = getNetListInfo(msg);
            // LOAD appends to circleList, so a REFRESH reply must have set it first.
            circleList.addAll(newItemCricls);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new CircleLvAdapter(this, circleList);
                listView.setAdapter(adapter);
            }
        }
        //获取圈子信息
        if (requestType == GETCIRCLEINFO) {
            ManageCircleEntity manageCircleEntity = (ManageCircleEntity) msg;
            ManageCircleEntity.ResInfo resInfo;
            String selfRole;
            CircleVo currentCircle;
            // Only state 0 with a non-null resInfo can open the detail page. For a circle whose
            // visit type is MEMBER, the user must be logged in, and must also be the MASTER or
            // have joined. For example, a logged-in user who has not joined and is not MASTER gets
            // the "私密圈子" toast.
            if (manageCircleEntity.getState() == 0) {
                if ((resInfo = manageCircleEntity.getResInfo()) == null) {
                    return;
                }
                currentCircle = resInfo.getCircleVo();
                selfRole = resInfo.getSelfRole();
                if ("MEMBER".equals(currentCircle.getVisittype())) {
                    if (!NewApplication.instance.isLogin()) {
                        ToastTools.show(this, "请先登录");
                        return;
                    } else if (!CircleMemRole.MASTER.equals(selfRole) && !currentCircle.isIfJoin()) {
                        ToastTools.show(this, "私密圈子");
                        return;
                    }
                }
                startCircleDetail(selfRole, currentCircle);
            } else {
                ToastTools.show(this, manageCircleEntity.getStateInfo());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK is handled, and data is then read without a null
        // check.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String lastName = data.getStringExtra("lastName");
            tvTop.setText(lastName);
            AreaEntity areaEntity = (AreaEntity) data.getSerializableExtra("areaEntity");
            // The area change is applied before refresh and before the "address_change" broadcast,
            // so both run after the new area is set.
            ChangeAllArea.changAll(areaEntity, EnumLocationStatus.MANUALMANUAL);
            refresh();
            sendBrocast();
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered only if initReceiver created it, and the EventBus
        // registration from onCreate is undone before the base class is destroyed.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }

    private void sendBrocast() {
        Intent intent = new Intent();
        intent.setAction("address_change");
        sendBroadcast(intent);
    }

    @Override
    public void onRefresh() {
        // Ignores the gesture while a list request is in flight. A pull during loading does
        // nothing until onFinished clears the flag.
        if (refreshState != LOADING) {
            refreshState = LOADING;
            refresh();
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            refreshState = LOADING;
            getCircleList(LOAD);
        }
    }

    @Override
    public void onFinished() {
        // Runs for every request type, so both indicators stop and the busy flag resets even after
        // a detail fetch.
        listView.stopLoadMore();
        listView.stopRefresh();
        refreshState = START;
        LoadingDialogUtils.closeDialog(dialog);
    }

    /**
     * Creating or dismissing a circle, joining or quitting, following, and editing circle info
     * each trigger refresh, which reloads from the first page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissCircleEvent(EBMsgEvent.OnCreateOrDismissCircleEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitCircleEvent(EBMsgEvent.JoinOrQuitCircleEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOrNotEvent(EBMsgEvent.followOrNotEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onchangeCircleInfoEvent(EBMsgEvent.changeCircleInfoEvent event) {
        refresh();
    }

}
