/*
 * Runs the app's home screen: a tab bar whose first tab shows the single fragment in a pager while
 * the other three tabs open separate activities, plus a collapsible header holding a grid of
 * recently visited stores and fixed app shortcuts. onCreate binds views and registers event-bus
 * subscriptions, three broadcast receivers, an alarm, view-model observers and a first
 * login-status query; later changes arrive mostly as main-thread events that refresh the grid, the
 * location label and the message dot. The authentication flag is shared state set from several
 * callbacks and usually copied into the first fragment; while it is true, most taps show a
 * certification popup instead of navigating. Tabs that need a signed-in user start login for a
 * result and remember which tab asked, so onActivityResult can finish the trip. On TV builds a
 * handler message opens an ad banner 30 seconds after the last touch.
 */
package com.belviro.android.news.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.iflytek.cloud.SpeechUtility;
import com.seldator.camera.api.ConinApi;
import com.seldator.camera.api.ContextInfo;
import com.seldator.camera.api.SeldaTorApiManager;
import com.seldator.camera.api.OAuth2Token;
import com.belviro.android.agricultural.common.data.BaseMultiItemEntity;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.openchci.persenter.ChciStatusLisner;
import com.belviro.android.chci.openchci.persenter.ChciStatusPresenter;
import com.belviro.android.chci.openchci.persenter.LoginCloudLisner;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.adapter.MallStoresTracksAdapter;
import com.belviro.android.common.entity.MainEvent;
import com.belviro.android.common.entity.StartEnttiy;
import com.belviro.android.common.fragment.HuDieFragment;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.service.HeartBeatService;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.StartTools;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.common.util.CommonUtils;
import com.belviro.android.common.util.DeviceIdNewUtil;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HudieSettingsHelper;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.TopActivityUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.EbHmtEvent;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.entity.RealNameParameter;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.network.LoginProcessor;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.mall.EBMallEvent;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.base.BaseFragmentActivity;
import com.belviro.android.mall.entity.MallFastAppVo;
import com.belviro.android.mall.entity.MallFastStoreHeader;
import com.belviro.android.mall.entity.MallFastStoresDto;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.mall.utils.MallFastStoresDtoInstance;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mall.view.NoScrollViewPager;
import com.belviro.android.mallnew.adapter.CommenDecoration;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.MainEquipmentDto;
import com.belviro.android.news.iml.AppBarStateChangeListener;
import com.belviro.android.news.util.MycenterSetImageUtils;
import com.belviro.android.nfc.NFCUtils;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.push.mi.MiPushManager;
import com.belviro.android.seller.adapter.StockPagerAdapter;
import com.belviro.android.storemonitor.MainEquipDbUtil;
import com.belviro.android.storemonitor.bean.AssistanceUtils;
import com.belviro.android.storemonitor.bean.SupplierUser;
import com.belviro.android.storemonitor.service.PositioningSceneService;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.base_library.http.ApiException;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.collect_library.utils.PrivacyUtils;
import com.belviro.collect_library.vm.CollectMainViewModel;
import com.belviro.enums.EnumPhoneType;
import com.belviro.kotlin.buscard.ui.BusCardMainActivity;
import com.belviro.push.receiver.NetworkStateReceiver;
import com.belviro.push.receiver.PushAlarmRecevier;
import com.belviro.push.receiver.ScreenBroadcastReceiver;
import com.belviro.push.service.KeepLifeService;
import com.belviro.push.tools.AlarmReceiverTools;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseFragmentActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener, ChciStatusLisner, MapLocationInterface {
    /**
     * Four tabs are added in initView, one per title, and their positions 0 to 3 select the
     * branches in onTabSelected.
     */
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    /**
     * Holds only the first fragment, so every setCurrentItem call in this class passes 0; the
     * other tabs navigate to activities instead of paging.
     */
    @BindView(R.id.vp_view)
    public NoScrollViewPager viewPager;
    /**
     * Static reference to the latest instance, set in initView; checkVersion, startPush, the
     * add-to-cart helper and onActivityResult use it as their context.
     */
    public static MainActivity mActivity;
    /**
     * Not assigned anywhere in this class; onDestroy cancels the heart-beat intent through it only
     * when other code has set it.
     */
    public static AlarmManager alarmManager;
    @BindView(R.id.main_view)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.rl_change_address)
    RelativeLayout rl_change_address;
    @BindView(R.id.iv_message_dot)
    ImageView messageDot;
    /**
     * Shows the current area name cut to 12 characters by subText; logMsg is the only writer.
     */
    @BindView(R.id.id_text)
    TextView LocationResult;
    @BindView(R.id.cl_content)
    ConstraintLayout mClContent;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.ns_content)
    NestedScrollView mNsContent;
    @BindDimen(R.dimen.dimen200)
    int dimen200;
    /**
     * Its on-screen bottom edge is watched in onCreate so the header expansion state is applied
     * again after the layout moves it.
     */
    @BindView(R.id.line_bottom)
    View vLineBottom;
    @BindView(R.id.recy_tracks)
    RecyclerView mRvMallTracks;
    @BindView(R.id.rl_header)
    View mRlHeader;

    /**
     * initSeldaTor writes an identical literal into the token rather than reading this constant.
     */
    public static final String BASE_URL = "http://aws.unishep.cn:8044/";

    /**
     * Kept from the launch intent so that, after a login started with ADD_SHOPCAR returns
     * RESULT_OK, the add-to-cart flow resumes with the same parameters.
     */
    private StartEnttiy startEnttiy;
    private HuDieFragment hudieFragment;
    ContextInfo contextInfo;
    private OAuth2Token oAuth2Token;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    private FragmentManager fragmentManager;
    private int appbarOffset;
    /**
     * Last bottom coordinate seen by the global layout listener; it starts at 0, so the first
     * layout pass applies the expansion state unless the line's bottom is also 0.
     */
    private int lineBottom;
    /**
     * Selecting the first tab toggles the fragment's menu popup only when this is true; every code
     * path here that selects that tab sets it to false first, so those selections just switch
     * pages.
     */
    private boolean showPop;
    /**
     * True means the user still needs certification, and then tab selection, shortcut taps and
     * header buttons show the certification popup. It is set from login-status callbacks, the
     * inverted certification observer and events, and copied into hudieFragment everywhere except
     * onTabSelected and onLoginSuccess.
     */
    private Boolean authentication = false;

    private CommenDecoration mCommenDecoration;
    private MallStoresTracksAdapter mMallStoresTracksAdapter;
    private CommonAdapterHelper mHelper;

    /**
     * Request codes for startActivityForResult; onActivityResult also handles a literal code 1, so
     * new codes must avoid 1 as well as these values.
     */
    private static final int RELOCATE = 0;
    private static final int SWITCH_MAINACTIVITY = 1000;
    private static final int LOGIN = 2;
    private static final int MALL_TRACKS_LOGIN = 653;

    //商城增加商品 到购物车，起始页  Activity调到 登录
    private static final int ADD_SHOPCAR = 13;
    Boolean showNeedPop = true;
    /**
     * Created lazily by getRequestVM; initViewModel fetches mRequestViewModel from the same
     * provider, and ViewModelProvider returns one instance per class and owner, so both fields end
     * up pointing at the same view model.
     */
    private RequestViewModel mRequestVM;

    /**
     * Receives the one-shot location fix started in initPermissions: the detailed address is
     * recorded for usage tracking, the isLast flag is cleared, and the area is applied app-wide
     * with the automatic status.
     */
    @Override
    public void onLocationSuccess(AreaEntity areaEntity) {
        UserHabitsPointCommonUtils.INSTANCE.setLoginPositon(areaEntity.getDetailAddress());
        areaEntity.setIsLast(false);
        ChangeAllArea.changAll(areaEntity, EnumLocationStatus.AUTO);
    }

    /**
     * Failures are ignored, so the previously applied area stays in place.
     */
    @Override
    public void onLocationError(String error) {

    }

    /**
     * Builds the view model on the first call and returns the cached one afterwards.
     */
    private RequestViewModel getRequestVM() {
        if (mRequestVM == null) {
            mRequestVM = new ViewModelProvider(this).get(RequestViewModel.class);
        }
        return mRequestVM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        //讯飞语音
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
        // The handler must exist before any touch reaches dispatchTouchEvent, which posts the TV
        // banner message through it.
        mTimeHandler = new MyHandler(this);
        PrivacyUtils.INSTANCE.checkAgreePrivacyAgreement(this, "butterfly_cloud");
        // Binding has to come before every line below that touches @BindView fields, such as
        // initView and the header collapse.
        ButterKnife.bind(this);
        // Registers every @Subscribe method below; onDestroy unregisters. Sticky area-change
        // events posted earlier are delivered as soon as this runs.
        EventBusUtils.getInstance().register(this);
        mycenterSetImageUtils = new MycenterSetImageUtils(this, null);
        mycenterSetImageUtils.getOaAndChciStatus();
        // Passing null makes setIvEquipment read the stored main equipment to fill mTag.
        setIvEquipment(null);
        initView();
        mChciStatusPresenter = new ChciStatusPresenter(this, this);
        // Listeners attach after initView has added the tabs, so the automatic selection of the
        // first tab added does not reach onTabSelected.
        initListners();
        // Launch extras are routed once here; onNewIntent routes later intents again when their
        // action extra is not one it recognizes.
        initStart(getIntent());
        startPush(getIntent());
        mUpdateHelper = new VersionUpdateHelper();
        mUpdateHelper.setActivity(this);
        mHudieSettingsHelper = new HudieSettingsHelper(this);
        // The header starts collapsed, and expand stays false until the offset listener reports
        // EXPANDED.
        mAppBarLayout.setExpanded(false);
        initStoreTracks();
        // Re-applies the current expansion state whenever the bottom line's global position moves,
        // and returns early on passes where it did not move, so setExpanded is not repeated on
        // every layout.
        vLineBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                vLineBottom.getGlobalVisibleRect(rect);
                if (lineBottom == rect.bottom) {
                    return;
                }
                mAppBarLayout.setExpanded(expand);
                lineBottom = rect.bottom;
            }
        });
        KeepLifeService.start(this);

        // These run last because getAdb and the certification observer write into hudieFragment,
        // which initView created earlier.
        registerDevice();
        initViewModel();
        initTv();
        getAdb();
    }

    /**
     * 定位权限
     */
    private void initPermissions() {
        // 权限申请
        PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, true, new PermissionCallback() {
            @Override
            public void onCallback(boolean b) {
                // Only a granted location permission starts a single location fix; the result
                // arrives in onLocationSuccess or onLocationError.
                if (b) {
                    MapUtils.getInstance().onCurrentLocationOnce(getApplicationContext(), MainActivity.this);
                }
            }
        });
    }

    /**
     * On TV builds the ad banner opens right away, both on creation and when onNewIntent falls
     * through to its default branch.
     */
    private void initTv() {
        if (MyApplication.mIsTv) {
            AdBannerActivity.start(this);
        }
    }

    /**
     * Every finger lift restarts the TV idle timer; the event itself still goes to the views
     * unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            startAdBanner();
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Removing the pending message before posting keeps at most one timer queued, so the banner
     * appears 30 000 ms after the last touch rather than after the first one.
     */
    private void startAdBanner() {
        if (MyApplication.mIsTv) {
            mTimeHandler.removeMessages(TV_WHAT);
            mTimeHandler.sendEmptyMessageDelayed(TV_WHAT, 30 * 1000);
        }

    }


    /**
     * Coming back to this screen restarts the idle countdown as if the user had just touched it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        startAdBanner();
    }


    /**
     * mTag takes the equipment type from the argument when one is given, otherwise from the stored
     * main equipment; when neither exists it keeps its previous value, which starts at 0.
     */
    public void setIvEquipment(MainEquipmentDto mainEquipmentDto) {
        if (mainEquipmentDto == null) {
            MainEquipmentDto mainEquipment = MainEquipDbUtil.INSTANCE.getMainEquipment();

            if (mainEquipment != null) {
                mTag = mainEquipment.getType();
            }
        } else {
            mTag = mainEquipmentDto.getType();
        }
    }

    /**
     * Initializes SeldaTorApiManager with a provider that returns the token and context objects
     * built here; getJsonData returns null for every user and date.
     */
    private void initSeldaTor(final String token) {
        contextInfo = new ContextInfo();
        contextInfo.setPostId("");
        contextInfo.setAppName("gzyf-service");

        oAuth2Token = new OAuth2Token();
        oAuth2Token.setAccessToken(token);
        oAuth2Token.setUrl("http://aws.unishep.cn:8044/");

        SeldaTorApiManager.init(new ConinApi() {
            @Override
            public OAuth2Token getToken() {
                return oAuth2Token;
            }

            @Override
            public ContextInfo getContextInfo() {
                return contextInfo;
            }

            @Override
            public String getJsonData(Long userId, Date date) {
                return null;
            }
        }, null);
    }

    /**
     * Assigned in initViewModel during onCreate; queryScenario and onLoginSuccess call through it,
     * so it must be set before those events arrive.
     */
    private RequestViewModel mRequestViewModel;

    private void initViewModel() {
        mRequestViewModel = new ViewModelProvider(this).get(RequestViewModel.class);
        mCollectMainViewModel = new ViewModelProvider(this).get(CollectMainViewModel.class);
        // 添加观察者("登录")
        mRequestViewModel.getMExistPositionSceneSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A positive answer from the scene check started in queryScenario starts the
                // positioning scene service.
                if (aBoolean) {
                    PositioningSceneService.start(MainActivity.this);
                }
            }
        });
        // 是否认证观察者("登录")
        mRequestViewModel.getMIfCertificationSuccess().observe(this, new Observer<Boolean>() {
            // Receives the certification result requested in onLoginSuccess; for example a server
            // value of false gives authentication true, which turns on the certification popups
            // here and in the fragment.
            @Override
            public void onChanged(Boolean aBoolean) {
                authentication = !aBoolean;// false否 true是 这里将后台的true 改为 false
                hudieFragment.authentication = authentication;
            }
        });
        mRequestViewModel.getGetSeldaTorAuthLoginSuccess().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String aBoolean) {
                // The response is a JSON string whose body field holds the access token; a missing
                // field or bad JSON only prints the stack trace and leaves the API uninitialized.
                try {
                    JSONObject object = null;
                    object = new JSONObject(aBoolean);
                    String token = object.getString("body");
                    initSeldaTor(token);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Login errors for this API are received and dropped.
        mRequestViewModel.getGetSeldaTorAuthLoginError().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException aBoolean) {

            }
        });
        //获取需要认证的企业名称集合记录--用于记录是否显示需要认证 然后在设置按钮显示切换
        mRequestViewModel.getGetEnterPriseUserMyAuthoritySuccess().observe(this, myAuthorityBeans -> {

            // Collects, in server order, the names and ids of the entries with type 3; the two
            // lists stay index-aligned, so one stored position selects the same entry from both.
            List<String> authorityNames = new ArrayList<>();
            List<String> createId = new ArrayList<>();
            for (int i = 0; i < myAuthorityBeans.size(); i++) {
                if (myAuthorityBeans.get(i).getType() == 3) {
                    authorityNames.add(myAuthorityBeans.get(i).getCreateName());
                    createId.add(myAuthorityBeans.get(i).getId());
                }
            }
            // The stored supplier user is reconciled with the current login name and the fresh
            // list, then saved again through AssistanceUtils.
            String loginUserName = NewApplication.instance.getLoginUserName();
            AssistanceUtils assistanceUtils = new AssistanceUtils();
            SupplierUser user = assistanceUtils.getUser();
            if (null != user) {
                if (authorityNames.size() > 0) {
                    String loginId = user.getLoginId();
                    // A saved position survives only for the same login and only if it still fits;
                    // for example position 2 with three names keeps the third id, while with two
                    // names it resets to 0 and the first id.
                    if (null != loginId && loginUserName.equals(loginId)) {
                        if (user.getPostion() < authorityNames.size()) {
                            user.setId(createId.get(user.getPostion()).toString());
                        } else {
                            user.setPostion(0);
                            user.setId(createId.get(0).toString());
                        }
                    } else {
                        user.setPostion(0);
                        user.setId(createId.get(0).toString());
                    }
                    user.setLoginId(loginUserName);
                    user.setCreateNames(authorityNames);
                    user.setCreateId(createId);
                    // Maps the chosen id back to its index in the full response, which also holds
                    // entries of other types, so the contact fields come from the matching entry;
                    // without a match index 0 is used.
                    int selected = 0;
                    for (int i = 0; i < myAuthorityBeans.size(); i++) {
                        if (myAuthorityBeans.get(i).getType() == 3 && createId.get(user.getPostion()).equals(myAuthorityBeans.get(i).getId())) {
                            selected = i;
                            break;
                        }
                    }
                    user.setContactPhoneNumber(myAuthorityBeans.get(selected).getContactPhoneNumber());
                    user.setContactName(myAuthorityBeans.get(selected).getContactName());
                    user.setELegalPersonIdNumber(myAuthorityBeans.get(selected).getELegalPersonIdNumber());
                    assistanceUtils.saveUser(user);
                } else if (authorityNames.size() == 0) {
                    // With no type-3 entries the saved user is replaced by a new one holding only
                    // the login name, which drops any earlier selection.
                    SupplierUser assistUser = new SupplierUser();
                    assistUser.setLoginId(loginUserName);
                    assistanceUtils.saveUser(assistUser);
                } else {
                    user.setPostion(0);
                    user.setId(createId.get(0).toString());
                    user.setLoginId(loginUserName);
                    user.setCreateNames(authorityNames);
                    user.setCreateId(createId);
                    user.setContactPhoneNumber(myAuthorityBeans.get(0).getContactPhoneNumber());
                    user.setContactName(myAuthorityBeans.get(0).getContactName());
                    user.setELegalPersonIdNumber(myAuthorityBeans.get(0).getELegalPersonIdNumber());
                    assistanceUtils.saveUser(user);
                }
            } else {
                // No user saved yet: a new one is built with the lists and login name, and the
                // first entry is selected when any exist.
                SupplierUser assistUser = new SupplierUser();
                assistUser.setCreateNames(authorityNames);
                assistUser.setCreateId(createId);
                assistUser.setLoginId(loginUserName);
                if (authorityNames.size() > 0) {
                    assistUser.setPostion(0);
                    assistUser.setId(createId.get(0).toString());
                    assistUser.setContactPhoneNumber(myAuthorityBeans.get(0).getContactPhoneNumber());
                    assistUser.setContactName(myAuthorityBeans.get(0).getContactName());
                    assistUser.setELegalPersonIdNumber(myAuthorityBeans.get(0).getELegalPersonIdNumber());
                }
                assistanceUtils.saveUser(assistUser);

            }
        });

    }

    /**
     * 查询场景
     */
    private void queryScenario() {
        // Skipped when the stored user name is empty; the answer comes back through the
        // positioning-scene observer.
        if (!NewApplication.instance.getLoginUserName().isEmpty())
            mRequestViewModel.customExistPositionScene();
    }

    /**
     * 初始化访问足迹
     */
    private void initStoreTracks() {
        // The guard makes repeated calls do nothing, so the adapter, helper and listeners are
        // built once.
        if (mMallStoresTracksAdapter != null) {
            return;
        }
        mMallStoresTracksAdapter = new MallStoresTracksAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // The helper's no-data view is the login prompt layout with a login button wired to the
        // next-click listener, and its error view is the empty layout.
        mHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvMallTracks, layoutManager)
                .setHasAnimation(false)
                .setHasFixedSize(false)
                .setNoDataView(R.layout.hu_die_header_login_layout)
                .setErrorView(R.layout.hu_die_header_empty_layout)
                .setHasNextClick(true, R.id.tv_goto_login)
                .setAdapter(mMallStoresTracksAdapter)
                .build();
        // Scrolling is left to the enclosing nested scroll view.
        mRvMallTracks.setNestedScrollingEnabled(false);
        int maxWidth = ScreenUtils.getScreenWidth();
        // Decoration for 4 columns using 60 dp and the screen width minus 30 dp on each side; on a
        // 1080 px screen at density 3 that width is 1080 - 90 * 2 = 900 px.
        mCommenDecoration = new CommenDecoration(4, SizeUtils.dp2px(60), maxWidth - SizeUtils.dp2px(30) * 2, false);
        mRvMallTracks.addItemDecoration(mCommenDecoration);
        mMallStoresTracksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 items are stores and type 2 items are app shortcuts; any other item type
                // does nothing when tapped.
                BaseMultiItemEntity baseMulitItemEntity = mMallStoresTracksAdapter.getData().get(position);
                if (1 == baseMulitItemEntity.getItemType()) {//店铺
                    MallFastStoresDto storesDto = (MallFastStoresDto) baseMulitItemEntity;
                    // A store without an id is not opened.
                    if (TextUtils.isEmpty(storesDto.getStoreId())) return;
                    if (authentication) {
                        showPop2();
                    } else {
                        ShopFrontPageActivity.start(MainActivity.this, storesDto.getStoreId());
                    }
                } else if (2 == baseMulitItemEntity.getItemType()) {//应用
                    MallFastAppVo appVo = (MallFastAppVo) baseMulitItemEntity;
                    //自认证登录 没有企业认证
                    if (authentication) {
                        showPop2();
                    } else {
                        // The codes are the same numbers initTracksData uses when building the
                        // shortcut list; a code with no case here does nothing.
                        int type = appVo.getAppType();
                        switch (type) {
                            case 5://考勤
                            case 7://日志
                            case 27://看家看店
                            case 28://智慧监管
                            case 29://明厨亮灶
                                // 判断企业列表，是否为空
                                if (!mycenterSetImageUtils.whetherOaNet) {
                                    // The status is requested again when whetherOaNet is false,
                                    // and setItemClick then decides what to open for this type.
                                    mycenterSetImageUtils.getOaAndChciStatus();
                                }
                                mycenterSetImageUtils.setItemClick(appVo.getAppType());
                                break;
                            case 8://名片
                                BusCardMainActivity.start(MainActivity.this);
                                break;
                            case 35://象棋
                                String url = "http://wisdomchess.chandakeji.com/pages/index/index";
                                ChessWebActivity.start(MainActivity.this, url);
                                break;
                            case 666://设备管理
                                DeviceSelectActivity.Companion.start(MainActivity.this);
                                break;
                            default:
                        }
                    }
                }
            }
        });
        // The login button in the no-data view starts login for MALL_TRACKS_LOGIN;
        // onActivityResult rebuilds the grid afterwards, but only when the login screen returns a
        // non-null intent.
        mHelper.setOnClickNextListenter(() -> {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, MALL_TRACKS_LOGIN);
        });

        // expand follows the header's settled state for onKeyDown, onResume and the layout
        // listener; intermediate states leave it unchanged.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
                switch (state) {
                    case EXPANDED:
                        expand = true;
                        break;

                    case COLLAPSED:
                        expand = false;
                        break;
                }
                // Content opacity follows how far the header has moved; for example an offset of
                // -300 with a total range of 600 gives alpha 0.5, and a full-range offset gives 1.
                mNsContent.setAlpha(Math.abs(i * 1f) / appBarLayout.getTotalScrollRange());
            }
        });
        initTracksData();
    }

    /**
     * 访问足迹数据
     */
    private void initTracksData() {
        // The grid is cleared and its decoration removed before the new content or empty view is
        // chosen.
        mMallStoresTracksAdapter.setNewData(null);
        mRvMallTracks.removeItemDecoration(mCommenDecoration);
        // Signed out: the helper shows its no-data view, the login prompt.
        if (!NewApplication.instance.isLogin()) {
            mHelper.noData();
        } else {
            // Signed in: stores of type 1 visited lately come first under their own header,
            // followed by a fixed header and eight app shortcuts whose codes match the click
            // switch.
            List<BaseMultiItemEntity> lists = new ArrayList<>();
            List<MallFastStoresDto> historyLists = MallFastStoresDtoInstance.INSTANCE.getLatelyStoresByType(1);
            if (historyLists != null && historyLists.size() > 0) {
                lists.add(new MallFastStoreHeader("最近访问商城"));
                lists.addAll(historyLists);
            }

            lists.add(new MallFastStoreHeader("我的应用"));
            lists.add(new MallFastAppVo(27, "看家看店"));
            lists.add(new MallFastAppVo(5, "考勤"));
            lists.add(new MallFastAppVo(7, "日志"));
            lists.add(new MallFastAppVo(28, "智慧监管"));
            lists.add(new MallFastAppVo(29, "明厨亮灶"));
            lists.add(new MallFastAppVo(666, "设备管理"));
            lists.add(new MallFastAppVo(8, "名片"));
            lists.add(new MallFastAppVo(35, "象棋"));
            if (lists.size() == 0) {
                mHelper.loadError();
            } else {
                mMallStoresTracksAdapter.setNewData(lists);
            }
        }
    }

    /**
     * Routes a launch request carried as a serialized StartEnttiy to a store page, a product page
     * or the add-to-cart flow; without one, a notification launch may go on to the home screen.
     */
    private void initStart(Intent intent) {
        startEnttiy = (StartEnttiy) intent.getSerializableExtra("startEnttiy");
        if (startEnttiy != null) {
            String type = startEnttiy.getType();
            if ("showStore".equals(type)) {
                // A missing storeId stops with a toast rather than opening a store page with no
                // id.
                String id = startEnttiy.parsParams().get("storeId");
                if (id == null) {
                    ToastTools.show(this, "输入参数不能为空");
                    return;
                }

                ShopFrontPageActivity.start(this, id);

            } else if ("showGoods".equals(type)) {
                String productNoStr = startEnttiy.parsParams().get("pid");
                if (productNoStr == null) {
                    ToastTools.show(this, "输入参数不能为空");
                    return;
                }
                // A non-numeric pid makes Integer.valueOf throw NumberFormatException here.
                Integer productId = Integer.valueOf(productNoStr);

                ProductInfo productInfo = new ProductInfo();
                productInfo.setProductId(productId);

                GoodsDetailActivity.start(this, productInfo);

            } else if ("addShopcar".equals(type)) {

                // Signed-out users go to login with ADD_SHOPCAR; startEnttiy stays in its field so
                // onActivityResult can resume the flow on RESULT_OK.
                if (!NewApplication.instance.isLogin()) {
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    startActivityForResult(loginIntent, ADD_SHOPCAR);
                    return;
                }
                // Uses the static mActivity, which initView has already set to this instance when
                // onCreate reaches initStart.
                StartTools.startAddShopcarActivity(startEnttiy, mActivity);

            } else if ("buyGoods".equals(type)) {

            }
        } else {
            checkJumpHomeActivity(intent);
        }

    }

    /**
     * Icons indexed by tab position, parallel to titleList; getTab reads tabBg[tag], so both
     * arrays must keep the same length and order.
     */
    private int[] tabBg = {R.mipmap.hudie, R.mipmap.ic_er, R.mipmap.yunji, R.mipmap.zunzhe};

    private void initView() {

        // Set first so the static reference is ready for checkVersion, initStart and startPush
        // later in onCreate.
        mActivity = this;
        search.setVisibility(View.GONE);
        this.fragmentList = new ArrayList<>();
        hudieFragment = new HuDieFragment();
        fragmentList.add(hudieFragment);//户蝶首页
        titleList = new ArrayList<>();
        titleList.add("蝴蝶");
        titleList.add("上报");
        titleList.add("云说");
        titleList.add("尊者");
        fragmentManager = getSupportFragmentManager();
        // The adapter receives only the one fragment, so page 0 is the only page the pager ever
        // has.
        StockPagerAdapter adapter = new StockPagerAdapter(fragmentManager, fragmentList, fragmentList.size());
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // indexOf returns the first match, so two equal titles would share one icon; the four
        // titles here are all distinct.
        for (String title : titleList) {
            getTab(title, titleList.indexOf(title));
        }

        // A click handler on the first tab's view takes over taps: on page 0 it closes an open
        // fragment menu, or else shows the certification popup or opens the menu; on any other
        // page it simply selects the tab.
        TabLayout.Tab tab = tablayout.getTabAt(0);
        if (tab != null) {
            tab.getCustomView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager.getCurrentItem() == 0) {
                        HuDieFragment fragment = (HuDieFragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
                        if (fragment.menuPop != null && fragment.menuPop.isShowing()) {
                            fragment.menuPop.dismiss();
                        } else {
                            //自认证登录 没有企业认证
                            if (authentication) {
                                showPop2();
                            } else {
                                fragment.initMenuPop();

                            }
                        }
                    } else {
                        tab.select();
                    }
                }
            });
        }
        // The alarm receiver component is enabled without killing the app, then the alarm is
        // configured with a 60 000 ms argument and the same action that compat8 registers
        // pushAlarmRecevier for.
        ComponentName alarmReceiver = new ComponentName(this, PushAlarmRecevier.class);
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(alarmReceiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        AlarmReceiverTools.setAlarmReceiverConfig(this, 60 * 1000, "intent_alarm_push");
        //兼容8.0
        compat8();

    }

    /**
     * Registers three non-exported receivers at runtime, for connectivity changes, the alarm
     * action and user presence; onDestroy unregisters all three, so registration here and
     * unregistration there must stay paired.
     */
    private void compat8() {
        myBroadcastReceiver = new NetworkStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ContextCompat.registerReceiver(this, myBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        pushAlarmRecevier = new PushAlarmRecevier();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("intent_alarm_push");
        ContextCompat.registerReceiver(this, pushAlarmRecevier, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED);

        screenBroadcastReceiver = new ScreenBroadcastReceiver();
        IntentFilter intentFilter3 = new IntentFilter();
        intentFilter3.addAction(Intent.ACTION_USER_PRESENT);
        ContextCompat.registerReceiver(this, screenBroadcastReceiver, intentFilter3, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    /**
     * The check runs only with a working network; onVersionNeedUpdateEvent acts only on events
     * whose flag is main, the same tag passed here.
     */
    public void checkVersion() {
        if (CheckNetwork.checkNetworkState(mActivity)) {
            mUpdateHelper.setActivity(this);
            mUpdateHelper.checkVerison("main");
        }
    }

    //设计tab
    private void getTab(String titlestr, int tag) {
        // Each tab gets a custom view from item_main_tab showing its title and the icon for its
        // position; addTab appends to the end, so call order sets tab order.
        View tabview = LayoutInflater.from(this).inflate(R.layout.item_main_tab, null);
        TextView title = (TextView) tabview.findViewById(R.id.title);
        title.setText(titlestr);
        ImageView pic = (ImageView) tabview.findViewById(R.id.pic);
        pic.setImageResource(tabBg[tag]);
        //新建一个tab
        TabLayout.Tab tab = tablayout.newTab();
        tab.setCustomView(tabview);
        tablayout.addTab(tab);
    }

    //添加监听事件
    private void initListners() {
        //Tablayout切换 ViewPager跟着移动
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        // Added after the tabs exist, so the automatic selection of the first tab added never
        // reaches onTabSelected.
        tablayout.addOnTabSelectedListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back collapses an expanded header and consumes the key; otherwise the task is moved to
        // the background, notification 1 is cancelled, and the key still goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (expand) {
                mAppBarLayout.setExpanded(false, true);
                return true;
            }
            // 退出到后台
            moveTaskToBack(false);
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            nm.cancel(1);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Tears down what onCreate set up: the event-bus registration, any heart-beat alarm, the
        // update helper, the three receivers and the status helper.
        EventBusUtils.getInstance().unRegister(this);

        if (alarmManager != null) {
            Intent intent = new Intent(mActivity, HeartBeatService.class);
            PendingIntent pi = PendingIntent.getService(mActivity, 0, intent, 0);
            alarmManager.cancel(pi);
        }

        if (mUpdateHelper != null) {
            mUpdateHelper.release();
        }
        // Each receiver was registered in compat8; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(myBroadcastReceiver);
        unregisterReceiver(pushAlarmRecevier);
        unregisterReceiver(screenBroadcastReceiver);
        if (mycenterSetImageUtils != null) mycenterSetImageUtils.release();

        super.onDestroy();
    }


    //点击TabLayout
    private int sum = 0;
    /**
     * Tab that sent the user to login with request LOGIN; onActivityResult then opens 2 the home
     * screen, 1 ErActivity, and any other value the personal center.
     */
    private int loginTab = 3;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //自认证登录 没有不是账户权限-蝴蝶 默认为否认证 显示认证弹出框 进行登录
        if (authentication) {
            // While certification is pending, selections alternate: the first shows the popup and
            // counts it, the next resets sum and goes on normally. For example two selections in a
            // row with authentication true give one popup and then the tab's usual action.
            int count = sum;
            if (count == 0) {
                showPop2();
                sum++;
                return;
            } else {
                sum = 0;
            }
        }
        int tableposition = tab.getPosition();
        if (tableposition == 0) {  //蝴蝶页面
            // Going back to the first tab while signed out unregisters push.
            if (!NewApplication.instance.isLogin()) {
                unRegistPush();
            }
            viewPager.setCurrentItem(tableposition, false);
            //Fragment进行刷新
            if (showPop) {
                HuDieFragment fragment = (HuDieFragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
                if (fragment.menuPop != null && fragment.menuPop.isShowing()) {
                    fragment.menuPop.dismiss();
                } else {
                    fragment.initMenuPop();
                }

            }

        } else if (tableposition == 3) {  //尊者页面  --》必须登录、认证且实名
            // The login status is fetched through a callback that updates authentication and then
            // either asks for real-name certification (login type 1 with a popup needed) or opens
            // the personal center.
            ChciReqParamHelper.INSTANCE.jumpLoginStatus(new LoginCloudLisner() {
                @Override
                public void loginCloudTrue(boolean showPop, int loginType) {
                    authentication = showPop;
                    if (1 == loginType && showPop) {
                        MainActivity.this.showPop();
                    } else {
                        starMyCenterNew();
                    }
                }
            });
        } else if (tableposition == 2) { //云说
            // Signed out: login first with this tab remembered; signed in: the home screen opens
            // directly. Either way an open fragment menu is closed.
            if (!NewApplication.instance.isLogin()) {
                Intent loginIntent = new Intent(this, LoginActivity.class);
                loginTab = tableposition;
                startActivityForResult(loginIntent, LOGIN);
            } else {
                Intent mainIntent = new Intent(this, HomeActivity.class);
                startActivity(mainIntent);
            }
            if (hudieFragment.menuPop != null && hudieFragment.menuPop.isShowing()) {
                hudieFragment.menuPop.dismiss();
            }
        } else { //以下进行二维码页面 --》必须登录
            if (!NewApplication.instance.isLogin()) {
                Intent loginIntent = new Intent(this, LoginActivity.class);
                loginTab = tableposition;
                startActivityForResult(loginIntent, LOGIN);
            } else {
                ErActivity.start(this);
            }


        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    //尊者页面会调用
    private void starMyCenterNew() {
        //未登录到 登录页面
        if (!NewApplication.instance.isLogin()) {
            // loginTab 3 falls into the default branch of the LOGIN result handling, which opens
            // the personal center.
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginTab = 3;
            startActivityForResult(loginIntent, LOGIN);
        } else {
            Intent mainIntent = new Intent(this, MyCenterNewActivity.class);
            startActivity(mainIntent);
        }

        if (hudieFragment.menuPop != null && hudieFragment.menuPop.isShowing()) {
            hudieFragment.menuPop.dismiss();
        }
    }

    /**
     * Both popups take the signed-in user's phone and real name; this one calls
     * needCertificationPop for login type 1, while every certification-gated tap in this class
     * uses showPop2 and needCertificationPop2.
     */
    private void showPop() {
        RealNameParameter realNameParameter = new RealNameParameter();
        realNameParameter.setMobilePhone(NewApplication.instance.getHmtUser().getTelephone());
        realNameParameter.setUserName(NewApplication.instance.getHmtUser().getRealname());
        new LoginProcessor();
        LoginProcessor.needCertificationPop(realNameParameter);
    }

    private void showPop2() {
        RealNameParameter realNameParameter = new RealNameParameter();
        realNameParameter.setMobilePhone(NewApplication.instance.getHmtUser().getTelephone());
        realNameParameter.setUserName(NewApplication.instance.getHmtUser().getRealname());
        new LoginProcessor();
        LoginProcessor.needCertificationPop2(realNameParameter);
    }

    /**
     * Allows one completed login-status query per sign-in: getAdb clears it in its callback and
     * onLoginSuccess sets it again.
     */
    private boolean mUpdateRN = true;

    /**
     * Skips once a query has completed since the last sign-in; the callback updates
     * authentication, copies it into the fragment and shows the real-name popup for login type 1.
     */
    public void getAdb() {
        //get login status
        if (!mUpdateRN) {
            return;
        }
        ChciReqParamHelper.INSTANCE.jumpLoginStatus(new LoginCloudLisner() {
            @Override
            public void loginCloudTrue(boolean showPop, int loginType) {
                authentication = showPop;
                hudieFragment.authentication = authentication;
                if (1 == loginType && showPop) {
                    MainActivity.this.showPop();
                }
                mUpdateRN = false;
            }
        });
    }

    /**
     * Returns to the first tab without opening its menu; when that tab is already selected,
     * TabLayout reports it to onTabReselected, which does nothing, instead of onTabSelected.
     */
    private void setTabAndViewPager() {
        viewPager.setCurrentItem(0, false);
        TabLayout.Tab tab = tablayout.getTabAt(0);
        if (tab != null) {
            showPop = false;
            tab.select();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data intent stop here before any case below runs, including LOGIN and
        // MALL_TRACKS_LOGIN.
        if (data == null) {
            return;
        }

        // The settings helper sees every result first and can act on its own request codes.
        if (mHudieSettingsHelper != null) {
            mHudieSettingsHelper.onActivityResult(requestCode, resultCode, data);
        }

        switch (requestCode) {
            case RELOCATE:// 定位回来
                if (resultCode == RESULT_OK) {
                    AreaEntity areaEntity = (AreaEntity) data
                            .getSerializableExtra("areaEntity");
                    // A manually chosen area is applied app-wide, then the label is refreshed.
                    ChangeAllArea.changAll(areaEntity, EnumLocationStatus.MANUALMANUAL);
                    logMsg();
                }
                break;
            // Request code 1 opens the home screen on RESULT_OK and reports an explore action
            // through TreasureExploreUtils.
            case 1:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(mActivity, HomeActivity.class);
                    mActivity.startActivity(intent);
                    TreasureExploreUtils.INSTANCE.explore(1101);
                }
                break;
            case LOGIN:
                // The result code is not checked here; the sign-in state decides, so a cancelled
                // login opens nothing.
                if (NewApplication.instance.isLogin()) {
                    if (loginTab == 2) {
                        startActivity(new Intent(this, HomeActivity.class));
                    } else if (loginTab == 1) {
                        ErActivity.start(this);
                    } else {
                        Intent mainIntent = new Intent(this, MyCenterNewActivity.class);
                        startActivity(mainIntent);
                    }
                }
                break;
            case ADD_SHOPCAR:
                if (resultCode == RESULT_OK)
                    StartTools.startAddShopcarActivity(startEnttiy, mActivity);
                break;
            // The grid is rebuilt whatever the result code is, so it shows the shortcuts when the
            // login succeeded and the login prompt otherwise.
            case MALL_TRACKS_LOGIN:
                initTracksData();
                break;
        }

    }

    /**
     * Public way back to the first tab; ignored once the activity is finishing or destroyed, and
     * when that tab is already selected.
     */
    public void setCurrentFragment() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (tablayout != null) {
            if (tablayout.getTabAt(0).isSelected()) {
                return;
            }
            setTabAndViewPager();
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that started
        // the activity.
        setIntent(intent);
        startPush(intent);
        // The action extra picks the target: startLogin opens login, personCenter opens the
        // personal center, and main only resets; all three go back to the first tab without its
        // menu. Any other action is routed by initStart like a fresh launch.
        String action = intent.getStringExtra("action");
        if ("startLogin".equals(action)) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
            TabLayout.Tab tab = tablayout.getTabAt(0);
            if (tab != null) {
                showPop = false;
                tab.select();
            }
            viewPager.setCurrentItem(0, false);
        } else if ("main".equals(action)) {
            TabLayout.Tab tab = tablayout.getTabAt(0);
            if (tab != null) {
                showPop = false;
                tab.select();

            }
            viewPager.setCurrentItem(0, false);
        } else if ("personCenter".equals(action)) {
            Intent intent1 = new Intent(this, MyCenterNewActivity.class);
            startActivity(intent1);
            TabLayout.Tab tab = tablayout.getTabAt(0);
            if (tab != null) {
                showPop = false;
                tab.select();
            }
            viewPager.setCurrentItem(0, false);
        } else {
            //补充二次启动逻辑
            initStart(intent);
            initTv();
        }
    }


    private void checkJumpHomeActivity(Intent intent) {
        // A notification launch, marked by a non-empty notifyAction, opens the home screen only
        // for a signed-in user; signed-out users stay here.
        String notifyAction = intent.getStringExtra("notifyAction");
        if (!TextUtils.isEmpty(notifyAction) && NewApplication.instance.isLogin()) {
            Intent mainIntent = new Intent(this, HomeActivity.class);
            startActivity(mainIntent);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        NFCUtils.INSTANCE.onStart(this);
        // Each start resets to the first tab, which the version check below tests for.
        setTabAndViewPager();


        if (tablayout.getSelectedTabPosition() == 0) {// 户蝶页面显示提示窗口
            checkVersion();
        }
    }

    @Override
    public void onResume() {
        hideSoftInputView();
        super.onResume();
        NFCUtils.INSTANCE.onResume(this);
        // Signed out hides both message dots at once; signed in sets them from the newest-event
        // count, and getMessageDot repeats that check on a worker thread.
        if (!NewApplication.instance.isLogin()) {
            if (messageDot != null) {
                messageDot.setVisibility(View.GONE);
            }
            if (mHudieSettingsHelper != null) {
                mHudieSettingsHelper.setMessageDot(false);
            }
        } else {
            setMessageDot(NewestLocalEventUtils.getNewestListCountSum() > 0);
        }
        getMessageDot();
        logMsg();
        // A header that was collapsed is kept collapsed on return.
        if (!expand) {
            mAppBarLayout.setExpanded(false);
        }

    }

    /**
     * Keeps the first 12 characters and appends an ellipsis; for example a 15-character name
     * becomes 12 characters plus three dots, while a name of exactly 12 is left whole. A null text
     * throws, which logMsg catches.
     */
    private String subText(String text) {
        String s = "";
        if (text.length() > 12) {
            s = text.substring(0, 12) + "...";
        } else {
            s = text;
        }
        return s;
    }

    private void getMessageDot() {
        // The count is read on a new thread, and setMessageDot carries the view change back
        // through RxTaskUtils.sendMain.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (NewApplication.instance.isLogin()) {
                    setMessageDot(NewestLocalEventUtils.getNewestListCountSum() > 0);
                }
            }
        }).start();

    }

    public void logMsg() {
        // getAreaEntity is read outside the try; only the trimming and setText run inside it.
        String name = NewApplication.instance.getAreaEntity().getName();
        try {
            if (LocationResult != null) {
                LocationResult.setText(subText(name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void registPush() {
        // Reads the stored push console name and registers with the one service the switch
        // handles; an empty or unhandled name does nothing.
        String console = ShareprefrenceUtils.get(this, "push", "pushConsole");
        Log.e("push", console);
        if (!StringUtils.isEmpty(console)) {

            switch (console) {
                case "mi_push":
                    MiPushManager.registerMiPush(this);

                    break;
                default:
                    break;
            }

        }
    }

    public void unRegistPush() {
        // For the handled console, the server is first told to remove the stored push token for
        // that phone type, then the local registration is dropped; any exception is only printed.
        try {
            String console = ShareprefrenceUtils.get(this, "push", "pushConsole");
            if (!StringUtils.isEmpty(console)) {
                switch (console) {
                    case "mi_push":
                        CallUtils.sendClient("pushTokenKeyAction", "remove", new Class[]{String.class},
                                new Object[]{EnumPhoneType.XIAOMI.name()}, this);
                        MiPushManager.unregisterPush(getApplicationContext());
                        Log.e("mi_push", "unregister");
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created and registered in compat8, unregistered in onDestroy.
     */
    NetworkStateReceiver myBroadcastReceiver;
    PushAlarmRecevier pushAlarmRecevier;
    ScreenBroadcastReceiver screenBroadcastReceiver;

    @Override
    protected void onPause() {
        super.onPause();
        NFCUtils.INSTANCE.onPause(this);
    }


    private void startPush(Intent intent) {
        // A non-empty shortcut extra switches platform through PlatFormChange, using the static
        // mActivity that initView has set by the time onCreate or onNewIntent calls this.
        String shortCut = intent.getStringExtra("shortcut");
        if (!StringUtils.isEmpty(shortCut)) {
            PlatFormChange.changePlatForm(mActivity, shortCut);
        }
    }

    private VersionUpdateHelper mUpdateHelper;

    /**
     * 设置是否有新消息
     *
     * @param flag
     */
    public void setMessageDot(final boolean flag) {
        // The change goes through RxTaskUtils.sendMain, which getMessageDot relies on when it
        // calls from its worker thread; the header dot and the settings helper's dot always get
        // the same value.
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (flag) {
                    messageDot.setVisibility(View.VISIBLE);
                } else {
                    messageDot.setVisibility(View.GONE);
                }
                if (null != mHudieSettingsHelper) {
                    mHudieSettingsHelper.setMessageDot(flag);
                }
            }
        });
    }

    /**
     * Message code for the TV idle banner, posted by startAdBanner and handled by MyHandler.
     */
    public static final int TV_WHAT = 88;
    private MyHandler mTimeHandler;

    /**
     * Holds the activity through a weak reference so a queued delayed message does not keep the
     * screen alive; the banner opens only while the activity still exists and is in the
     * foreground.
     */
    private static class MyHandler extends Handler {
        private WeakReference<MainActivity> weakReference;

        public MyHandler(MainActivity activity) {
            this.weakReference = new WeakReference<MainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity activity = weakReference.get();
            super.handleMessage(msg);
            if (activity != null && CommonUtils.isForeground(activity, MainActivity.class.getName())) {
                switch (msg.what) {
                    case TV_WHAT:
                        AdBannerActivity.start(activity);
                        break;
                }
            }

        }
    }


    /**
     * Sticky, so an area change posted before registration is delivered when onCreate registers,
     * and the label is refreshed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeAreaSuccessEvent(SendMessageEvent.OnChangeAreaSuccessEvent event) {
        if (isFinishing()) {
            return;
        }
        logMsg();

    }


    /**
     * Only events tagged main are handled; the saved DOWNLOAD_VIEW value lets onDataAvalialbe
     * resume a paused download only for this screen. The dot is shown even when no update helper
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionNeedUpdateEvent(EBMsgEvent.VersionNeedUpdateEvent event) {
        if (isFinishing()) {
            return;
        }
        if (!"main".equals(event.flag)) {
            return;
        }

        if (mUpdateHelper != null) {
            ShareprefrenceUtils.save(this, "DOWNLOAD_VIEW_TITLE", "DOWNLOAD_VIEW", "main");
            mUpdateHelper.setActivity(this);
            mUpdateHelper.showUpdataDialog();
        }
        messageDot.setVisibility(View.VISIBLE);
    }

    /**
     * Signed-in users get the dot set from the newest-event count; signed-out users keep whatever
     * it showed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionNewestEvent(EBMsgEvent.VersionNewestEvent event) {
        if (isFinishing()) {
            return;
        }
        //判断用户是否登录了
        if (NewApplication.instance.isLogin()) {
            setMessageDot(NewestLocalEventUtils.getNewestListCountSum() > 0);
        }
    }

    /**
     * 版本地址，即路由地址可以下载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataAvalialbe(EBMsgEvent.DataAvaliableEvent event) {
        if (isFinishing()) {
            return;
        }

        // Acts only when data is available and this screen is on top: a download paused from this
        // screen resumes, and any other state starts a fresh version check.
        if (event.isAvaliable && null != mUpdateHelper && TopActivityUtils.isTopActivy(this, MainActivity.class.getName())) {
            String view_title = ShareprefrenceUtils.get(this, "DOWNLOAD_VIEW_TITLE", "DOWNLOAD_VIEW");
            if (mUpdateHelper.getState() == VersionUpdateHelper.STATE_PASUE && "main".equals(view_title)) {
                mUpdateHelper.setActivity(this);
                mUpdateHelper.downLoadApk();
            } else {
                checkVersion();
            }
        }
    }

    @OnClick({R.id.rl_more, R.id.rl_change_address, R.id.tv_back_main})
    public void onViewClick(View view) {
        // A second tap on the same view within 500 ms is dropped before anything else, including
        // the certification popup.
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500)) return;
        if (authentication) {
            showPop2();
            return;
        }
        switch (view.getId()) {
            case R.id.rl_more:
                if (mHudieSettingsHelper != null) {
                    mHudieSettingsHelper.showOrDismiss(view);
                }
                break;
            case R.id.rl_change_address:
                // The chosen area comes back in onActivityResult under RELOCATE.
                MallChangeAddressActivity.startForResultNotMall(this, RELOCATE);
                break;
            case R.id.tv_back_main:
                mAppBarLayout.setExpanded(false, true);
                break;
        }
    }

    /**
     * Re-arms and runs the login-status query, clears the pending-certification flag, rebuilds the
     * grid, checks the positioning scene, asks for location permission and requests the enterprise
     * list and certification state, whose answers arrive through the observers set up in
     * initViewModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(EBMsgEvent.LoginSuccessEvent event) {
        mUpdateRN = true;
        authentication = false;
        getAdb();
        initTracksData();
        queryScenario();
        initPermissions();
        mRequestViewModel.getEnterPriseUserMyAuthority();
        mRequestViewModel.ifCertification();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReconnectSucessEvent(EBMsgEvent.ReconnectSucessEvent event) {
        queryScenario();
    }

    /**
     * 刷新认证状态
     *
     * @param onRNSuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnRNSuccessEvent(EbHmtEvent.OnRNSuccessEvent onRNSuccessEvent) {
        //get login status
        ChciReqParamHelper.INSTANCE.jumpLoginStatus(new LoginCloudLisner() {
            // Re-reads login status after real-name success; unlike getAdb it ignores mUpdateRN
            // and shows no popup.
            @Override
            public void loginCloudTrue(boolean showPop, int loginType) {
                authentication = showPop;
                hudieFragment.authentication = authentication;
            }
        });
    }

    /**
     * 监听认证成功刷新页面
     *
     * @param onupdataMain
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnupdataMain(EbHmtEvent.OnupdataMain onupdataMain) {
        authentication = onupdataMain.getShowPop();
        hudieFragment.authentication = authentication;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(EBMsgEvent.LogOut event) {
        // Signing out rebuilds the grid, which then shows the login prompt.
        initTracksData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateStoreTracksEvent(EBMallEvent.OnUpdateStoreTracksEvent event) {
        // A change to the visited stores rebuilds the grid so the recent-store section is current.
        initTracksData();
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Created in onCreate; every use in this class checks it for null first.
     */
    private HudieSettingsHelper mHudieSettingsHelper;
    /**
     * Last settled header state from the offset listener: true expanded, false collapsed.
     */
    private boolean expand = false;
    private MycenterSetImageUtils mycenterSetImageUtils;
    private CollectMainViewModel mCollectMainViewModel;


    @Override
    public void hideProgress() {

    }

    private void registerDevice() {
        // Posts brand, model, OS release, the app version when known, the device id and the
        // manufacturer to the IM admin host; any failure, including a missing package, is
        // swallowed so startup goes on.
        try {
            Map<String, String> defaultParam = new HashMap<>();
            defaultParam.put("brand", Build.BRAND);
            defaultParam.put("model", Build.MODEL);
            defaultParam.put("androidVersion", Build.VERSION.RELEASE);
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName;
                if (versionName != null) {
                    defaultParam.put("appVersion", versionName);
                }
            }
            defaultParam.put("androidId", DeviceIdNewUtil.getAndroidId(this));
            defaultParam.put("manufacturer", Build.MANUFACTURER);
            String api = MyApplication.IM_ADMIN_HOST + "/active/device.do";
            HttpManager.getInstance().post(api, defaultParam);
        } catch (Exception e) {
        }
    }

    //修改 当前设备
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(MainEvent mainEvent) {
        // A MainEvent reloads mTag from the stored main equipment.
        setIvEquipment(null);
    }


    /**
     * Type of the current main equipment kept by setIvEquipment; 0 until one is found.
     */
    int mTag = 0;

    private void getViewModel() {
    }

    private ChciStatusPresenter mChciStatusPresenter;

    /**
     * Application SDKs are initialized here once the privacy-grant event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrantPrivacy(EventMsg.OnGrantPrivacy event) {
        NewApplication.instance.initSDK();
    }
}
