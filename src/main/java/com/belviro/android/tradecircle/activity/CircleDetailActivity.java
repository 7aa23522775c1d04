/*
 * Shows one trade circle: a header with the circle's details, a paged list of its topics, and a
 * four-slot bottom bar whose labels and actions depend on whether the user is logged out, logged
 * in but not a member, or a member with a role. Every server call goes through HttpUtils with an
 * int tag such as REFRESH, LOAD or GET_PERMISSION, and onReceiveMsg picks the branch for each
 * response by that tag, updating circleVo, userRole or the topic list. setPageState redraws the
 * bottom bar and its three popups from circleVo and userRole, so it is run again after any change
 * to them. Screens started for a result with REFRESH cause the circle to be reloaded, and two
 * broadcast actions close the screen.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.TopicLvAdapter;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.CircleJoinAuthority;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.ManageCircleEntity;
import com.belviro.android.tradecircle.entity.circle.PermissionEntity;
import com.belviro.android.tradecircle.entity.circle.TopicListEntity;
import com.belviro.android.tradecircle.entity.myArea.CircleSubjectVo;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;
import com.belviro.android.tradecircle.utils.TradeDateUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 圈子详情界面
 */
public class CircleDetailActivity extends BaseActivity implements XListView.IXListViewListener {

    /**
     * LOAD and REFRESH serve both as HttpUtils tags for topic-list requests and as
     * startActivityForResult request codes; each other constant tags one request type so
     * onReceiveMsg can tell the responses apart.
     */
    private static final int LOAD = 1;
    private static final int REFRESH = 0;
    private static final int GET_PERMISSION = 2;
    private static final int GETCIRCLEINFO = 3;
    private static final int CONCER_CIRCLE = 4;
    private static final int CANCEL_CONCER = 5;
    private static final int DISSOLVE_CIRCLE = 6;
    private static final int QUITE_CIRCLE = 7;
    /**
     * Page size for topic requests; a page shorter than this turns load-more off.
     */
    private int topicPageSize = 12;
    /**
     * Id of the last topic received; null until the first non-empty page arrives, and sent as
     * lastId with every LOAD request.
     */
    private Integer topicLastId;

    /**
     * Circle details header, added to the list so it scrolls together with the topics.
     */
    private View headView;
    /**
     * Content and window of the manager menu shown under ivSetCircle.
     */
    private View pupView;
    private PopupWindow popupWindow;
    /**
     * Content views and windows of the three bottom-bar popups: 1 is follow or unfollow, 2 is
     * verify and members, 3 is report plus quit or dissolve. The views are inflated in initData
     * and the windows are built around them in onCreate.
     */
    private View bottomPupView1,bottomPupView2,bottomPupView3;
    private PopupWindow bottomPup1,bottomPup2,bottomPup3;

    /**
     * Icons, labels and tap areas of the four bottom-bar slots; setPageState relabels them for
     * each user state.
     */
    private TextView tvBot1,tvBot2,tvBot3,tvBot4;
    private ImageView ivbot1,ivbot2,ivbot3,ivbot4;
    private RelativeLayout rlBot1,rlBot2,rlBot3,rlBot4;

    private LinearLayout lyBack;
    private ImageView ivSearch;
    private ImageView ivCircleHead;
    private TextView tvCircleName,tvHasConcern,tvMemCount,tvCreateData,tvSummary,tvCards,tvYesterday,tvRole;
    private XListView lvTopic;
    private List<CircleSubjectVo> topicList;
    private TopicLvAdapter topicAdapter;
    private ImageView ivSetCircle;
    private LinearLayout lyManagerCircle;
    /**
     * Circle shown on screen; first taken from the intent, later replaced by the GETCIRCLEINFO
     * response and changed locally after follow or unfollow.
     */
    private CircleVo circleVo;
    /**
     * Caller's role in the circle, compared against CircleMemRole constants; null means not a
     * member, which selects the non-member layout and actions.
     */
    private String userRole;
    /**
     * Id taken from circleVo.getId(), used by most requests and by the screens started from here.
     */
    private int circleId;
    /**
     * START while idle and 0 while a topic refresh or load-more is pending; REFRESH and LOADING
     * are both 0, so either pending request blocks the other until onFinished sets START again.
     */
    private int refreshState = START;
    public static final int LOADING=0;
    public static final int START =1;
    /**
     * Latest loading dialog; each request method that shows one overwrites it, and onFinished
     * closes it.
     */
    private Dialog dialog;
    /**
     * Registered in initData and unregistered in onDestroy.
     */
    private CircleDetailReceiver circleDetailReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_detail);
        headView = View.inflate(this, R.layout.circle_detail_head, null);
        ivSetCircle = (ImageView) findViewById(R.id.iv_circle_set);
        lvTopic = (XListView) findViewById(R.id.lv_topic);
        // The header is added here, before initData sets the first adapter on the list.
        lvTopic.addHeaderView(headView);
        tvCircleName = (TextView)headView.findViewById(R.id.tv_circle_name);
        tvHasConcern = (TextView) headView.findViewById(R.id.tv_has_concern);
        tvMemCount = (TextView) headView.findViewById(R.id.tv_mem_count);
        tvCreateData = (TextView) headView.findViewById(R.id.tv_create_date);
        tvSummary = (TextView) headView.findViewById(R.id.tv_summary);
        tvCards = (TextView) headView.findViewById(R.id.tv_card);
        tvYesterday = (TextView) headView.findViewById(R.id.tv_yesterday);
        ivCircleHead = (ImageView) headView.findViewById(R.id.iv_circle_head);
        tvRole = (TextView)findViewById(R.id.tv_role);
        tvRole.setVisibility(View.GONE);

        rlBot1 = (RelativeLayout)findViewById(R.id.rl_bot1);
        rlBot2 = (RelativeLayout)findViewById(R.id.rl_bot2);
        rlBot3 = (RelativeLayout)findViewById(R.id.rl_bot3);
        rlBot4 = (RelativeLayout)findViewById(R.id.rl_bot4);

        ivbot1 = (ImageView) findViewById(R.id.iv1);
        ivbot2 = (ImageView) findViewById(R.id.iv2);
        ivbot3 = (ImageView) findViewById(R.id.iv3);
        ivbot4 = (ImageView) findViewById(R.id.iv4);

        tvBot1 = (TextView) findViewById(R.id.tv1);
        tvBot2 = (TextView) findViewById(R.id.tv2);
        tvBot3 = (TextView) findViewById(R.id.tv3);
        tvBot4 = (TextView) findViewById(R.id.tv4);

        lyBack = (LinearLayout)findViewById(R.id.ly_back);
        ivSearch = (ImageView) findViewById(R.id.iv_search);

        ivSetCircle.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        // Order matters: initData reads circleVo and inflates the bottom popup views, setPageState
        // fills those views, and only then are the PopupWindows built around them; at this point
        // the popups are still null, so the null checks in setPageState skip the dismiss calls.
        initPup();
        initData();
        setPageState();

        bottomPup1 = new PopupWindow(bottomPupView1,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomPup2 = new PopupWindow(bottomPupView2,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomPup3 = new PopupWindow(bottomPupView3,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        // Loads the first topic page, which sends no lastId.
        getTopicList(REFRESH);
    }

    public void initData(){
        Intent intent = getIntent();
        // The circleVo extra is required because its id is read right away; userRole may be
        // absent, which means the user has not joined.
        circleVo = (CircleVo)intent.getSerializableExtra("circleVo");
        userRole = intent.getStringExtra("userRole");
        circleId = circleVo.getId();

        rlBot1.setOnClickListener(this);
        rlBot2.setOnClickListener(this);
        lyBack.setOnClickListener(this);

        rlBot1.setOnClickListener(this);
        rlBot2.setOnClickListener(this);
        rlBot3.setOnClickListener(this);
        rlBot4.setOnClickListener(this);

        tvCircleName.setText(circleVo.getName());
        tvHasConcern.setText("已关注 "+circleVo.getFollowNum());
        tvMemCount.setText("成员 "+circleVo.getMemberCount());
        String createDate = TradeDateUtils.longToStr(circleVo.getCreatetime(), "yyyy.MM.dd");
        tvCreateData.setText("创建于 "+createDate);
        tvSummary.setText(circleVo.getIntroduce());
        x.image().bind(ivCircleHead, circleVo.getHeadpic());
        lvTopic.setXListViewListener(this);
        // An empty adapter lets the header show before the first topic page arrives; onReceiveMsg
        // replaces it later.
        lvTopic.setAdapter(new TopicLvAdapter(this,new ArrayList<CircleSubjectVo>()));

        tvCards.setText("帖子 "+circleVo.getSubjectNum());
        tvYesterday.setText("昨天 "+circleVo.getLastDaySubjectNum());
        tvRole.setText(""+userRole);

        // All three popups share one layout; initBottomPup decides which rows each one shows.
        bottomPupView1 = View.inflate(this,R.layout.circle_detail_bottom_pup,null);
        bottomPupView2 = View.inflate(this,R.layout.circle_detail_bottom_pup,null);
        bottomPupView3 = View.inflate(this,R.layout.circle_detail_bottom_pup,null);

        // Closes this screen when either action is broadcast elsewhere in the app.
        IntentFilter filter = new IntentFilter();
        filter.addAction( "circleDismiss");
        filter.addAction( "circleSignout");
        circleDetailReceiver = new CircleDetailReceiver();
        registerReceiver(circleDetailReceiver,filter);

        lvTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // parent.getAdapter() wraps the topic adapter together with the header, so
                // positions line up with it; a tap on a header row gives null, which is skipped.
                CircleSubjectVo entity = (CircleSubjectVo)parent.getAdapter().getItem(position);
                if(entity != null ){
                    TopicDetailActivity.startActivity(CircleDetailActivity.this, entity.getId());
                }
            }
        });
    }

    //初始化管理按钮的PopupWindow
    private void initPup(){
        // Menu items report back to onClick, which handles them by view id.
        pupView = View.inflate(this,R.layout.circle_setting_pup,null);
        LinearLayout lyInviteNew = (LinearLayout) pupView.findViewById(R.id.ly_invite_new);
        LinearLayout lyManagerCircle = (LinearLayout) pupView.findViewById(R.id.ly_manager_circle);
        LinearLayout lyManageTopic = (LinearLayout) pupView.findViewById(R.id.ly_manage_topic);
        lyInviteNew.setOnClickListener(this);
        lyManagerCircle.setOnClickListener(this);
        lyManageTopic.setOnClickListener(this);

        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(pupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable set, touches outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    //设置页面状态和图标
    public void setPageState(){
        //未登录时
        if(!NewApplication.instance.isLogin()){
            // Logged out: slots 1 to 3 read follow, join and report, while slot 4 and the manager
            // icon are hidden; onClick sends any tap on a slot to login first.
            rlBot4.setVisibility(View.GONE);
            ivbot1.setImageResource(R.mipmap.circle_add_concern);
            tvBot1.setText("关注");
            tvBot2.setText("加入");
            tvBot3.setText("举报");
            ivSetCircle.setVisibility(View.GONE);
        }else if(userRole == null){//已登录，未加入
            // Logged in without a role: the same slots as logged out, but slot 1 shows the current
            // follow state.
            rlBot4.setVisibility(View.GONE);
            ivbot1.setImageResource(R.mipmap.circle_add_concern);

            //是否已关注
            if(circleVo.getIsFollow()){
                tvBot1.setText("已关注");
            }else{
                tvBot1.setText("关注");
            }

            tvBot2.setText("加入");
            tvBot3.setText("举报");
            ivSetCircle.setVisibility(View.GONE);
        }else{
            //普通成员看不到管理按钮
            if(CircleMemRole.MEMBER.equals(userRole)){
                // Manager icon: hidden for members and shown for administrators and masters; any
                // other role string leaves its visibility as it was.
                ivSetCircle.setVisibility(View.GONE);
            } else if(CircleMemRole.ADMINISTRATOR.equals(userRole)){
                ivSetCircle.setVisibility(View.VISIBLE);
            } else if(CircleMemRole.MASTER.equals(userRole)){
                ivSetCircle.setVisibility(View.VISIBLE);
            }

            // Member layout: slot 1 publishes a topic, slot 2 shows the follow state and opens
            // popup 1, slot 3 opens popup 2 and slot 4 opens popup 3.
            rlBot4.setVisibility(View.VISIBLE);
            ivbot1.setVisibility(View.GONE);
            ivbot3.setImageResource(R.mipmap.circle_more_opreate);
            ivbot4.setImageResource(R.mipmap.circle_more_opreate);
            tvBot1.setText("发布话题");

            //是否已关注
            if(circleVo.getIsFollow()){
                tvBot2.setText("已关注");
            }else{
                tvBot2.setText("关注");
            }

            tvBot3.setText("圈子");
            tvBot4.setText("更多");
        }

        // Set here so that follow and unfollow, which change the count locally, show the new
        // number.
        tvHasConcern.setText("已关注 "+ circleVo.getFollowNum());
        // Popup rows depend on isFollow and userRole, so they are rebuilt on every state change.
        initBottomPup(0,bottomPupView1);
        initBottomPup(1,bottomPupView2);
        initBottomPup(2,bottomPupView3);

        //刷新后关闭所有popup Window
        if(bottomPup1 != null){
            // Closes any open popup so none keeps labels or positions from the previous state.
            bottomPup1.dismiss();
        }
        if(bottomPup2 != null){
            bottomPup2.dismiss();
        }
        if(bottomPup3 != null){
            bottomPup3.dismiss();
        }
    }

    //初始化底部的pup
    public void initBottomPup(final int i,View view){
        if(view == null){
            view =  View.inflate(this,R.layout.circle_detail_bottom_pup,null);
        }

        RelativeLayout rlPup1 = (RelativeLayout) view.findViewById(R.id.rl_pup1);
        RelativeLayout rlPup2 = (RelativeLayout) view.findViewById(R.id.rl_pup2);
        RelativeLayout rlPup3 = (RelativeLayout) view.findViewById(R.id.rl_pup3);

        TextView tv1= (TextView) view.findViewById(R.id.tv_pup1);
        TextView tv2= (TextView) view.findViewById(R.id.tv_pup2);
        TextView tv3= (TextView) view.findViewById(R.id.tv_pup3);

        // Values 0, 1 and 2 match the calls in setPageState.
        switch (i){
            case 0:
                // A single row whose label and action follow isFollow; the click handler reads
                // isFollow again, so it sends the request that matches the state at tap time.
                if(circleVo.getIsFollow()) {
                    tv1.setText("取消关注");
                }else {
                    tv1.setText("关注");
                }

                rlPup2.setVisibility(View.GONE);
                rlPup3.setVisibility(View.GONE);

                rlPup1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(circleVo.getIsFollow()) {
                            cancelConcern();
                        }else {
                            concernCircle();
                        }
                    }
                });
                break;
            case 1:
                tv3.setText("进圈聊天");
                tv1.setText("审核圈子");
                tv2.setText("圈成员");
                // Row 3 is hidden, leaving verify and members; members also lose verify, so this
                // popup has one row for them and two for others, matching the heights in onClick.
                rlPup3.setVisibility(View.GONE);

                if(CircleMemRole.MEMBER.equals(userRole)){
                    rlPup1.setVisibility(View.GONE);
                }

                rlPup1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        verifyMessage();
                    }
                });
                rlPup2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startCircleMem();
                    }
                });
                rlPup3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastTools.show(CircleDetailActivity.this,"进圈聊天");
                    }
                });
                break;
            case 2:
                rlPup3.setVisibility(View.GONE);

                // Masters dissolve the circle and everyone else quits; on success either request
                // ends the screen in onReceiveMsg.
                if(CircleMemRole.MASTER.equals(userRole)){
                    tv2.setText("解散圈子");
                }else {
                    tv2.setText("退出圈子");
                }
                tv1.setText("举报");

                rlPup2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!CircleMemRole.MASTER.equals(userRole)){
                            quitCircle();
                        }else {
                            dissolveCircle();
                        }
                    }
                });
                rlPup1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastTools.show(CircleDetailActivity.this,"举报");
                    }
                });
                break;

            case 3:
                break;
        }
    }

    private void verifyMessage() {
        // Opens VerifyMessageActity for this circle; it is reached from the 审核圈子 row, which
        // members don't see.
        Intent i =  new Intent(this, VerifyMessageActity.class);
        i.putExtra("circleId", circleId);
        startActivity(i);
    }

    public void goCircleDetail(CircleVo circleVo){
        // Fetches the circle and the caller's role; the GETCIRCLEINFO branch of onReceiveMsg
        // stores both and calls setPageState. It uses the id of the given circleVo, not the field.
        String requset = MyApplication.EXHIBATION_HOST + "/phone/circle/getSingle.do";
        RequestParams requestParams = new RequestParams(requset);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("circleId", circleVo.getId() + "");
        PostEntity<ManageCircleEntity> postEntity = new PostEntity<>(this,GETCIRCLEINFO, ManageCircleEntity.class,requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    private void login() {
        Intent i = new Intent(this,LoginActivity.class);
        // Request code REFRESH makes a successful login reload the circle and the role in
        // onActivityResult.
        startActivityForResult(i,REFRESH);
    }

    //取消关注
    private void cancelConcern() {
        // Follow and unfollow send circleVo.getCircleid() as circleId, while the other requests
        // send the circleId field taken from getId(). The loading dialog is created after the
        // request is queued and is closed in onFinished.
        String requset = MyApplication.EXHIBATION_HOST + "/phone/circleFollow/cancelFollow.do";
        RequestParams requestParams = new RequestParams(requset);
        requestParams.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        requestParams.addBodyParameter("circleId", circleVo.getCircleid()+"");
        PostEntity<TradeBase> postEntity = new PostEntity<>(this,CANCEL_CONCER,TradeBase.class,requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
        dialog = LoadingDialogUtils.createLoadingDialog(this, "");
    }

    //关注圈子
    private void concernCircle() {
        // On success onReceiveMsg marks circleVo as followed and adds one to its count without
        // fetching it again.
        String requset = MyApplication.EXHIBATION_HOST + "/phone/circleFollow/follow.do";
        RequestParams requestParams = new RequestParams(requset);
        requestParams.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        requestParams.addBodyParameter("circleId", circleVo.getCircleid()+"");
        PostEntity<TradeBase> postEntity = new PostEntity<>(this,CONCER_CIRCLE,TradeBase.class,requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
        dialog = LoadingDialogUtils.createLoadingDialog(this, "");
    }

    //退出圈子
    private void quitCircle() {
        // On success the screen posts JoinOrQuitCircleEvent and finishes.
        String requset = MyApplication.EXHIBATION_HOST + "/phone/circleMember/signOut.do";
        RequestParams requestParams = new RequestParams(requset);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("circleId", circleId+"");
        PostEntity<TradeBase> postEntity = new PostEntity<>(this,QUITE_CIRCLE,TradeBase.class,requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
        dialog = LoadingDialogUtils.createLoadingDialog(this, "");
    }

    //解散圈子
    private void dissolveCircle() {
        // Offered only to masters by initBottomPup.
        String requset = MyApplication.EXHIBATION_HOST + "/phone/circle/disMiss.do";
        RequestParams requestParams = new RequestParams(requset);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("circleId", circleId+"");
        PostEntity<TradeBase> postEntity = new PostEntity<>(this,DISSOLVE_CIRCLE,TradeBase.class,requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
        dialog = LoadingDialogUtils.createLoadingDialog(this, "");
    }

    //圈成员
    private void startCircleMem() {
        // Passes the caller's role and the circle id to CircleMemActivity.
        Intent i = new Intent(this,CircleMemActivity.class);
        i.putExtra("circleRole",userRole);
        i.putExtra("circleId",circleId);
        startActivity(i);
    }

    //通过圈子申请界面
    private void requestAddCircle(){
        // Uses the join authority cached in circleVo; the GET_PERMISSION response opens the same
        // screen with the authority just returned by the server.
        CircleJoinAuthority joinAuthority = circleVo.getJoinAuthority();
        Intent i = new Intent(this,RequestAddCircleActivity.class);
        i.putExtra("joinAuthority",joinAuthority);
        i.putExtra("circleId",circleId);
        i.putExtra("circleName",circleVo.getName());
        startActivityForResult(i,REFRESH);
    }

    //获取加圈权限
    private void getPermission(){
        // Tagged GET_PERMISSION; on state 0 the join request screen opens for result REFRESH,
        // otherwise the server message is toasted.
        String requset = MyApplication.EXHIBATION_HOST + "/phone/circle/getJoinAuthority.do";
        RequestParams requestParams = new RequestParams(requset);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("circleId", circleId+"");
        PostEntity<PermissionEntity> postEntity = new PostEntity<>(this,GET_PERMISSION, PermissionEntity.class,requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    public void onClick(View v) {
        // The screen position of the tapped view anchors the bottom popups, which open above it:
        // their y is the view's top minus the popup height.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // popHeight is the height of one popup row; the few extra dp added in each case leave a
        // gap above the bar.
        int popHeight = DiPUtils.dip2px(this,36);
        int marginLeft = DiPUtils.dip2px(this,7);

        // Before handling the tap, each open bottom popup is closed unless this tap is on its own
        // toggle, which closes it further down instead of reopening it; bottomPup1 belongs to slot
        // 1 for non-members and to slot 2 for members.
        if(bottomPup1 != null && bottomPup1.isShowing()){
            if(v.getId() != (userRole == null ? R.id.rl_bot1 : R.id.rl_bot2)) {
                bottomPup1.dismiss();
            }
        }

        if(bottomPup2 != null && bottomPup2.isShowing()){
            if(v.getId() != R.id.rl_bot3) {
                bottomPup2.dismiss();
            }
        }

        if(bottomPup3 != null && bottomPup3.isShowing()){
            if(v.getId() != R.id.rl_bot4) {
                bottomPup3.dismiss();
            }
        }

        // Ids from the bottom bar, the toolbar and the manager menu all arrive here.
        switch (v.getId()){
            case R.id.iv_circle_set:
                popupWindow.showAsDropDown(ivSetCircle);
                break;
            case R.id.ly_invite_new:
                Intent intent = new Intent(this,InviteMemActivity.class);
                intent.putExtra("circleId",circleId);
                startActivity(intent);
                break;
            case R.id.ly_manager_circle://管理圈子
                Intent i2 = new Intent(this,CreateCircleActivity.class);
                // Opens CreateCircleActivity with pageType 1 and the circle id; a RESULT_OK
                // reloads the circle.
                i2.putExtra("pageType",1);
                i2.putExtra("circleId",circleId);
                startActivityForResult(i2,REFRESH);
                break;
            case R.id.ly_manage_topic://帖子管理
                Intent i3 = new Intent(this,TopicListActivity.class);
                i3.putExtra("circleId",circleId);
                startActivity(i3);
                break;
            case R.id.rl_bot1://未加入时关注圈子，已加入时发布话题
                // Every bottom slot sends a logged-out user to login first.
                if(!NewApplication.instance.isLogin()){//未登录
                    login();
                    break;
                }

                if(userRole == null){
                    if(!bottomPup1.isShowing()){
                        // One row plus 8dp: if popHeight is 72 and 8dp is 16, the popup's top sits
                        // 88 px above the slot's top.
                        int pupHeight = popHeight*1+DiPUtils.dip2px(this,8);
                        bottomPup1.showAtLocation(v,Gravity.NO_GRAVITY,location[0]+marginLeft,location[1]-pupHeight);
                    }else{
                        bottomPup1.dismiss();
                    }
                }else{//已加入  发布话题
                    Intent intent1 = new Intent(this,CreateTopicActivity.class);
                    intent1.putExtra("circleId",circleId);
                    // Request code LOAD makes onActivityResult reload the topic list when
                    // CreateTopicActivity returns RESULT_OK.
                    startActivityForResult(intent1,LOAD);
                }
                break;
            case R.id.rl_bot2://2加入圈子
                if(!NewApplication.instance.isLogin()){//未登录 登录
                    login();
                    break;
                }

                if(userRole == null){//登录未加入
                    // Fetches the join rules first; the response opens the join request screen.
                    getPermission();
                }else{
                    if(!bottomPup1.isShowing()){
                        int pupHeight = popHeight*1+DiPUtils.dip2px(this,8);
                        bottomPup1.showAtLocation(v,Gravity.NO_GRAVITY,location[0]+marginLeft,location[1]-pupHeight);
                    }else{
                        bottomPup1.dismiss();
                    }
                }
                break;
            case R.id.rl_bot3://3弹出2个选项 没登录 提示举报或者 操作
                if(!NewApplication.instance.isLogin()){//未登录 登录
                    login();
                    break;
                }

                if(userRole == null){//未加入 举报
                    reportCircle();
                    break;
                }else{//已加入
                    int pupHeight=0;
                    // Members see only the members row, so the popup is one row tall for them and
                    // two rows for others.
                    if(CircleMemRole.MEMBER.equals(userRole)){
                        pupHeight = popHeight*1+DiPUtils.dip2px(this,6);
                    }else{
                        pupHeight = popHeight*2+DiPUtils.dip2px(this,6);
                    }
                    if(!bottomPup2.isShowing()){
                        bottomPup2.showAtLocation(v, Gravity.NO_GRAVITY,location[0]+marginLeft,location[1]-pupHeight);
                    }else{
                        bottomPup2.dismiss();
                    }
                }
                break;
            case R.id.rl_bot4:
                if(!NewApplication.instance.isLogin()){//未登录 登录
                    login();
                    break;
                }

                if(!bottomPup3.isShowing()){
                    // Report plus quit or dissolve always gives two rows.
                    int pupHeight = popHeight*2+DiPUtils.dip2px(this,7);
                    bottomPup3.showAtLocation(v, Gravity.NO_GRAVITY,location[0]+marginLeft,location[1]-pupHeight);
                }else{
                    bottomPup3.dismiss();
                }
                break;
            case R.id.iv_search:
                Intent intSearch = new Intent(this,SearchTopicActivity.class);
                intSearch.putExtra("circleId",circleId);
                startActivity(intSearch);
                 break;
            case R.id.ly_back:
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, including a cancel, change nothing.
        if(resultCode != RESULT_OK){
            return;
        }else{
            switch (requestCode){
                case REFRESH:
                    // Used by login, join request and circle editing: reloads the circle and role
                    // and shows a dialog until onFinished.
                    goCircleDetail(circleVo);
                    dialog = LoadingDialogUtils.createLoadingDialog(this, "");
                break;
                // LOAD is used by topic publishing; the topic list is reloaded from the first
                // page.
                case LOAD:
                    getTopicList(REFRESH);
                break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is stored, but the reload uses the id of the circleVo already held, not
        // the new extras.
        setIntent(intent);
        goCircleDetail(circleVo);
        dialog = LoadingDialogUtils.createLoadingDialog(this, "");
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads both the first topic page and the circle data; it is ignored
        // while any topic request is pending.
        if(refreshState !=REFRESH){
            refreshState =REFRESH;
            getTopicList(REFRESH);
            goCircleDetail(circleVo);
        }
    }

    @Override
    public void onLoadMore() {
        // Ignored while a topic request is pending, since both guards test the same value 0.
        if(refreshState != LOADING){
            refreshState = LOADING;
            getTopicList(LOAD);
        }
    }

    public void getTopicList(int fun){
        String requset = MyApplication.EXHIBATION_HOST + "/phone/circleSubject/getByCircle.do";
        RequestParams requestParams = new RequestParams(requset);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("pageSize", topicPageSize+"");
        // First-page requests send no lastId; later pages send the id of the last topic already
        // shown, so the server returns the page after it.
        if(fun != REFRESH){
            requestParams.addBodyParameter("lastId", topicLastId+"");
        }
        requestParams.addBodyParameter("contendSize", "100");
        requestParams.addBodyParameter("circleId", circleId+"");
        PostEntity<TopicListEntity> postEntity = new PostEntity<>(this, fun, TopicListEntity.class,requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    private void sendDissolveBroad(){
        // Announces the dissolved circle's id under the action dissolveCircle.
        Intent intent = new Intent();
        intent.setAction("dissolveCircle");
        intent.putExtra("circleId",circleId);
        sendBroadcast(intent);
    }

    @Override
    public void onReceiveMsg(Object t, int fun) {
        // Responses are matched by the tag passed with each request; each branch casts t to the
        // entity class given in its PostEntity.
        if(fun == REFRESH){
            TopicListEntity topicListEntity = (TopicListEntity)t;
            List<CircleSubjectVo> subjects = topicListEntity.getResInfo().getCircleSubjects();
            // A null list leaves the current topics and adapter untouched.
            if(subjects == null){
                return;
            }
            topicList = subjects;
            // A full page of 12 keeps load-more on; a page of 5 turns it off, since no further
            // page is expected.
            if(topicList.size() < topicPageSize){
                lvTopic.setPullLoadEnable(false);
            }else {
                lvTopic.setPullLoadEnable(true);
            }

            if(topicList.size()>0){
                topicLastId = topicList.get(topicList.size()-1).getId();
            }

            // A refresh replaces the adapter, so topicList and topicAdapter now hold the new page
            // only.
            topicAdapter = new TopicLvAdapter(CircleDetailActivity.this,topicList);
            lvTopic.setAdapter(topicAdapter);
        }

        if(fun == LOAD){
            TopicListEntity topicListEntity = (TopicListEntity)t;
            List<CircleSubjectVo> list = topicListEntity.getResInfo().getCircleSubjects();
            if(list == null){
                return;
            }
            if(list.size() < topicPageSize){
                lvTopic.setPullLoadEnable(false);
            }else {
                lvTopic.setPullLoadEnable(true);
            }

            if(list.size()>0){
                topicLastId = list.get(list.size()-1).getId();
            }

            // New topics are appended to the list the adapter already shows, so notifying it is
            // enough.
            topicList.addAll(list);
            if(topicAdapter != null){
                topicAdapter.notifyDataSetChanged();
            }else {
                topicAdapter = new TopicLvAdapter(CircleDetailActivity.this,topicList);
                lvTopic.setAdapter(topicAdapter);
            }
        }

        if(fun == GET_PERMISSION){
            PermissionEntity entity = (PermissionEntity) t;
            // In every branch here state 0 means success; any other state shows the server's
            // stateInfo.
            if(entity.getState() == 0){
                CircleJoinAuthority joinAuthority = entity.getResInfo().getCircleJoinAuthority();
                Intent i = new Intent(this,RequestAddCircleActivity.class);
                i.putExtra("joinAuthority",joinAuthority);
                i.putExtra("circleId",circleId);
                i.putExtra("circleName",circleVo.getName());
                startActivityForResult(i,REFRESH);

            }else {
                ToastTools.show(this,entity.getStateInfo());
            }
        }

        if(fun == GETCIRCLEINFO){
            ManageCircleEntity entity = (ManageCircleEntity) t;
            if(entity.getState() == 0){
                ManageCircleEntity.ResInfo resInfo = entity.getResInfo();
                // Server data replaces the local circle and role; setPageState then redraws the
                // bottom bar and the follow count in the header.
                circleVo = resInfo.getCircleVo();
                userRole = resInfo.getSelfRole();
                tvSummary.setText(circleVo.getIntroduce());
                setPageState();
            }else {
                ToastTools.show(this,entity.getStateInfo());
            }
        }

        if(fun == CONCER_CIRCLE){
            TradeBase tradeBase = (TradeBase)t;
            if(tradeBase.getState() == 0){
                TreasureExploreUtils.INSTANCE.explore(1124);
                // Updated locally instead of fetched again: a follow count of 10 becomes 11.
                circleVo.setIsFollow(true);
                circleVo.setFollowNum(circleVo.getFollowNum()+1);
                setPageState();
                // Screens listening on the event bus learn that the follow state changed.
                EventBusUtils.getInstance().post(new EBMsgEvent.followOrNotEvent());
                ToastTools.show(this,"已关注圈子");
            }else {
                ToastTools.show(this,tradeBase.getStateInfo());
            }
        }

        if(fun == CANCEL_CONCER){
            TradeBase tradeBase = (TradeBase)t;
            if(tradeBase.getState() == 0){
                circleVo.setIsFollow(false);
                // Count drops locally: 11 becomes 10.
                circleVo.setFollowNum(circleVo.getFollowNum()-1);
                setPageState();
                EventBusUtils.getInstance().post(new EBMsgEvent.followOrNotEvent());
                ToastTools.show(this,"已取消关注圈子");
            }else {
                ToastTools.show(this,tradeBase.getStateInfo());
            }
        }

        if(fun == QUITE_CIRCLE){
            TradeBase tradeBase = (TradeBase)t;
            if(tradeBase.getState() == 0){
                ToastTools.show(this,"已退出圈子");
                EventBusUtils.getInstance().post(new EBMsgEvent.JoinOrQuitCircleEvent());
                // Leaving the circle ends this screen after other screens are told through the
                // event bus.
                finish();
            }else {
                ToastTools.show(this,tradeBase.getStateInfo());
            }
        }

        if(fun == DISSOLVE_CIRCLE){
            TradeBase tradeBase = (TradeBase)t;
            if(tradeBase.getState() == 0){
                ToastTools.show(this,"已解散圈子");
                EventBusUtils.getInstance().post(new EBMsgEvent.OnCreateOrDismissCircleEvent());
                // The event bus post and the dissolveCircle broadcast both tell other screens;
                // this screen's own receiver does not listen for dissolveCircle, so finish below
                // is what closes it.
                sendDissolveBroad();
                finish();
            }else {
                ToastTools.show(this,tradeBase.getStateInfo());
            }
        }
    }

    @Override
    public void onFinished() {
        // Runs for every request tag, so it also closes a loading dialog left by follow, quit or
        // circle requests; resetting refreshState lets the next pull or load-more go through.
        lvTopic.stopLoadMore();
        lvTopic.stopRefresh();
        refreshState = START;
        LoadingDialogUtils.closeDialog(dialog);
    }

    private void reportCircle(){

    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver from initData, then dismisses the popups so none stays attached
        // once the window is gone.
        if(circleDetailReceiver != null){
            unregisterReceiver(circleDetailReceiver);
        }

        dismissPop(popupWindow);
        dismissPop(bottomPup1);
        dismissPop(bottomPup2);
        dismissPop(bottomPup3);
        super.onDestroy();
    }

    private void dismissPop(PopupWindow pop){
        // Accepts null and popups that are already closed.
        if(pop != null && pop.isShowing()){
            pop.dismiss();
        }
    }

    //自定义广播接收者
    class CircleDetailReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // circleDismiss and circleSignout close this screen whatever circle they carry, since
            // the intent's extras are not read.
            if ("circleDismiss".equals(action) || "circleSignout".equals(action)) {
                CircleDetailActivity.this.finish();
            }
        }
    }
}
