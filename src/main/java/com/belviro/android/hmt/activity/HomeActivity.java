/*
 * Runs the app's home screen: a ViewPager with three fragments (recent messages, contacts, groups)
 * under four tab indicators, where the fourth tab opens the circle screen instead of a page.
 * onCreate finds the views and calls initViewData, which builds the fragments and indicators and
 * picks the first page from the "page" extra, then initNetData, which sends the HTTP requests
 * whose replies come back through onReceiveMsg keyed by request id. EventBus subscribers react to
 * connection changes and circle red-dot updates, and a Handler-driven runnable swaps a tween
 * animation between two images every ten seconds until onDestroy stops it. The plus icon opens one
 * of two popup menus, chosen by the current top title text.
 */
package com.belviro.android.hmt.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.markmao.pulltorefresh.widget.XScrollView;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.circle.dto.CircleRedEntity;
import com.belviro.android.circle.event.CircleRedEvent;
import com.belviro.android.circle.release.GetCirclGetService;
import com.belviro.android.circle.ui.CircleMainActivity;
import com.belviro.android.circle.utils.CircleRedEntityUtils;
import com.belviro.android.circle.utils.RelationTypeUtils;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.DownLoadCodeActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.event.NetEvent;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.base.BaseFragment;
import com.belviro.android.hmt.entity.DynamicEntity;
import com.belviro.android.hmt.entity.DynamicRecEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.ExhibitionRoot;
import com.belviro.android.hmt.entity.GetCustomNetEntity;
import com.belviro.android.hmt.entity.RealNameParameter;
import com.belviro.android.hmt.fragment.ApplicationCenterFragment;
import com.belviro.android.hmt.fragment.ContactPersonFragment;
import com.belviro.android.hmt.fragment.MessageFragment;
import com.belviro.android.hmt.fragment.SchoolingFragment;
import com.belviro.android.hmt.fragment.ServiceProviderFragment;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.network.LoginProcessor;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.CustomNetDBUtils;
import com.belviro.android.hmt.util.DynamicDBUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.android.hmt.util.NetworkUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.hmt.view.BadgeCount;
import com.belviro.android.hmt.view.HomeTabIndicator;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.IncrementUpdateTips;
import com.belviro.tools.Client;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class HomeActivity extends FragmentActivity implements
        ViewPager.OnPageChangeListener, View.OnClickListener, XScrollView.IXScrollViewListener,
        JsonInterface {
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static HomeActivity homeActivity;
    private Handler mHandler = new Handler();
    public static boolean dialogIsShow;
    /**
     * These tags go into DoubleClickBackTopEvent so that only the matching fragment reacts to a
     * double tap on its tab or on the title.
     */
    public static final String CONTACTPERSON_TAB = "ContactPersonFragment";
    public static final String GROUP_TAB = "SchoolingFragment";
    public static final String MESSAGE_TAB = "MessageFragment";
    /**
     * Read by MyRunnable on every run; onDestroy sets it to true so a pending run returns without
     * posting itself again.
     */
    private  boolean isStopTopAnimation = false;
    private ViewPager viewPager;
    private RelativeLayout rlReconnectNet;
    private ConnectivityManager cm; //网络管理类
    private HomeTabIndicator recentIndicator, contactIndicator, serviceIndicator,//云说,联系人,
            internalIndicator;//群组(内部)
    public BaseFragment recentContactFragment,//最近联系人
            myGroupFragment, applicationCenterFragment, serviceProviderFragment;//群组、应用中心，服务提供者
    public ContactPersonFragment contactPersonFragment;//联系人

    private LinearLayout ll_top;
    private List<HomeTabIndicator> homeTabIndicators;
    private FragmentManager fragmentManager;
    private PopupWindow popupWindow;
    private List<BaseFragment> fgList;
    private View popupView;
    private View popupViewSchooling;
    private ImageView img_popup;
    /**
     * Indexed by page position 0 to 2. The empty string stands for the message page, and onClick
     * and popupWindow compare tv_top's text against these values.
     */
    private String[] topTitle = {"", "联系人", "集群"};
    private TextView tv_top;
    private LinearLayout lyBack;
    private ImageView ImageViewF, ImageViewT;


    /**
     * Most rows come from popupView. rlftf and the rows ending in "Schooling" come from
     * popupViewSchooling.
     */
    private RelativeLayout rlPersonal, rlScanAddFriend, rlAdd, rlChangeSchooling, rlPersonalSchooling,
            rlftf, rlChange, rlInvite, rlExit, rlCustomer, rlAddSchooling;

    private TextView textView_news;
    public DbManager dm; //数据库
    private Intent oneIntent;
    private BadgeCount circleMessge;
    private long praiseOrComment;

    /**
     * Last circle red entity received for each relation type, so the badge can show the sum of
     * both counts.
     */
    private CircleRedEntity fcCircleRedEntity;

    private CircleRedEntity brCircleRedEntity;

    private RequestViewModel mRequestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hmt_home);

        // The first animation swap runs one second after creation, and MyRunnable then posts
        // itself again.
        mHandler.postDelayed(new MyRunnable(), 1000);
        circleMessge = findViewById(R.id.circle_messge_count);

        viewPager = (ViewPager) findViewById(R.id.fl_container);
        // A limit of 3 keeps all three fragment pages alive while the user swipes between them.
        viewPager.setOffscreenPageLimit(3);
        rlReconnectNet = (RelativeLayout) findViewById(R.id.rl_reconnect_net);
        homeTabIndicators = new ArrayList<HomeTabIndicator>();
        contactIndicator = (HomeTabIndicator) findViewById(R.id.tab_contact);
        internalIndicator = (HomeTabIndicator) findViewById(R.id.tab_internal);
        recentIndicator = (HomeTabIndicator) findViewById(R.id.tab_rencent);
        serviceIndicator = (HomeTabIndicator) findViewById(R.id.tab_servic);
        lyBack = findViewById(R.id.ll_back);
        tv_top = findViewById(R.id.tv_top);
        img_popup = (ImageView) findViewById(R.id.img_popup);
        //初始化PopupWindow集群界面和联系人和最近联系人
        popupViewSchooling = View.inflate(this,
                R.layout.html_home_schooling_popup, null);

        //联系人和最近联系人
        popupView = View.inflate(this,
                R.layout.hmt_home_popup, null);
        rlPersonal = popupView.findViewById(R.id.rl_personal);
        rlScanAddFriend = popupView.findViewById(R.id.rl_scan_add_friend);
        rlChange = popupView.findViewById(R.id.rl_change);
        rlInvite = popupView.findViewById(R.id.rl_invent);
        rlAdd = popupView.findViewById(R.id.rl_add);
        rlftf = popupViewSchooling.findViewById(R.id.rl_ftf);
        rlExit = popupView.findViewById(R.id.rl_exit);
        rlCustomer = popupView.findViewById(R.id.rl_customer);

        //集群界面
        rlPersonalSchooling = popupViewSchooling.findViewById(R.id.rl_personalS);
        rlChangeSchooling = popupViewSchooling.findViewById(R.id.rl_changeS);
        rlAddSchooling = popupViewSchooling.findViewById(R.id.rl_addS);
        ll_top = (LinearLayout) findViewById(R.id.include);

        ImageViewF = (ImageView) findViewById(R.id.fragment_Iv);
        ImageViewT = (ImageView) findViewById(R.id.tween_Iv);
        textView_news = findViewById(R.id.tab_servic_count);
        fgList = new ArrayList<BaseFragment>();

        homeActivity = this;
        cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Balanced by unRegister in onDestroy. The @Subscribe methods below only receive events
        // while the activity is registered.
        EventBusUtils.getInstance().register(this);
        mRequestViewModel=new RequestViewModel();

        // initViewData must run before the intent checks below, because it is the place that
        // assigns oneIntent.
        initViewData();
        initNetData();

        // The "goToGroup" extra opens the groups page straight away by updating the icons and
        // moving the pager to position 2.
        if (oneIntent.getBooleanExtra("goToGroup", false)) {
            //跳转到集群页
            setSelectStatus(2);
            viewPager.setCurrentItem(2);
        }
        // When "toFragment" is 3, the extra is rewritten to 123 so that later reads of this intent
        // no longer match. The event is posted sticky so a fragment that registers after this
        // point still receives it.
        if (oneIntent.getIntExtra("toFragment", 1) == 3) {
            oneIntent.putExtra("toFragment", 123);
            EventBusUtils.getInstance().postSticky(new EBChatMsgEvent.EventBusAreaGroupMessage(1,
                    oneIntent.getStringExtra("currentAreaName"), oneIntent.getStringExtra("addressUrl")));
            Log.d("FragmentEventBus", "疯狂发消息" + oneIntent.getIntExtra("toFragment", 345));
        }


    }



    /**
     * Sends the request for ExhibitionRoot and the custom-expression request at once. The
     * dynamic-expression request waits for the storage permission, and the circle red dots are
     * then seeded and refreshed.
     */
    private void initNetData() {
        initBcData();
        getCustomList();

        PermissionUtilActivity.Companion.start(
                HomeActivity.this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                true,
                new PermissionCallback() {
                    @Override
                    public void onCallback(boolean isAllow) {
                        // getDynamicList is only called when the permission is granted. If it is
                        // refused, no dynamic list is requested here.
                        if (isAllow){
                            getDynamicList();
                        }
                    }
                }
        );

        initCirclRed();

        // Fires when the aiStart call made from the customer row succeeds. It opens
        // ChatActivityNew as an AI custom group, with the head picture, name, group id and session
        // id taken from the returned object.
        mRequestViewModel.getMAiStartSuccess().observe(this, aiStartDto -> {
            Intent mIntent = new Intent(HomeActivity.this, ChatActivityNew.class);
            mIntent.putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
            mIntent.putExtra("groupTypeAI", true);
            mIntent.putExtra("groupPic", aiStartDto.getHeadPic());
            mIntent.putExtra("groupName", aiStartDto.getName());
            mIntent.putExtra("groupId", aiStartDto.getGroupId());
            mIntent.putExtra("remoteSessionId",aiStartDto.getRemoteSessionId());
            mIntent.putExtra("AIidentity", true);
            mIntent.putExtra("AIID", aiStartDto.getId() + "");
            startActivity(mIntent);
        });
    }


    /**
     * Shows the cached red entities for relation types 1 and 2 first, then starts the service for
     * both types. Fresh values come back through CircleRedEvent.OnUpdateEvent.
     */
    private void initCirclRed() {

        doUpdateCircleRed(CircleRedEntityUtils.INSATTNCE.get(1));
        doUpdateCircleRed(CircleRedEntityUtils.INSATTNCE.get(2));

        GetCirclGetService.startService(this, 1);
        GetCirclGetService.startService(this, 2);
    }

    /**
     * Sent with request id 0. onReceiveMsg takes no action on the ExhibitionRoot reply.
     */
    private void initBcData() {
        String url = MyApplication.EXHIBATION_HOST + "/phone/tipsBadge/getNewest.do";
        RequestParams params = new RequestParams(url);

        params.addQueryStringParameter("wd", "xUtils");
        PostEntity<ExhibitionRoot> entityRoot = new PostEntity<ExhibitionRoot>(this, 0, ExhibitionRoot.class, params);
        HttpUtils.getInstance().postEntity(entityRoot);
    }

    /**
     * 初始化控件
     */
    public void initViewData() {

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
        // Cancels the notification posted with id 1 when the home screen opens.
        notificationManager.cancel(1);

        fragmentManager = this.getSupportFragmentManager();
        applicationCenterFragment = new ApplicationCenterFragment();
        recentContactFragment = new MessageFragment();
        contactPersonFragment = new ContactPersonFragment();
        contactPersonFragment.user = NewApplication.instance.getLoginUserName();
        myGroupFragment = new SchoolingFragment();
        serviceProviderFragment = new ServiceProviderFragment();
        ((ServiceProviderFragment) serviceProviderFragment).setType(1);

        // Only these three fragments back the pager, so page positions are 0 to 2.
        fgList.add(recentContactFragment);
        fgList.add(contactPersonFragment);
        fgList.add(myGroupFragment);

        // Insertion order has to match page positions 0 to 2, with the service indicator at index
        // 3, because indicators are looked up by the "page" extra.
        homeTabIndicators.add(recentIndicator);
        homeTabIndicators.add(contactIndicator);
        homeTabIndicators.add(internalIndicator);
        homeTabIndicators.add(serviceIndicator);


        recentIndicator.setImageIcon(R.mipmap.yunshuo_check);
        recentIndicator.setTvTheme("云说");
        contactIndicator.setImageIcon(R.mipmap.contacts_check_no);
        contactIndicator.setTvTheme("联系人");
        internalIndicator.setImageIcon(R.mipmap.cluster_check_no);
        internalIndicator.setTvTheme("集群");
        serviceIndicator.setImageIcon(R.mipmap.business_no);

        serviceIndicator.setTvTheme("鸿云");

        Intent intent = getIntent();
        oneIntent = intent;
        // The "page" extra defaults to 0 and must be 0 to 2, since topTitle and fgList each hold
        // three entries. Only the starting page's fragment is asked to load server data here.
        int i = intent.getIntExtra("page", 0);
        homeTabIndicators.get(i).setTabSelect(true);
        tv_top.setText(topTitle[i]);
        fgList.get(i).getServerData();

        viewPager.setAdapter(new HmtVpAdapter(fragmentManager));
        viewPager.setOnPageChangeListener(this);

        contactIndicator.setOnClickListener(this);
        recentIndicator.setOnClickListener(this);
        serviceIndicator.setOnClickListener(this);
        internalIndicator.setOnClickListener(this);
        lyBack.setOnClickListener(this);
        img_popup.setOnClickListener(this);
        //联系人和最近联系人界面
        rlPersonal.setOnClickListener(this);//个人
        rlScanAddFriend.setOnClickListener(this);//扫一扫
        rlAdd.setOnClickListener(this);
        rlChange.setOnClickListener(this);
        rlInvite.setOnClickListener(this);
        rlExit.setOnClickListener(this);
        rlftf.setOnClickListener(this);
        rlCustomer.setOnClickListener(this);
        rlReconnectNet.setOnClickListener(this);


        //集群界面弹窗按钮效果
        rlPersonalSchooling.setOnClickListener(this);
        rlChangeSchooling.setOnClickListener(this);
        rlAddSchooling.setOnClickListener(this);
        tv_top.setOnClickListener(this);


        rlReconnectNet.setVisibility(View.GONE);

    }

    /**
     * Request id for the dynamic-expression list. onReceiveMsg uses it to route the reply.
     */
    protected final int CODE_GET_DYNAMIC_LIST = 200;

    /**
     * 主界面侧边按钮
     *
     * @param checkId 选择项id
     */
    public void iconSelect(int checkId) {

        if (checkId != R.id.tab_servic && checkId != 3) {
            contactIndicator.setTabSelect(false);
            internalIndicator.setTabSelect(false);
            recentIndicator.setTabSelect(false);
            serviceIndicator.setTabSelect(false);
        }

        if (checkId == R.id.tab_contact || checkId == 1) {
            contactIndicator.setTabSelect(true);
            tv_top.setText("联系人");
        }

        if (checkId == R.id.tab_internal || checkId == 2) {
            internalIndicator.setTabSelect(true);
            tv_top.setText("集群");

        }

        if (checkId == R.id.tab_rencent || checkId == 0) {
            recentIndicator.setTabSelect(true);
            tv_top.setText("");
        }

        if (checkId == R.id.tab_servic || checkId == 3) {
            // Ignores a second service tap within 500 ms, so a double tap does not open two
            // CircleMainActivity screens.
            if (RxViewUtils.isFastDoubleClick(500)) return;

            //每次跳转记录上一个跳转的页面key,跳转的activity
            UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(HomeActivity.class.getName());

            CircleMainActivity.start(this);
            // Hides the service tab's news dot once the circle screen has been opened.
            textView_news.setVisibility(View.GONE);

        }
    }

    /**
     * Rounds by adding 0.5 and then truncating. With density 3.0, 40 dp gives 120.5, which becomes
     * 120. For negative input it rounds toward zero, so -105 dp gives -314.5, which becomes -314.
     */
    public static int dip2px(Context context, float dpValue) {
        float sina = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * sina + 0.5f);
    }

    public void popupWindow(View r_viewId, View popupView) {
        // Dismisses any earlier popup first, so only one menu is on screen at a time.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable plus a background drawable lets a touch outside the popup, or the back key,
        // dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());


        int[] wh = new int[2];
        r_viewId.getLocationInWindow(wh);
        int xPos = wh[0];
        int popupWidth = dip2px(this, -105);

        int yPos = wh[1];

        int lyHeight = dip2px(this, 40);

        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.8f);

        // The x offset aligns the popup against the right edge, leaving 138 dp for the popup and
        // an 8 dp margin. On a 1080 px wide screen at density 3 this is 1080 - 414 - 24 = 642 px.
        int i = getsreenWidth() - dip2px(this, 138) - dip2px(this, 8);
        // The customer-service row is hidden on the contacts page and shown on the message page.
        if (tv_top.getText().toString().equals("联系人")) {
            rlCustomer.setVisibility(View.GONE);
        } else {
            rlCustomer.setVisibility(View.VISIBLE);
        }
        // Anchored under the top bar ll_top, not under the icon passed in as r_viewId.
        popupWindow.showAsDropDown(ll_top, i, 0);
    }

    private int getsreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    /**
     * 添加好友页面跳转
     */
    public void skipToSearchPage() {
        // The popup can still be open when this is called, so it is dismissed before the search
        // page opens with pageType "addFriend".
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Intent intent = new Intent(this, SearchPeopleActivity.class);
        intent.putExtra("pageType", "addFriend");
        startActivity(intent);
    }


    /**
     * 退出登录，返回主页面
     */
    public void logout() {
        // The logout call is sent before clearUser, because the call carries the current ticket
        // key. A broadcast tells the release list screen to log out, and then MainActivity opens
        // with action "main" while this activity finishes.
        Client.INSTANCE.setSelftExit(true);
        CallUtils.sendClient(new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "userAction", "logout",
                new Class[0], new Object[0], NewApplication.instance.getTicketKey()), true);
        Intent intent = new Intent();
        intent.setAction("com.belviro.ReleaseListActivity.logout");
        sendBroadcast(intent);
        NewApplication.instance.clearUser();

        Intent mIntent = new Intent(this, MainActivity.class);
        mIntent.putExtra("action", "main");
        startActivity(mIntent);
        finish();

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        // Passes the page index to iconSelect. Page 0 also cancels notification 1 and only makes
        // the animated images invisible, while pages 1 and 2 stop their animations and remove them
        // from layout.
        iconSelect(position);
        if (position == 0) {
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
            notificationManager.cancel(1);
            ImageViewF.setVisibility(View.INVISIBLE);
            ImageViewT.setVisibility(View.INVISIBLE);
            setSelectStatus(0);
        } else {
            if (position == 1) {
                setSelectStatus(1);
            }
            if (position == 2) {
                setSelectStatus(2);
            }
            ImageViewF.clearAnimation();
            ImageViewF.clearAnimation();
            ImageViewT.clearAnimation();
            ImageViewT.setVisibility(View.GONE);
            ImageViewF.setVisibility(View.GONE);
        }

        if (position == 3 && fgList.get(3).netState == 1) {
            if (((ServiceProviderFragment) serviceProviderFragment).getAdapter() == null) {
                fgList.get(3).getServerData();
                fgList.get(3).netState = 0;
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On returning to the message page, the two animated images are kept invisible.
        if (viewPager.getCurrentItem() == 0) {
            ImageViewF.setVisibility(View.INVISIBLE);
            ImageViewT.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Tab clicks update the icons and the pager. Popup rows open a screen and dismiss the
        // popup. These rows can only be tapped while the popup is shown, so popupWindow is not
        // null there.
        switch (v.getId()) {
            case R.id.tab_rencent://最近联系人
                ImageViewF.setVisibility(View.INVISIBLE);
                ImageViewT.setVisibility(View.INVISIBLE);
                iconSelect(R.id.tab_rencent);
                setSelectStatus(0);
                viewPager.setCurrentItem(0);
                // A second tap on the same tab within 400 ms asks the message fragment to scroll
                // back to the top.
                if(RxViewUtils.isFastDoubleClick(R.id.tab_rencent,400)){
                    EventBusUtils.getInstance().post(new EBChatMsgEvent.DoubleClickBackTopEvent(MESSAGE_TAB));
                }
                break;

            case R.id.tab_contact://联系人
                setSelectStatus(1);
                ImageViewF.clearAnimation();
                ImageViewF.clearAnimation();
                ImageViewT.clearAnimation();
                ImageViewT.setVisibility(View.GONE);
                ImageViewF.setVisibility(View.GONE);
                iconSelect(R.id.tab_contact);
                viewPager.setCurrentItem(1);
                if(RxViewUtils.isFastDoubleClick(R.id.tab_contact,400)){
                    EventBusUtils.getInstance().post(new EBChatMsgEvent.DoubleClickBackTopEvent(CONTACTPERSON_TAB));
                }
                break;
            // The service tab does not change the pager page. iconSelect opens the circle screen
            // instead.
            case R.id.tab_servic:

                ImageViewF.clearAnimation();
                ImageViewT.clearAnimation();
                ImageViewT.setVisibility(View.GONE);
                ImageViewF.setVisibility(View.GONE);
                iconSelect(R.id.tab_servic);

                break;
            case R.id.tab_internal://集群（内部）
                setSelectStatus(2);
                ImageViewF.clearAnimation();
                ImageViewT.clearAnimation();
                ImageViewT.setVisibility(View.GONE);
                ImageViewF.setVisibility(View.GONE);
                iconSelect(R.id.tab_internal);
                viewPager.setCurrentItem(2);
                //群组的双击刷新
                if(RxViewUtils.isFastDoubleClick(R.id.tab_internal,400)){
                    EventBusUtils.getInstance().post(new EBChatMsgEvent.DoubleClickBackTopEvent(GROUP_TAB));
                }
                break;

            case R.id.img_popup://点击加号
                // The group menu is shown when the title reads "集群", and the contact and message
                // menu is shown otherwise.
                if (tv_top.getText().toString().equals("集群")) {
                    //判断当前界面是什么界面显示弹窗
                    popupWindow(img_popup, popupViewSchooling);
                } else {
                    popupWindow(img_popup, popupView);
                }

                break;

            case R.id.rl_personal:

                showJumpLoginDialog();
                break;
            case R.id.rl_scan_add_friend:
                startScan();
                popupWindow.dismiss();

                break;
            case R.id.rl_add:
                startActivity(new Intent(this, NewAddFriendActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.rl_personalS:
                startActivity(new Intent(this, CreateGroupActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.rl_addS:
                startActivity(new Intent(this, GroupNoticeActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.rl_ftf://面对面建群
                startActivity(new Intent(this, FaceToFaceActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.rl_change:
                startActivity(new Intent(this, AccountSwitches.class));
                popupWindow.dismiss();
                break;
            case R.id.rl_changeS:
                //每次跳转记录上一个跳转的页面key,跳转的activity
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(getClass().getName());
                startActivity(new Intent(this, SearchGroupActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.rl_customer://客服功能

                // The result arrives through the getMAiStartSuccess observer registered in
                // initNetData.
                mRequestViewModel.aiStart("APP");
                popupWindow.dismiss();
                break;
            case R.id.rl_invent:
                startActivity(new Intent(this, InviteContactActivity.class));

                popupWindow.dismiss();
                break;
            case R.id.rl_exit:
                startActivity(new Intent(this, DownLoadCodeActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.rl_reconnect_net://网络重连
                // With no server basic data, stored state is cleared and the user is sent to
                // LoginActivity. Otherwise only the connection is restarted.
                if (Client.INSTANCE.getServerBasicData() == null) {
                    NewApplication.instance.clearAll();
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else {
                    NetworkUtils.reConnect();
                }
                break;
            case R.id.ll_back:

                startActivity(new Intent(HomeActivity.this, MainActivity.class));
                finish();

                break;
            case R.id.tv_top:
                //双击刷新当前tab,最近联系人，联系人，群

                if (RxViewUtils.isFastDoubleClick(R.id.tv_top, 400)) {
                    String tag = "";
                    switch (tv_top.getText().toString()) {
                        case "联系人":
                            tag = CONTACTPERSON_TAB;
                            break;
                        case "":
                            tag = MESSAGE_TAB;
                            break;
                        case "集群":
                            tag = GROUP_TAB;
                            break;
                    }

                    EventBusUtils.getInstance().post(new EBChatMsgEvent.DoubleClickBackTopEvent(tag));
                }
                break;
            default:
                break;

        }
    }

    /**
     * 显示跳转登录弹框
     */
    private void showJumpLoginDialog() {
        // The status check returns through a callback. The popup is dismissed at once, without
        // waiting for the result.
        ChciReqParamHelper.INSTANCE.jumpLoginStatus((success, personStatus) -> {
            // A personStatus of 1 on a successful check leads to the real-name certification
            // prompt. Every other outcome opens the personal centre.
            if (success && personStatus == 1) {
                showPop();
            } else {
                starMain();
            }
        });
        popupWindow.dismiss();
    }

    /**
     * 打开个人中心
     */
    private void starMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("action", "personCenter");
        startActivity(intent);
    }

    /**
     * 人工认证
     */
    private void showPop() {
        // The certification request carries only the logged-in user's telephone number.
        RealNameParameter bean = new RealNameParameter();
        bean.setMobilePhone(NewApplication.instance.getHmtUser().getTelephone());
        LoginProcessor.needCertificationPop(bean);
    }

    /**
     * 开启扫码
     */
    private void startScan() {
        MipcaActivityCapture.start(HomeActivity.this);
    }

    /**
     * 选择图标
     *
     * @param image 选择项id
     */
    public void setSelectStatus(int image) {
        // Only changes icons, not the selected state. Case 2 also resets the service icon, and
        // case 3 leaves every icon unchanged.
        switch (image) {
            case 0:
                recentIndicator.setImageIcon(R.mipmap.yunshuo_check);
                contactIndicator.setImageIcon(R.mipmap.contacts_check_no);
                internalIndicator.setImageIcon(R.mipmap.cluster_check_no);
                break;
            case 1:
                recentIndicator.setImageIcon(R.mipmap.yunshuo_check_no);
                contactIndicator.setImageIcon(R.mipmap.hmt_contact);
                internalIndicator.setImageIcon(R.mipmap.cluster_check_no);
                break;
            case 2:

                recentIndicator.setImageIcon(R.mipmap.yunshuo_check_no);
                contactIndicator.setImageIcon(R.mipmap.contacts_check_no);
                internalIndicator.setImageIcon(R.mipmap.hmt_group);
                serviceIndicator.setImageIcon(R.mipmap.business_no);
                break;
            case 3:
                break;
            default:
                break;
        }
    }


    public void reConnectNet() {
    }

    //网络断掉的时候UI界面
    public void disconnectUI() {
        // Keeps the reconnect bar hidden when the connection drops.
        rlReconnectNet.setVisibility(View.GONE);
    }

    //网络连接
    public void successConnectUI() {
        // Marks every fragment as having network available again before the bar is hidden.
        for (BaseFragment ba : fgList) {
            ba.netState = 1;
        }
        if (viewPager.getCurrentItem() == 3 && fgList.get(3).netState == 1) {
            if (((ServiceProviderFragment) serviceProviderFragment).getAdapter() == null) {
                fgList.get(3).getServerData();
                fgList.get(3).netState = 0;
            }
        }
        rlReconnectNet.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Pages come straight from fgList, so the page count is fgList's size and the positions follow
     * its insertion order.
     */
    class HmtVpAdapter extends FragmentPagerAdapter {

        public HmtVpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fgList.get(position);
        }

        @Override
        public int getCount() {
            return fgList.size();
        }
    }

    @Override
    public void onReceiveMsg(List<? extends Object> t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int status) {

    }

    @Override
    public void onReceiveMsg(final Object t) {

    }

    @Override
    public void onReceiveMsg(final Object t, int id) {
        // Replies are routed by the id given to each PostEntity: 0 for ExhibitionRoot, 100 for
        // custom expressions and CODE_GET_DYNAMIC_LIST for dynamic expressions.
        if (0 == id) {
            if (t instanceof ExhibitionRoot) {

            }
        } else if (100 == id) {
            Gson gson = new Gson();
            // Stores the custom expression list through CustomNetDBUtils, using a fresh Gson
            // instance.
            CustomNetDBUtils.saveNetCustomList(((GetCustomNetEntity) t).getResInfo().getListCustomExpression(), gson);
        } else if (CODE_GET_DYNAMIC_LIST == id) {
            final DynamicRecEntity dynamicRecEntity = ((DynamicRecEntity) t);
            // A reply with no resInfo is dropped without saving.
            if (dynamicRecEntity.getResInfo() == null) return;
            // The save runs on a new thread. When it completes, a storage permission request is
            // made, and checkAndDownLoad runs only if it is granted.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    DynamicDBUtils.saveNetDynamicList(dynamicRecEntity.getResInfo().getMydynamicList(), new DynamicDBUtils.onCompliteListener() {
                        @Override
                        public void onComplite(List<DynamicEntity> list) {

                            PermissionUtilActivity.Companion.start(
                                    HomeActivity.this,
                                    new String[]{
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    },
                                    true,
                                    new PermissionCallback() {
                                        @Override
                                        public void onCallback(boolean isAllow) {
                                            if (isAllow){
                                                DynamicDBUtils.checkAndDownLoad();
                                            }
                                        }
                                    }
                            );


                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, int id) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A toast is shown when the first permission is not granted, and the request-code switch
        // below runs in either case.
        if (grantResults == null ||grantResults.length==0 ||grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastTools.show("权限开启失败！");
        }
        // Request code 200 starts the dynamic-expression download, 100 requests the dynamic list
        // and 300 starts the scanner.
        switch (requestCode) {
            case 200:
                //下载文件权限申请

                DynamicDBUtils.checkAndDownLoad();
                break;
            case 100:

                getDynamicList();
                break;
            case 300:

                startScan();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent. The page is then read from its "page"
        // extra, in the same 0 to 2 range as in initViewData, and the pager moves to it. oneIntent
        // still holds the intent the activity was created with.
        setIntent(intent);
        int i = getIntent().getIntExtra("page", 0);
        homeTabIndicators.get(i).setTabSelect(true);
        tv_top.setText(topTitle[i]);
        fgList.get(i).getServerData();

        viewPager.setCurrentItem(i);
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before the window goes away, and pending Handler callbacks are
        // removed so MyRunnable stops.
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        homeActivity = null;
        mHandler.removeCallbacksAndMessages(null);
        isStopTopAnimation=true;
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }

    //联系人图像的动态显示
    class MyRunnable implements Runnable {
        private Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.content_tween);
        private int StopNumber = 1;

        @Override
        public void run() {
            // Returns before posting itself again, which ends the chain for good.
            if(isStopTopAnimation) return;
            if (StopNumber == 1) {
                ImageViewF.setVisibility(View.INVISIBLE);
                ImageViewT.setVisibility(View.GONE);
                animation.setFillAfter(true);
                ImageViewF.startAnimation(animation);
                StopNumber = 2;

            } else if (StopNumber == 2) {

                ImageViewT.setVisibility(View.INVISIBLE);
                ImageViewF.setVisibility(View.GONE);
                animation.setFillAfter(true);
                ImageViewT.startAnimation(animation);
                animation.startNow();
                StopNumber = 1;
            }

            mHandler.postDelayed(this, 10 * 1000);
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(HomeActivity.this, MainActivity.class));
        finish();
    }

    private void getCustomList() {
        // Runs only with a logged-in user, and otherwise shows a login toast. The locally stored
        // version is sent so the server can reply relative to it, the connect timeout is 600000 ms
        // (ten minutes) and the reply comes back with id 100.
        if (NewApplication.instance.getHmtUser() != null && NewApplication.instance.isLogin()) {
            String url = MyApplication.HMT_HOST + "/getCustomExpression.do";
            RequestParams params = new RequestParams(url);
            params.setConnectTimeout(600000);
            params.addBodyParameter("version", IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_CUSTOM_EXPRESSION) + "");
            PostEntity<GetCustomNetEntity> entity = new PostEntity<GetCustomNetEntity>(this, 100, GetCustomNetEntity.class, params);

            HttpUtils.getInstance().postEntity(entity);
        } else {
            ToastTools.show("请先登录！");
        }
    }

    private void getDynamicList() {

        // Same login check, version and timeout as getCustomList, but the reply comes back with id
        // CODE_GET_DYNAMIC_LIST.
        if (NewApplication.instance.getHmtUser() != null && NewApplication.instance.isLogin()) {
            String url = MyApplication.HMT_HOST + "/dynamic_expression/getMy.do";
            RequestParams params = new RequestParams(url);
            params.setConnectTimeout(600000);
            params.addBodyParameter("version", IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_DYNAMIC_EXPRESSION) + "");
            PostEntity<DynamicRecEntity> entity = new PostEntity<DynamicRecEntity>(this, CODE_GET_DYNAMIC_LIST, DynamicRecEntity.class, params);
            HttpUtils.getInstance().postEntity(entity);
        } else {
            ToastTools.show("请先登录！");
        }
    }

    /**
     * Both connection events are handled on the main thread because they change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnect(EBMsgEvent.Disconnect disconnect) {
        disconnectUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessConnect(EBMsgEvent.SuccessConnect disconnect) {
        successConnectUI();
    }


    //更新顶端圈子小红点事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCircleRedEvent(CircleRedEvent.OnUpdateEvent onUpdateEvent) {
        doUpdateCircleRed(onUpdateEvent.circleRedEntity);
    }


    /**
     * Any NetEvent restarts the circle service for both relation types, so the red dots are
     * fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetEvent(NetEvent event) {
        GetCirclGetService.startService(this, 1);
        GetCirclGetService.startService(this, 2);
    }

    /**
     * Stores the entity under its relation type and adds its notice count to the other type's last
     * stored count. For example, an FC entity with 3 notices and a stored BR entity with 2 notices
     * give a badge of 5. An entity of neither type leaves the count at 0, which hides the badge.
     */
    private void doUpdateCircleRed(CircleRedEntity circleRedEntity) {
        if (circleRedEntity == null) return;

        Integer showRedCount = 0;
        if (RelationTypeUtils.isFCRelation(circleRedEntity.getRelationType())) {
            fcCircleRedEntity = circleRedEntity;
            if (brCircleRedEntity != null) {
                showRedCount = circleRedEntity.getNoticeCount() + brCircleRedEntity.getNoticeCount();
            } else {
                showRedCount = circleRedEntity.getNoticeCount();
            }

            // Only FC entities control the news dot, and only when the count is zero, because a
            // positive total hides the dot again below.
            if (Boolean.valueOf(circleRedEntity.isHaveSubject())) {
                textView_news.setVisibility(View.VISIBLE);
            } else {
                textView_news.setVisibility(View.GONE);
            }

        } else if (RelationTypeUtils.isBRRelation(circleRedEntity.getRelationType())) {
            brCircleRedEntity = circleRedEntity;
            if (fcCircleRedEntity != null) {
                showRedCount = circleRedEntity.getNoticeCount() + fcCircleRedEntity.getNoticeCount();
            } else {
                showRedCount = circleRedEntity.getNoticeCount();
            }
        }
        if (showRedCount > 0) {
            textView_news.setVisibility(View.GONE);
            circleMessge.setMsgCount(showRedCount);
            circleMessge.setVisibility(View.VISIBLE);
        } else {
            circleMessge.setMsgCount(showRedCount);
            circleMessge.setVisibility(View.INVISIBLE);
        }

    }


}
