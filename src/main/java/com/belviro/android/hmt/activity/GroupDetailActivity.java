/*
 * Shows a chat group's detail screen: it reads the group id and the viewer's role from the
 * launching Intent, fills controls from locally stored rows, then requests fresh details from the
 * server, which setView applies. The role string kept in groupMemType ("create", "manager",
 * "join", "no", or anything else) decides which edit controls are visible, how many member avatars
 * are shown and how wide the member grid is. A Handler advances the top ViewPager of group
 * pictures every three seconds; dragging and onPause stop the cycle. Edits are delegated to other
 * screens through startActivityForResult with request codes 0 to 5, which onActivityResult maps
 * back to label updates or a new server fetch. EventBus subscriptions apply shield results, close
 * the screen when the group is dissolved, and close it on any chat background change.
 */
package com.belviro.android.hmt.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.viewpagerindicator.CirclePageIndicator;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.adapter.GroupHeadAdapter;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.entity.NewCustomGroupMemberEntivity;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.presenter.ImTopPresenter;
import com.belviro.android.hmt.tool.GroupShieldTools;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.AdapteScreenUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.android.hmt.util.GroupMemberIncrementUtils;
import com.belviro.android.hmt.util.MyImageUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.video.VideoUtils;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.CustomGroup;
import com.belviro.hmt.domain.Newest;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.CustomGroupVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Acts as the click listener for every view wired in initView and for the popup buttons wired in
 * initData, all dispatched through onClick; GroupHeadAdapter.ItemClick routes banner picture taps
 * to onItemClickListener.
 */
public class GroupDetailActivity extends BaseActivity implements GroupHeadAdapter.ItemClick {

    /**
     * Assigned in onCreate and set back to null by the back key and the back image; a weak
     * reference, so holding it does not keep a finished screen from being collected.
     */
    public static WeakReference<GroupDetailActivity> groupDetailActivity;
    private View topView;
    private ImageView ivPutTop, ivAddPerson, ivDelPerson, ivSummary, ivSwitchDisturb, img_next, imgBack, ivGroupScan;
    private Button btExitGroup;
    private RelativeLayout clear_histroy, setGroupManager, deleteMem, inventRefresh, groupSummary, rlGroupNick, rlDisturb;
    private TextView tvGroupName, tvGroupId, tvGroupNum, tvGroupNick, tvGroupSummary, tvSetChatBg;
    private TextView tvChangeHead;

    private ViewPager imaViewPager;
    private CirclePageIndicator circlePageIndicator;
    private GridView gvCircle, gridView;
    private GroupMemberGdAdapter groupMemberGdAdapter;
    private AreaGroupMemberGdAdapter areaGroupMemberGdAdapter;
    private LinearLayout lyShowAll;
    private List<NewCustomGroupMemberEntivity> listMem;
    private List<UserInfo> areaListMem;
    private CustomGroupEntivity customGroupEntivity;
    private CustomGroup customGroup;
    /**
     * Null when the Intent carries no pageType, which is the case for start(); initData then takes
     * the non-area branch.
     */
    private String pageType;//查看该群详情的说类型，若为customGroup为普通群，若为areaGroup为同城群
    /**
     * Falls back to the group id as text in initData when the Intent omits it.
     */
    private String areaNum;
    private List<String> imaPath;
    private GroupHeadAdapter imaAdapter;
    private String groupNameStr;
    private String groupSummaryStr;
    private String groupHeadPath;// 群二维码使用的图片路径
    private String groupPic;
    private String groupNickStr;
    /**
     * Role string, taken first from the Intent extra "userLimits", then from the local group row,
     * then from the server's member type in setView; null or an unknown value is laid out like a
     * plain member by initViewWithType.
     */
    private String groupMemType;
    /**
     * Defaults to 0 when the Intent has no "groupId" extra.
     */
    private int groupId;//用于接收在群列表点击item传过来的群id
    private DbManager dm;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * The grid's layout params, captured in setViewByIsManager; toSetGridView writes the width
     * into this object, so it must have been captured before toSetGridView runs.
     */
    private ViewGroup.LayoutParams params;
    private TextView tvSubmit, tvCancle, tvTitle, tvContent;
    /**
     * Created only by exitOrDismissGroup; getDataDefault and onDestroy hide it when it is showing.
     */
    public SFProgrssDialog sfProgrssDialog;
    /**
     * Last pin state shown on the switch; a tap sends its negation to the server.
     */
    private boolean whetherTop;

    /**
     * Handler message codes: 0 advances the banner, 1 cancels pending advances, 2 re-enables the
     * shield switch, 3 hides the loading popup.
     */
    private final int UPDATE_TOP_IMA = 0;
    private final int UPDATE_TOP_IMA_STOP = 1;
    private final int UPDATE_CHECK_SWITCH = 2;
    private final int HIDE_LOADIG = 3;
    private final int REQUEST_HEAD_INTENT = 100;
    /**
     * Index of the next banner page, computed before the modulo wrap in the handler.
     */
    private int currentPosition = 0;
    /**
     * Used only by sheildIvClick for its own 500 ms throttle, separate from the per-id check at
     * the top of onClick.
     */
    private long lastClickTime = 0; //上次点击的时间

    /**
     * Shield state, seeded from GroupShieldTools in initData and updated by onMsgEvent.
     */
    private boolean isShelide = false;

    /**
     * Puts only the group id, with no pageType or role, so the new screen reads its role from the
     * local database or the server reply.
     */
    public static void start(Context context, Integer group) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("groupId", group);
        context.startActivity(intent);
    }

    /**
     * Registers with EventBus before initData starts any request, so replies posted during loading
     * reach the subscribers. dm must be assigned before initData queries it, and initView must run
     * first because initData writes to the popup views it inflates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before initView looks up views by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hmt_group_detail);
        groupDetailActivity = new WeakReference<GroupDetailActivity>(GroupDetailActivity.this);
        EventBusUtils.getInstance().register(this);
        dm = Dbutils.getInstance().getDM();
        initView();
        initData();
    }

    /**
     * Passes no callback object, unlike exitOrDismissGroup. The loading popup stays up until
     * hindLoadingPop runs, which setView does first. Called from initData and from
     * onActivityResult for request codes 2, 3 and 4.
     */
    public void getDataFromServer() {
        CallUtils.sendClient("CustomGroupAction",
                "newGroupDetail",
                new Class[]{Integer.class},
                new Object[]{groupId});
        showLoadingPop("");
    }

    /**
     * 初始化View
     */
    public void initView() {
        // Empty lists, so size checks and adapters have something to read before any data arrives.
        listMem = new ArrayList<>();
        areaListMem = new ArrayList<>();
        imaPath = new ArrayList<>();
        topView = findViewById(R.id.view_top);
        topView.setAlpha(0.3f);
        ivPutTop = (ImageView) findViewById(R.id.iv_switch_put_top);
        ivSummary = (ImageView) findViewById(R.id.iv_summary);
        tvChangeHead = (TextView) findViewById(R.id.tv_change_head);
        ivAddPerson = (ImageView) findViewById(R.id.img_add_person);
        ivDelPerson = (ImageView) findViewById(R.id.img_del_person);
        ivGroupScan = (ImageView) findViewById(R.id.iv_group_detail_scan);
        circlePageIndicator = (CirclePageIndicator) findViewById(R.id.indicator_group_detail);
        imaViewPager = (ViewPager) findViewById(R.id.vp_group_detail);
        gridView = (GridView) findViewById(R.id.gv_group_mumber);
        btExitGroup = (Button) findViewById(R.id.bt_exit_group);
        lyShowAll = (LinearLayout) findViewById(R.id.ly_show_all);
        clear_histroy = (RelativeLayout) findViewById(R.id.clear_histroy);
        setGroupManager = (RelativeLayout) findViewById(R.id.rl_set_group_manager);
        deleteMem = (RelativeLayout) findViewById(R.id.rl_delete_mem);
        inventRefresh = (RelativeLayout) findViewById(R.id.rl_invent);
        groupSummary = (RelativeLayout) findViewById(R.id.rl_group_summary);
        tvGroupNum = (TextView) findViewById(R.id.tv_group_number);
        rlGroupNick = (RelativeLayout) findViewById(R.id.rl_group_nick);

        tvGroupName = (TextView) findViewById(R.id.tv_group_detail_gname);
        tvGroupId = (TextView) findViewById(R.id.tv_group_detail_gid);
        tvGroupNick = (TextView) findViewById(R.id.tv_group_nick);
        tvGroupSummary = (TextView) findViewById(R.id.tv_group_summary);
        imgBack = (ImageView) findViewById(R.id.img_back);
        // 解散或退出群弹窗
        popupView = View.inflate(this, R.layout.hmt_custom_group_pup, null);
        // The exit or dismiss popup is inflated once here and reused each time the exit button
        // opens it.
        tvSubmit = (TextView) popupView.findViewById(R.id.tv_submit);
        tvCancle = (TextView) popupView.findViewById(R.id.tv_cancel);
        tvTitle = (TextView) popupView.findViewById(R.id.tv_title);
        tvContent = (TextView) popupView.findViewById(R.id.tv_content);
        //用于显示circlePageIndicator圆点
        gvCircle = (GridView) findViewById(R.id.gv_head_circle);
        //控制是否有滑动到查看全部查看更多群成员
        img_next = (ImageView) findViewById(R.id.img_next);
        ivSwitchDisturb = (ImageView) findViewById(R.id.iv_switch_disturb);
        tvSetChatBg = (TextView) findViewById(R.id.tv_set_chat_bg);
        rlDisturb = (RelativeLayout) findViewById(R.id.rl_set_group_no_disturb);
        AdapteScreenUtils.adapteScreen(this, btExitGroup, 340, 40);
        tvChangeHead.setOnClickListener(this);
        ivAddPerson.setOnClickListener(this);
        ivDelPerson.setOnClickListener(this);
        lyShowAll.setOnClickListener(this);
        btExitGroup.setOnClickListener(this);
        clear_histroy.setOnClickListener(this);
        setGroupManager.setOnClickListener(this);
        deleteMem.setOnClickListener(this);
        inventRefresh.setOnClickListener(this);
        groupSummary.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        ivGroupScan.setOnClickListener(this);
        tvGroupName.setOnClickListener(this);
        rlGroupNick.setOnClickListener(this);
        tvSetChatBg.setOnClickListener(this);
        ivPutTop.setOnClickListener(this);

        //初始化监听事件
        imaViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Both a page selection and a return to idle restart the three-second countdown, so
            // the next automatic advance is timed from the last page change.
            @Override
            public void onPageSelected(int i) {
                // Removing first keeps only one advance pending; without it each callback would
                // add another timer and the pager would step several times per interval.
                mHandler.removeMessages(UPDATE_TOP_IMA);
                mHandler.sendEmptyMessageDelayed(UPDATE_TOP_IMA, 3000);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                switch (i) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        mHandler.removeMessages(UPDATE_TOP_IMA);
                        mHandler.sendEmptyMessageDelayed(UPDATE_TOP_IMA, 3000);
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // Routed through the handler, where UPDATE_TOP_IMA_STOP removes any
                        // pending advance while the user drags.
                        mHandler.sendEmptyMessage(UPDATE_TOP_IMA_STOP);
                        break;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Stops the banner cycle while the screen is not in the foreground.
        mHandler.removeMessages(UPDATE_TOP_IMA);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate. If no adapter exists yet, the first UPDATE_TOP_IMA just
        // ends the cycle without rescheduling, and initPagerItems starts it again later.
        mHandler.removeMessages(UPDATE_TOP_IMA);
        mHandler.sendEmptyMessageDelayed(UPDATE_TOP_IMA, 3000);
        super.onResume();
    }

    /**
     * Created with the no-argument constructor during construction of the activity, so it uses the
     * looper of the thread that builds the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_TOP_IMA:
                    //取出顶部的viewpager的当前显示view
                    currentPosition = imaViewPager.getCurrentItem() + 1;
                    // The cycle continues only with more than one picture; with one or none it
                    // stops without rescheduling. Example: three pictures and item 2 showing gives
                    // position 3, and 3 % 3 = 0 wraps back to the first.
                    if (imaAdapter != null && imaAdapter.getCount() > 1) {
                        imaViewPager.setCurrentItem(currentPosition % imaPath.size());
                        mHandler.sendEmptyMessageDelayed(UPDATE_TOP_IMA, 3000);
                    }
                    break;
                case UPDATE_TOP_IMA_STOP:
                    mHandler.removeMessages(UPDATE_TOP_IMA);
                    break;
                case UPDATE_CHECK_SWITCH:
                    // Re-enables the shield switch, which sheildIvClick disabled for 500 ms.
                    setSheildClickable(true);
                    break;
                case HIDE_LOADIG:
                    hindLoadingPop();
                    break;
            }
        }
    };

    /**
     * 初始化viewpager的indicator
     */
    private void initPagerItems() {
        // Builds a new adapter on each call, so every server reply in setView replaces the pages
        // and rebinds the indicator.
        imaAdapter = new GroupHeadAdapter(this, imaPath);
        imaAdapter.setItemClick(this);
        imaViewPager.setAdapter(imaAdapter);
        imaAdapter.notifyDataSetChanged();
        circlePageIndicator.setViewPager(imaViewPager);
        // With no pictures, a default background is shown and no automatic advance is scheduled.
        if (imaPath.size() == 0 || imaPath.isEmpty()) {
            imaViewPager.setBackgroundResource(R.mipmap.head_group_default);
        } else {
            ViewGroup.LayoutParams lp = circlePageIndicator.getLayoutParams();
            // The indicator width grows with the picture count: fewer than 4 gives 45dp, 4 or 5
            // gives 55dp, 6 or more gives 73dp; for example, 5 pictures give 55dp.
            if (imaPath.size() < 4) {
                lp.width = DiPUtils.dip2px(this, 45);
            } else if (imaPath.size() >= 4 && imaPath.size() < 6) {
                lp.width = DiPUtils.dip2px(this, 55);
            } else {
                lp.width = DiPUtils.dip2px(this, 73);
            }
            circlePageIndicator.setLayoutParams(lp);
            // Starts the three-second cycle only when at least one picture exists.
            mHandler.sendEmptyMessageDelayed(UPDATE_TOP_IMA, 3000);
        }
    }

    // 群详情头像Adapter的点击回调，群主或管理员可编辑群图片
    @Override
    public void onItemClickListener() {
        // For the join, no or unknown roles a tap on a picture does nothing.
        if (isUserCreate()) {
            startEditGroupIma();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //获取跳转至群详情页面的意图
        Intent intent = getIntent();
        //获取Intent数据
        pageType = intent.getStringExtra("pageType");
        // When areaNum is missing, for example with group id 57, it becomes the text "57".
        areaNum = intent.getStringExtra("areaNum");
        // 0 when the extra is absent.
        groupId = intent.getIntExtra("groupId", 0);
        groupMemType = intent.getStringExtra("userLimits");
        if (areaNum == null) {
            areaNum = groupId + "";
        }
        //设置解散或退出群PopupWindow的监听事件
        tvSubmit.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        //判断跳转至群详情的用户类型，则解散群
        if (("create").equals(groupMemType)) {
            // The popup wording is chosen once from the role known at launch; setView does not set
            // it again.
            tvTitle.setText("解散群");
            tvContent.setText("解散群后您将失去和群友之间的联系，确定要解散吗?");
        } else {
            tvTitle.setText("退出群");
            tvContent.setText("退群通知仅群主和管理员可见，确定退出此群吗？");
        }
        // The area-group branch skips the local database lookup, the shield setup and the server
        // fetch, so the disturb switch gets no click listener there.
        if ("areaGroup".equals(pageType)) {
            getDataFromServer1();
        } else {
            //查询本地数据库是否有次群id的数据
            final WhereBuilder builder = WhereBuilder.b("groupId", "=", groupId)
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            // Both queries filter by the group id and the current user's id, so stored rows are
            // read per logged-in account.
            try {
                // Replaces the empty list from initView; toSetGridView tolerates a null list here.
                listMem = dm.selector(NewCustomGroupMemberEntivity.class).where(builder).findAll();
                customGroupEntivity = dm.selector(CustomGroupEntivity.class).where(builder).findFirst();
                // Fills the role from storage only when the Intent did not supply one.
                if (groupMemType == null) { //需要根据是否有数据区分数据定义判断的类型
                    final WhereBuilder builder1 = WhereBuilder.b("groupId", "=", groupId)
                            .and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
                    CustomGroupEntivity entivity = dm.selector(CustomGroupEntivity.class).where(builder1).findFirst();
                    if (entivity != null) {
                        groupMemType = entivity.getUserLimits();
                    }
                }
                //判断本地数据库是否有数据，若有则使用本地的群信息和用户类型
                if (customGroupEntivity != null) {
                    // A stored group row always overrides the role, including one passed in the
                    // Intent.
                    CustomGroup customGroup = new CustomGroup();
                    customGroup.setBrief(customGroupEntivity.getBrief());
                    customGroup.setName(customGroupEntivity.getGroupName());
                    groupMemType = customGroupEntivity.getUserLimits();
                }
                // Lays out the controls from local data before the server replies; setView calls
                // it again with the server role.
                initViewWithType();
            } catch (final DbException e) {
                e.printStackTrace();
            }
            //判断是否屏蔽群功能
            isShelide = GroupShieldTools.isGroupShielded(groupId + "");
            // Reads the stored shield state to set the switch image before any server result
            // arrives.
            setSelectSheild(GroupShieldTools.isGroupShielded(groupId + ""));
            ivSwitchDisturb.setOnClickListener(this);
            // Requests full group details, then an incremental member update, for the same group
            // id.
            getDataFromServer();
            GroupMemberIncrementUtils.getGroupIncrementFromNet(groupId);
        }
    }

    /**
     * True only for the create and manager roles; null gives false.
     */
    public boolean isUserCreate() {
        return "create".equals(groupMemType) || "manager".equals(groupMemType);
    }

    /**
     * First sets the button text and which edit controls show for each role, then
     * setViewByIsManager decides the add, delete and manager views again and sizes the grid.
     */
    public void initViewWithType() {
        //根据类型控制布局界面
        if (("create").equals(groupMemType)) {
            //群主解散群
            //将编辑群基本资料显示
            btExitGroup.setText("解散群");
            // Only the owner sees the set-manager row in this branch.
            tvChangeHead.setVisibility(View.VISIBLE);
            ivDelPerson.setVisibility(View.VISIBLE);
            setGroupManager.setVisibility(View.VISIBLE);
            ivAddPerson.setVisibility(View.VISIBLE);
            groupSummary.setVisibility(View.VISIBLE);
        } else if (("manager").equals(groupMemType)) {
            btExitGroup.setText("退出群");
            tvChangeHead.setVisibility(View.VISIBLE);
            setGroupManager.setVisibility(View.GONE);
            ivDelPerson.setVisibility(View.VISIBLE);
            ivAddPerson.setVisibility(View.VISIBLE);
            groupSummary.setVisibility(View.VISIBLE);
        } else if ("join".equals(groupMemType)) {
            //成员退出群
            //隐藏编辑群基本资料，只显示查看
            btExitGroup.setText("退出群");
            tvChangeHead.setVisibility(View.GONE);
            setGroupManager.setVisibility(View.GONE);
            groupSummary.setVisibility(View.VISIBLE);
            ivDelPerson.setVisibility(View.GONE);
            ivAddPerson.setVisibility(View.GONE);
        } else if ("no".equals(groupMemType)) {
            // The cast requires the button's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btExitGroup.getLayoutParams();
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.dimen20);
            btExitGroup.setLayoutParams(params);
            btExitGroup.setTextColor(Color.parseColor("#ffffff"));
            btExitGroup.setText("申请加群");
            btExitGroup.setBackgroundColor(Color.parseColor("#2eb3f4"));

            tvChangeHead.setVisibility(View.GONE);
            setGroupManager.setVisibility(View.GONE);
            groupSummary.setVisibility(View.VISIBLE);
            ivDelPerson.setVisibility(View.GONE);
            ivAddPerson.setVisibility(View.GONE);

            rlGroupNick.setVisibility(View.GONE);
            lyShowAll.setEnabled(false);
            img_next.setVisibility(View.GONE);
            rlDisturb.setVisibility(View.GONE);
        } else {
            //成员退出群
            //隐藏编辑群基本资料，只显示查看
            btExitGroup.setText("退出群");
            tvChangeHead.setVisibility(View.GONE);
            setGroupManager.setVisibility(View.GONE);
            groupSummary.setVisibility(View.VISIBLE);
            ivDelPerson.setVisibility(View.GONE);
            ivAddPerson.setVisibility(View.GONE);
        }
        // Must stay last: it overrides some visibility set above and sizes the grid for the final
        // role.
        setViewByIsManager(isUserCreate());
    }

    /**
     * 根据用户角色，设置增加、删除群成员图片显示
     *
     * @param manager true为群主或管理员
     */
    private void setViewByIsManager(boolean manager) {
        // Captures params before toSetGridView, which writes its width.
        params = gridView.getLayoutParams();
        toSetGridView();
        if (manager) {
            ivDelPerson.setVisibility(View.VISIBLE);
            ivAddPerson.setVisibility(View.VISIBLE);
            ivSummary.setVisibility(View.VISIBLE);
            // Managers get add and delete but not the set-manager row; only owners see that row.
            if ("manager".equals(groupMemType)) {
                setGroupManager.setVisibility(View.GONE);
            } else {
                setGroupManager.setVisibility(View.VISIBLE);
            }
        } else {
            ivDelPerson.setVisibility(View.GONE);
            ivAddPerson.setVisibility(View.GONE);
            setGroupManager.setVisibility(View.GONE);
            ivSummary.setVisibility(View.GONE);
        }
    }

    // 设置群的类别、拼装群成员的最新的图片
    public void setView(final CustomGroupVo customGroup, final List<NewCustomGroupMemberEntivity> listMembers, final boolean ifTop) {
        // Runs on the UI thread so it can be called from any thread; it does nothing once the
        // screen is finishing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                hindLoadingPop();
                GroupDetailActivity.this.customGroup = customGroup;
                groupPic = customGroup.getGrouphead();
                groupNameStr = customGroup.getName();
                groupSummaryStr = customGroup.getBrief();
                imaPath = customGroup.getBackgrounds();
                groupHeadPath = customGroup.getGrouphead();
                groupNickStr = customGroup.getGroupNickName();
                initPagerItems();
                // With a null or empty member list, only the header fields and the banner update;
                // role, labels, count and grid keep their previous values.
                if (listMembers != null && listMembers.size() > 0) {
                    String memberType;
                    // Maps the server enum name onto the same role strings the Intent and database
                    // use; any other name becomes "", which initViewWithType lays out like a plain
                    // member.
                    if ("GROUP_LEADE".equals(customGroup.getMemberType().name())) {
                        memberType = "create";
                    } else if ("GROUP_ADMINISTRATOR".equals(customGroup.getMemberType().name())) {
                        memberType = "manager";
                    } else if ("GROUP_MEMBER".equals(customGroup.getMemberType().name())) {
                        memberType = "join";
                    } else if ("NOT_MEMBER".equals(customGroup.getMemberType().name())) {
                        memberType = "no";
                    } else {
                        memberType = "";
                    }
                    groupMemType = memberType;
                    initViewWithType();
                    if (isUserCreate()) {
                        // Preview limits match the grid columns from toSetGridView: up to 2
                        // avatars for owners and managers, up to 4 for others. Example: 7 members
                        // for a join role keep the first 4. subList returns a view of the caller's
                        // list.
                        if (listMembers.size() > 2) {
                            listMem = listMembers.subList(0, 2);
                        } else {
                            listMem = listMembers;
                        }
                    } else {
                        if (listMembers.size() > 4) {
                            listMem = listMembers.subList(0, 4);
                        } else {
                            listMem = listMembers;
                        }
                    }
                    tvGroupNum.setText(customGroup.getMemberCount() + "名成员");
                    tvGroupName.setText(groupNameStr);
                    // A null or empty nickname shows the unset placeholder.
                    if (("").equals(groupNickStr) || groupNickStr == null) {
                        tvGroupNick.setText("未设置");
                    } else {
                        tvGroupNick.setText(groupNickStr);
                    }
                    tvGroupId.setText(customGroup.getId() + "");
                    // A null brief leaves the previous summary text in place.
                    if (customGroup.getBrief() != null) {
                        tvGroupSummary.setText(customGroup.getBrief());
                    }
                    setTopImage(ifTop);
                    // Must run after listMem is trimmed, because the grid width depends on its
                    // size.
                    toSetGridView();
                    groupMemberGdAdapter = new GroupMemberGdAdapter(listMem);
                    gridView.setAdapter(groupMemberGdAdapter);
                }
            }
        });
    }

    /**
     * Records the state so the next tap requests the opposite.
     */
    private void setTopImage(boolean ifTop) {
        whetherTop = ifTop;
        if (ifTop) {
            ivPutTop.setImageResource(R.mipmap.img_switch_on);
        } else {
            ivPutTop.setImageResource(R.mipmap.img_switch_off);
        }
    }

    //设置群置顶的网络请求
    private void setChatTop(String groupId, boolean top) {
        // The switch image follows the state returned by the server rather than the requested one.
        // Both callbacks re-enable the switch that onClick disabled.
        ImTopPresenter.chatSetTop(EnumNewestType.GROUP.name(), groupId, null, top, new BeanResponseListener<Newest>() {
            @Override
            public void onSuccess(Newest result) {
                ivPutTop.setEnabled(true);
                if (result != null) {
                    boolean ifTop = result.isIfTop();
                    setTopImage(ifTop);
                }
            }

            @Override
            public void onFail(Object errorMsg) {
                // errorMsg is treated as text and shown as a toast.
                ivPutTop.setEnabled(true);
                String msg = (String) errorMsg;
                ToastTools.show(GroupDetailActivity.this, msg);
            }
        });
    }

    /**
     * Owners and managers: 0 members give width 0, 1 gives 75dp with one column, more give 130dp
     * with two. Everyone else gets 250dp with four columns whatever the count. Example: a manager
     * with 2 previewed members gets 130dp and two columns.
     */
    private void toSetGridView() {
        if (isUserCreate()) {// 是群主或者管理员
            // With a null list the width is left as it was, but the params are still applied
            // below.
            if (listMem != null) {
                if (listMem.size() == 0) {
                    params.width = DiPUtils.dip2px(this, 0);//如果群内仅群主一个人，群成员GripView的宽度为0,不显示
                } else if (listMem.size() == 1) {
                    params.width = DiPUtils.dip2px(this, 75);    //如果群内群主和另一个成员，群成员GripView的宽度为75,显示列为1
                    gridView.setNumColumns(1);
                } else {
                    params.width = DiPUtils.dip2px(this, 130);    //如果群内有多余两个人，群成员GripView的宽度为130,显示列为2
                    gridView.setNumColumns(2);
                }
            }
        } else {
            // Non-manager layout does not depend on the member count.
            params.width = DiPUtils.dip2px(this, 250);    //非群主或管理员时，群成员GripView的宽度为250,显示列为4
            gridView.setNumColumns(4);
        }
        gridView.setLayoutParams(params);
    }

    /**
     * Shows an error dialog whose confirm button closes both this screen and the chat screen.
     */
    public void getDataDefault(final String messgae) {
        // Does nothing once the screen is finishing.
        if (isFinishing()) return;
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.hideCustomProgressDialog();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(GroupDetailActivity.this);
                builder.setTitle("提示");
                builder.setMessage(messgae);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //关闭群聊界面
                        EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnFinishChatActivityNewdEvent(true));
                        // The finish event is posted as sticky, so an EventBus subscriber that
                        // registers later still receives it.
                        GroupDetailActivity.this.finish();
                    }
                });
                builder.create().show();
            }
        });


    }

    public void getDataFromServer1() {
        // 同城群
    }

    /**
     * Previews at most 6 area members while the count label uses the full list size; for example,
     * 9 members show 6 avatars and a count of 9.
     */
    public void setView1(final List<UserInfo> listMembers) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty list leaves the grid and count unchanged.
                if (listMembers != null && listMembers.size() > 0) {
                    if (listMembers.size() > 6) {
                        areaListMem = listMembers.subList(0, 6);
                    } else {
                        areaListMem = listMembers;
                    }
                    tvGroupNum.setText(listMembers.size() + "人");
                    areaGroupMemberGdAdapter = new AreaGroupMemberGdAdapter();
                    gridView.setAdapter(areaGroupMemberGdAdapter);
                }
            }
        });
    }

    private void startMember() {
        Intent intent = new Intent(this, GroupMemberActivity.class);
        // Extras depend on pageType: customGroup sends the nickname shown and the group id,
        // areaGroup sends only the area number, and anything else, including null, sends only the
        // group id.
        if ("customGroup".equals(pageType)) {
            intent.putExtra("groupNickStr", tvGroupNick.getText().toString());
            intent.putExtra("groupId", groupId);
        } else if ("areaGroup".equals(pageType)) {
            intent.putExtra("areaNum", areaNum);
        } else {
            //当跳转至群成员页面时，将群id传过去，查询群基本信息和成员信息
            intent.putExtra("groupId", groupId);
        }
        startActivity(intent);
    }

    private void startGroupManager() {
        Intent intent = new Intent(this, GroupManagerActivity.class);
        intent.putExtra("groupId", groupId);
        // Request code 4 makes onActivityResult fetch the group again on success.
        startActivityForResult(intent, 4);
    }

    private void startGroupManagerMem() {
        Intent intent = new Intent(this, GroupManagerMemActivity.class);
        intent.putExtra("pageType", "deleteMember");
        intent.putExtra("groupId", groupId);
        // Only the owner passes true; managers open the same screen with false.
        if ("create".equals(groupMemType)) {
            intent.putExtra("create", true);
        } else {
            intent.putExtra("create", false);
        }
        startActivityForResult(intent, 4);
    }

    private void startInventfresher() {
        Intent intent = new Intent(this, InviteRefresherActivity.class);
        intent.putExtra("groupId", groupId);
        // Request code 2 triggers a new fetch on success.
        startActivityForResult(intent, 2);
    }

    private void startEdit(int requestCode, String pageType) {
        String content = null;

        // name and summary are checked before the null customGroup test, so only nick falls back
        // to "" before server data has arrived. Example: startEdit(5, "nick") before setView sends
        // an empty content.
        if ("name".equals(pageType)) {
            content = groupNameStr;
        } else if ("summary".equals(pageType)) {
            content = groupSummaryStr;
        } else if (customGroup == null) {
            content = "";
        } else if ("nick".equals(pageType)) {
            content = groupNickStr;
        }
        Intent intent = new Intent(this, GroupEditActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("pageType", pageType);
        intent.putExtra("content", content);
        // The request code picks the onActivityResult branch: 0 for name, 1 for summary, 5 for
        // nickname.
        startActivityForResult(intent, requestCode);
    }

    /**
     * On confirm it deletes the group's messages, sets a result flagging the deletion and removes
     * the group's newest-event entry; the screen stays open.
     */
    public void clearHistory() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("确认").setMessage("确定删除所有聊天记录吗？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                        .and("groupId", "=", groupId + "");
                ChatUtils.deleteMessageIfExit(groupId + "");
                Intent intent = new Intent();
                // The caller receives this result only when this screen finishes.
                intent.putExtra("isdelete", true);
                setResult(RESULT_OK, intent);
                //清除最新事件
                NewestLocalEventUtils.deleteNewestGroup(groupId + "");
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Shows a progress dialog and passes this activity as the callback; the dialog is hidden in
     * getDataDefault and onDestroy.
     */
    public void exitOrDismissGroup() {
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
        // The owner dissolves the group; every other role leaves it.
        if (("create").equals(groupMemType)) {
            CallUtils.sendClient("CustomGroupAction",
                    "dissolutionGroup",
                    new Class[]{Integer.class},
                    new Object[]{groupId},
                    this);
        } else {
            CallUtils.sendClient("CustomGroupAction",
                    "exitGroup",
                    new Class[]{Integer.class},
                    new Object[]{groupId},
                    this);
        }
    }

    /**
     * 跳转至群头像制作页面
     */
    public void startEditGroupIma() {
        Intent intent = new Intent(this, GroupEditHeadActivity.class);
        intent.putExtra("groupPic", groupPic);
        intent.putExtra("groupId", groupId);
        // Request code 3: a returned groupPic replaces the stored path and the group is fetched
        // again.
        startActivityForResult(intent, 3);
    }

    // 跳转生成二维码页面
    public void startIntentScan() {
        // groupHeadPath and groupNameStr stay null until setView has run.
        Intent intent = new Intent(this, GroupQcCodeActivity.class);
        intent.putExtra("groupHeadPath", groupHeadPath);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupNameStr);
        startActivity(intent);
    }

    /**
     * Ignores taps on the same view id within 500 ms before dispatching by id.
     */
    @Override
    public void onClick(View v) {
        if (RxViewUtils.isFastDoubleClick(v.getId(), 500)) return;
        switch (v.getId()) {
            case R.id.iv_switch_put_top:  // 设置群置顶的点击事件
                // The switch stays disabled until setChatTop gets a success or failure.
                ivPutTop.setEnabled(false);
                setChatTop(String.valueOf(groupId), !whetherTop);
                break;
            case R.id.tv_change_head:
                startEditGroupIma();
                break;
            case R.id.iv_group_detail_scan:
                startIntentScan();
                break;
            case R.id.img_add_person:
                startInventfresher();
                break;
            case R.id.img_del_person:
                startGroupManagerMem();
                break;
            case R.id.ly_show_all:
                startMember();
                break;
            case R.id.bt_exit_group:
                // The button carries the apply-to-join label only for the no role, set in
                // initViewWithType, so its text selects between applying and the exit popup.
                if ("申请加群".equals(btExitGroup.getText().toString())) {
                    jumpToApplyforJoin();
                } else {
                    popupWindow = PopupWindowUtils.popupWindow(gridView, popupView, this);
                }
                break;
            case R.id.tv_cancel:
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_submit:
                // The popup is not dismissed here; the request proceeds with the progress dialog
                // shown.
                exitOrDismissGroup();
                break;
            case R.id.tv_set_chat_bg:
                SetChatBgActivity.start(this, String.valueOf(groupId), "group");
                break;
            case R.id.clear_histroy:
                clearHistory();
                break;
            case R.id.rl_set_group_manager:
                startGroupManager();
                break;
            case R.id.rl_group_summary:
                if (!isUserCreate()) return;
                startEdit(1, "summary");
                break;
            case R.id.img_back:
                // Clears the static reference before finishing, as the back key does.
                groupDetailActivity = null;
                finish();
                break;
            case R.id.tv_group_detail_gname:
                if (!isUserCreate()) return;
                startEdit(0, "name");
                break;
            case R.id.rl_group_nick:
                startEdit(5, "nick");
                break;
            case R.id.iv_switch_disturb:
                sheildIvClick();
                break;
            default:
                break;
        }
    }

    /**
     * A second 500 ms throttle on top of the one in onClick. The loading popup stays up until
     * onMsgEvent hides it, unless sendGroupShield returns false, in which case it is hidden at
     * once.
     */
    private void sheildIvClick() {
        if (System.currentTimeMillis() - lastClickTime > 500) {//防止过于频繁的点击事件，留出网络请求的时间
            lastClickTime = System.currentTimeMillis();
            showLoadingPop("");
            if (!GroupShieldTools.sendGroupShield(this, groupId + "")) {
                hindLoadingPop();
            }
            // The switch is re-enabled 500 ms later through UPDATE_CHECK_SWITCH, whether or not a
            // shield result has arrived.
            setSheildClickable(false);
            mHandler.sendEmptyMessageDelayed(UPDATE_CHECK_SWITCH, 500);
        }
    }

    private void jumpToApplyforJoin() {
        Intent intent = new Intent(this, ApplyJoinGroupActivity.class);
        intent.putExtra("groupId", groupId);
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; successful results are expected to carry data.
        if (resultCode != RESULT_OK) return;
        String content = null;
        switch (requestCode) {
            case 0:
                content = data.getStringExtra("content");
                if (null != content) {
                    tvGroupName.setText(content);
                    groupNameStr = content;
                }
                break;
            case 1:
                content = data.getStringExtra("content");
                if (null != content) {
                    tvGroupSummary.setText(data.getStringExtra("content"));
                    groupSummaryStr = content;
                }
                break;
            // Codes 2, 3 and 4 reload the whole group from the server instead of applying the
            // returned data.
            case 2:
                getDataFromServer();
                break;
            case 3:
                String groupPicPath = data.getStringExtra("groupPic");
                if (null != groupPicPath) {
                    groupPic = groupPicPath;
                }
                getDataFromServer();
                break;
            case 4:
                getDataFromServer();
                break;
            case 5:
                // A null or empty nickname shows the unset placeholder.
                groupNickStr = data.getStringExtra("content");
                if (("").equals(groupNickStr) || groupNickStr == null) {
                    tvGroupNick.setText("未设置");
                } else {
                    tvGroupNick.setText(groupNickStr);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Acts only on the exact dissolved-group message: it toasts it, closes the chat screen via a
     * sticky event and finishes. Any other message is ignored.
     */
    public void exitGroupDefault(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("该群已被群主解散".equals(message)) {
                    Toast.makeText(GroupDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnFinishChatActivityNewdEvent(true));
                    GroupDetailActivity.this.finish();
                }
            }
        });
    }

    /**
     * On success it hands the new name back as this screen's result; the name label itself is not
     * changed here.
     */
    public void updateGroupName(final boolean issuccess, final String groupName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (issuccess) {
                    Intent intent = new Intent();
                    intent.putExtra("selfGroupName", groupName);
                    GroupDetailActivity.this.setResult(RESULT_OK, intent);
                }
            }
        });

    }

    /**
     * Any error reported to this callback shows a failure toast and closes the screen.
     */
    @Override
    public void onError(Throwable ex) {
        super.onError(ex);
        ToastTools.show(this, "获取信息失败！");
        finish();
    }

    @Override
    protected void connectFailed(Throwable ex, int errorCode) {
        super.connectFailed(ex, errorCode);
    }

    // 群成员头像列表适配器
    class GroupMemberGdAdapter extends BaseAdapter {
        /**
         * Holds the list passed in at construction; later changes to the outer listMem field need
         * a new adapter, as setView creates.
         */
        List<NewCustomGroupMemberEntivity> listMem;

        public GroupMemberGdAdapter(List<NewCustomGroupMemberEntivity> listMem) {
            this.listMem = listMem;
        }

        @Override
        public int getCount() {
            return listMem.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new item view on every call instead of reusing the passed view.
            View inflate = View.inflate(GroupDetailActivity.this, R.layout.hmt_group_head_item, null);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_user_name);
            ImageView iv_head = (ImageView) inflate.findViewById(R.id.img_head);
            textView.setVisibility(View.GONE);
            // The avatar URL is LOGIN_HOST joined with the member's picture path; the default head
            // image covers loading and failure.
            ImageUtils.circularImg(GroupDetailActivity.this, iv_head, MyApplication.LOGIN_HOST + listMem.get(i).getPicURL(), R.mipmap.head_default, R.mipmap.head_default);
            return inflate;
        }
    }


    /**
     * Reads the outer areaListMem on every call, so reassigning that field changes what the next
     * layout pass shows.
     */
    class AreaGroupMemberGdAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return areaListMem.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = View.inflate(GroupDetailActivity.this, R.layout.hmt_group_head_item, null);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_user_name);
            ImageView iv_head = (ImageView) inflate.findViewById(R.id.img_head);
            // The label shows the member's user id.
            textView.setText(areaListMem.get(i).getUserid());
            MyImageUtils.bind(GroupDetailActivity.this, iv_head,
                    MyApplication.LOGIN_HOST + areaListMem.get(i).getHeadpic(), true);
            return inflate;
        }
    }

    @Override
    protected void onDestroy() {
        // 注销订阅者
        EventBusUtils.getInstance().unRegister(this);
        // Unregisters from EventBus and stops the banner timer so no callback touches the views
        // after teardown.
        mHandler.removeMessages(UPDATE_TOP_IMA);

        // Dismissing the popup and dialogs lets their windows close with the activity.
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.hideCustomProgressDialog();
        }
        hindLoadingPop();
        super.onDestroy();
    }

    /**
     * Switches the image between the on and off states of the shield switch.
     */
    private void setSelectSheild(boolean shielded) {
        if (shielded) {
            ivSwitchDisturb.setImageResource(R.mipmap.img_switch_on);
        } else {
            ivSwitchDisturb.setImageResource(R.mipmap.img_switch_off);
        }
    }

    /**
     * Sets both flags so the switch ignores taps and also looks disabled.
     */
    private void setSheildClickable(boolean clickable) {
        ivSwitchDisturb.setClickable(clickable);
        ivSwitchDisturb.setEnabled(clickable);
    }

    /**
     * Hides the loading popup for a shield result from any group, before checking the group id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EBChatMsgEvent.GroupShiedEvent event) {
        hindLoadingPop();
        // The event's group id is compared as text with this group's id.
        if (!(groupId + "").equals(event.groupId)) {
            return;
        }
        if (event.isSuccess) {
            // Any non-zero shield value counts as shielded.
            if (event.shield != 0) {
                isShelide = true;
            } else {
                isShelide = false;
            }
            setSelectSheild(isShelide);
        } else {
            // The toast uses VideoUtils.mContext rather than this activity.
            ToastTools.show(VideoUtils.mContext, "操作失败！");
        }
    }

    // 监听群删除状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMegEvent(EBChatMsgEvent.CustomGroupMemberEvent cusEvent) {
        // Closes the screen only when the dissolution event names this group's id.
        if (cusEvent.isDissolution && cusEvent.groupId == groupId) this.finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Clears the static reference on back and still passes the key to super, so the default
        // back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            groupDetailActivity = null;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChatBgEvent(EBMsgEvent.OnChangeChatBgEvent event){
        // Closes the screen for any background change without inspecting the event, unless it is
        // already finishing.
        if(isFinishing())return;
        finish();
    }

}
