/*
 * Home-screen fragment: it inflates a TV or phone layout once, drives a six-entry rotary carousel
 * and a six-entry pop-up menu, and routes each tap to another screen or web page. Carousel and
 * view taps are first blocked while authentication is true, and some routes also require login.
 * The radar-group flow goes like this: show a full-screen pop, check the network, ask for fine
 * location and take one location fix. It then posts the area layer to the address endpoint and
 * opens the area group chat after five seconds unless the pop is closed first; radarGroupStatus
 * and the shared Timer carry that state. Sticky login and reconnect events trigger a delayed
 * device-permission dialog that fills the habits DTO and saves it as JSON, which initViews reloads
 * on the next build. mTag holds the saved equipment type, and hasPermission is refreshed on every
 * resume to gate the collect list.
 */
package com.belviro.android.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.slidemove.library.listener.OnItemClickListener;
import com.slidemove.library.listener.OnItemSelectedListener;
import com.slidemove.library.view.LoopRotarySwitchView;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.agricultural.index.AgriculturalMainActivity;
import com.belviro.android.chci.activity.MapChciActivity;
import com.belviro.android.chci.openchci.persenter.ChciStatusPresenter;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.DownLoadCodeActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.PermissionDialog;
import com.belviro.android.common.activity.SmartRegulationInfoActivity;
import com.belviro.android.common.entity.MainEvent;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.UHPCommon;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.util.DeviceIdNewUtil;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.SvgaUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.common.view.NewMainMenuItem;
import com.belviro.android.covregister.activity.CovRegisterWebviewActivity;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.card.ExpandContactsActivity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.RealNameParameter;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.network.LoginProcessor;
import com.belviro.android.mall.activity.EmptyShopWebActivity;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.AddressEntity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.presenter.MallNewPresenter;
import com.belviro.android.mallnew.view.MallBdActivity;
import com.belviro.android.mallnew.view.MallMainActivity;
import com.belviro.android.news.activity.DcActivity;
import com.belviro.android.news.activity.Load3dWebActivity;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.news.activity.PpActivity;
import com.belviro.android.news.activity.ShareDigitalCopyrightActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.MainEquipmentDto;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.storemonitor.CollectListActivity;
import com.belviro.android.storemonitor.MainEquipDbUtil;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.hmt.domain.AreaGroupCrowd;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class HuDieFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.area_group)
    ImageView areaGroup;
    @BindView(R.id.iv_gif_back)
    ImageView ivGifBack;
    @BindView(R.id.iv_new_main_logo_bg)
    ImageView iv_new_main_logo_bg;
    @BindView(R.id.btn_cloud)
    Button btnCHCI;
    @BindView(R.id.centerHM)
    SVGAImageView mCenterHM;
    @BindView(R.id.lp_rs)
    LoopRotarySwitchView mLoopRotarySwitchView;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_wushu)
    TextView tvWushu;
    @BindView(R.id.iv_wushu)
    ImageView ivWushu;
    @BindView(R.id.tv_hong_yun)
    TextView tvHongYun;
    @BindView(R.id.iv_hong_yun)
    ImageView ivHongYun;
    @BindView(R.id.tv_ch_ci)
    TextView tvChci;
    @BindView(R.id.iv_ch_ci)
    ImageView ivChci;
    @BindView(R.id.tv_agricultural_products)
    TextView tvAgriculturalProducts;
    @BindView(R.id.iv_agricultural_products)
    ImageView ivAgriculturalProducts;
    @BindView(R.id.tv_major_newspapers)
    TextView tvMajorNewspapers;
    @BindView(R.id.iv_major_newspapers)
    ImageView ivMajorNewspapers;
    @BindView(R.id.view_video)
    View viewVideo;//直播视频

    /**
     * Cached root; initViews inflates and wires everything only while this is null, so later calls
     * return the same tree without rebinding or re-registering.
     */
    private View view;

    private boolean isLastNow;

    /**
     * Fixed at construction from AREA_HOST; getAddress posts every area lookup here.
     */
    private String addressUrl = MyApplication.AREA_HOST + "/virtualHost/areaHost";

    /**
     * Key handed to PostEntity with the area-address request made after a location fix.
     */
    private final int RELOCATION = 3;

    /**
     * 雷达群管理
     */
    private Timer timer;
    /**
     * Set to RUNNING just before a location request and back to FINISHED by cancelTask; a location
     * result that arrives while FINISHED is dropped, so no chat is scheduled after the pop was
     * closed.
     */
    private RadarGroupStatus radarGroupStatus = RadarGroupStatus.FINISHED;
    /**
     * Area layer from the last location fix; sent as areaLayer, used as the chat groupId and
     * compared with the user's saved area crowd layer.
     */
    private String area_num;
    /**
     * Area name from the same fix, passed to the chat as groupName.
     */
    private String areaStr;//当前雷达群
    /**
     * Equipment type from setIvEquipment, reset to 0 on login; carousel entry 1 reads it to pick
     * the shop tag.
     */
    int mTag=0;

    /**
     * Request code for the login opened from carousel entry 5; a RESULT_OK with data re-queries
     * the collect state and jumps on success.
     */
    private final int TOLOGIN = 102;

    /**
     * Rebuilt on every initMenuPop call; onDestroy dismisses and drops whichever instance is
     * current.
     */
    public PopupWindow menuPop;//模型选择pop


    private ChciStatusPresenter mChciStatusPresenter;
    /**
     * True only after collectState answered "1"; any other answer or a failure sets it false, and
     * startCollect reads it.
     */
    boolean hasPermission = false;

    /**
     * While true, carousel taps and the bound view clicks open the real-name pop instead of
     * navigating.
     */
    public Boolean authentication = false;//初始化未实名---用于阻止点击一系列事件


    private RelativeLayout rl_shop, rl_news, rl_hangye, rl_mall, rl_yunshuo, rl_zhongduan;

    private NewMainMenuItem shop, news, hangye, mall, yunshuo, zhongduan;

    private ImageView ivEpidemic;


    /**
     * Lifecycle of one radar-group attempt, see radarGroupStatus.
     */
    public enum RadarGroupStatus {
        RUNNING, FINISHED;
    }

    /**
     * Order matters: ButterKnife binds before getWidthInitLoop uses ivGifBack, and both pops are
     * inflated before setUpMenu and initListners touch their children, otherwise those fields are
     * still null.
     */
    @Override
    public View initViews() {
        if (view == null) {
            EventBusUtils.getInstance().register(this);

            if (MyApplication.mIsTv) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_hu_die_tv, null);
            } else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_hu_die, null);
            }

            (ivEpidemic = view.findViewById(R.id.iv_epidemic)).setOnClickListener(this);
            // Binds the @BindView fields and @OnClick handler to the freshly inflated tree.
            ButterKnife.bind(this, view);
            // Passes this fragment's hindLoadingPop as the presenter callback.
            mChciStatusPresenter = new ChciStatusPresenter(requireContext(), this::hindLoadingPop);
            // Restores the habits DTO that addUHPonit saved; Gson returns null for a missing or
            // empty string, which the check below skips.
            String UHPCommonStr = SPStaticUtils.getString("UHPCommon");
            UHPCommon uhpCommon = new Gson().fromJson(UHPCommonStr, UHPCommon.class);
            if (uhpCommon != null)
                UserHabitsPointCommonUtils.INSTANCE.setUHPCommon(uhpCommon);

            LogUtils.e("UserHabitsPointCommonUtils初始化::::" + UserHabitsPointCommonUtils.INSTANCE.getMUserHabitsPointDto().toString());
            //获取圆心控件宽度
            getWidthInitLoop();
            // Inflates the menu and radar pop contents; setUpMenu and initListners below depend on
            // the views found here.
            initModePop();
            initRadarPop();
            setUpMenu();
            initListners();
            // A null argument makes setIvEquipment load mTag from the locally stored main
            // equipment.
            setIvEquipment(null);

        }
        return view;
    }

    /**
     * Builds the real-name parameters from the current user's name and phone and lets
     * LoginProcessor show its certification pop.
     */
    private void showPop() {
        String username = NewApplication.instance.getHmtUser().getRealname();
        String telphone = NewApplication.instance.getHmtUser().getTelephone();
        RealNameParameter realNameParameter = new RealNameParameter();
        realNameParameter.setMobilePhone(telphone);
        realNameParameter.setUserName(username);
        LoginProcessor processor = new LoginProcessor();
        processor.needCertificationPop2(realNameParameter);
    }

    /**
     * Carousel radius depends on ivGifBack's height, which is only known after layout, so setup
     * waits for the first layout change.
     */
    private void getWidthInitLoop() {
        ivGifBack.addOnLayoutChangeListener(listener);
    }

    View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
        // Ignores layouts where the view still has zero width; on the first real one it starts the
        // carousel with the view height and unregisters, so initLoopAnim runs once per
        // registration.
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int width = v.getWidth();
            int height = v.getHeight();
            if (width > 0) {
                initLoopAnim(height);
                v.removeOnLayoutChangeListener(listener);
            }
        }
    };

    /**
     * Refreshes hasPermission without jumping; the host is cast to MainActivity, so this fragment
     * must live in that activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkState(false);
        ((MainActivity) getActivity()).setCurrentFragment();
    }

    /**
     * Built fresh by each getDeviceInfo run; both buttons dismiss it through dismissTip.
     */
    public PermissionDialog permissionDialog = null;

    /**
     * Waits 500 ms on the main thread, then builds the dialog only if the activity is still alive.
     * It shows the dialog only when the permission is not granted and the user has not declined
     * before. Accepting fetches the device id and model, and declining stores "0" so later runs
     * skip the dialog.
     */
    private void getDeviceInfo() {
        RxTaskUtils.delayMain(500, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    permissionDialog = new PermissionDialog.Builder(getActivity()).setTitle("我们需要您同意以下权限").setRightClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            permissionDialog.dismissTip();
                            DeviceIdNewUtil.getDeviceIdWithPermission(getActivity(), new DeviceIdNewUtil.CallBack() {
                                @Override
                                public void success(String deviceId, DeviceIdNewUtil.DeviceModel deviceModel) {
                                    try {
                                        // Remembers that the user accepted, which keeps the dialog
                                        // eligible on later runs.
                                        ShareprefrenceUtils.save(getContext(), "home_phone", "1");
                                        UserHabitsPointCommonUtils.INSTANCE.setDeviceInfo(NetworkUtils.getIPAddress(true),
                                                deviceModel.getBrand() + "-" + deviceModel.getModel(),
                                                deviceId);
                                        UserHabitsPointCommonUtils.INSTANCE.setDeviceIMEI(deviceModel.getImei());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        addUHPonit();

                                    }

                                }

                                @Override
                                public void failure(String errorInfo) {
                                    addUHPonit();
                                }
                            });
                        }
                    }).setLeftClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ShareprefrenceUtils.save(getContext(), "home_phone", "0");
                            permissionDialog.dismissTip();
                        }
                    }).createNoDismiss();
                    // Permission is checked for a fixed package name rather than through the
                    // current context.
                    boolean mPermission = getActivity().getPackageManager().checkPermission(HmCRxPermissionUtil.get11Permission(), "com.example.com.belviro") == PackageManager.PERMISSION_GRANTED;
                    // "0" marks an earlier decline; only then, or when the permission is already
                    // granted, is the dialog skipped.
                    if (!mPermission && !ShareprefrenceUtils.get(getContext(), "home_phone").equals("0")) {
                        permissionDialog.show();
                    }
                }

            }
        });

    }


    /**
     * Records the login point directly when the permission is held; otherwise it asks for it with
     * request code 111, and the answer goes to onRequestPermissionsResult.
     */
    private void performRequest() {
        if (hasPermission()) {
            addUHPonit();
        } else {
            requestReadingExternalStoragePermission();
        }
    }

    private void requestReadingExternalStoragePermission() {
        requestPermissions(new String[]{HmCRxPermissionUtil.get11Permission()}, 111);
    }

    /**
     * Same permission string as the dialog path, checked against this fragment's context.
     */
    private boolean hasPermission() {
        return (ContextCompat.checkSelfPermission(getContext(), HmCRxPermissionUtil.get11Permission())
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * For code 111 a grant adds the IMEI first; addUHPonit then runs for every request code and
     * either outcome.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UserHabitsPointCommonUtils.INSTANCE.setDeviceIMEI(PhoneUtils.getIMEI());
            }
        }
        addUHPonit();
    }

    /**
     * Persists the DTO under "UHPCommon", the key initViews reads, before sending the login
     * action, so the next fresh view starts with the same device data.
     */
    private void addUHPonit() {
        SPStaticUtils.put("UHPCommon", new Gson().toJson(UserHabitsPointCommonUtils.INSTANCE.getMUserHabitsPointDto()));
        LogUtils.e("addUHPonit::::" + UserHabitsPointCommonUtils.INSTANCE.getMUserHabitsPointDto().toString());
        new UserHabitsPointActionUtils().add4Login();

    }

    /**
     * 初始化动画
     *
     * @param hight
     */
    private void initLoopAnim(int hight) {
        // Starts the centre SVGA logo, then sets the carousel with a -30 tilt and a radius of
        // height / 1.3; for example a 390 px tall ivGifBack gives a radius of 300.
        SvgaUtils svgaUtils = new SvgaUtils(getContext(), mCenterHM);
        svgaUtils.initAnimator();
        svgaUtils.startAnimator("icon_home_new_logo");

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        mLoopRotarySwitchView.setLoopRotationX(-30).setR((hight) / 1.3f).setAutoRotation(false).setAutoScrollDirection(LoopRotarySwitchView.AutoScrollDirection.left).setAutoRotationTime(1500L);
        mLoopRotarySwitchView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i, View v) {
                // Taps within 500 ms of the previous one are ignored.
                if (RxViewUtils.isFastDoubleClick(500L)) return;
                if (authentication) {//点击未认证---需要实名认证
                    showPop();
                    return;
                }
                LogUtils.e("onItemClick", i);
                // Carousel indices 0 to 5 map to the six entries whose label and icon pairs are
                // recoloured in the selection listener below.
                switch (i) {
                    case 0:
                        startActivity(new Intent(requireActivity(), MallBdActivity.class));
                        break;
                    case 1:
                        // Country and kitchen types pass through, and every other value becomes
                        // the home tag. For example, mTag 31 stays 31, while mTag 24 or the
                        // post-login 0 become 11.
                        int tag = (mTag == TAG_COUNTRY || mTag == TAG_KITCHEN) ? mTag : TAG_HOME;

                        LogUtils.e("HuDieFragment", tag);

                        LogUtils.e("mTag", mTag);
                        LogUtils.e("mTag", TAG_COUNTRY);

                        mChciStatusPresenter.lookHouseShopNoLimit(tag);
                        break;
                    case 2:
                        PlatFormChange.changePlatForm(getActivity(), "MALL");
                        break;
                    case 3:
                        Intent intent = new Intent(getActivity(), MapChciActivity.class);
                        intent.putExtra("home", "client");
                        startActivity(intent);
                        break;
                    case 4:
                        TreasureExploreUtils.INSTANCE.explore(1101);
                        AgriculturalMainActivity.start(getActivity());
                        break;
                    case 5:
                        // Not logged in: open login for TOLOGIN and stop here; the result handler
                        // resumes the collect flow.
                        if (!NewApplication.instance.isLogin()) {
                            Intent openLogin = new Intent(getActivity(), LoginActivity.class);
                            startActivityForResult(openLogin, TOLOGIN);
                            return;
                        }
                        // A cached false may be stale, so the state is re-queried with a jump;
                        // otherwise the list opens at once.
                        if(!hasPermission){
                            checkState(true);
                        } else {
                            startCollect();
                        }

                        break;
                }
            }
        });
        // Each selection first resets all six labels to white with their default icons, then
        // colours the chosen index; entries 0, 1 and 5 keep the same icon and only change label
        // colour.
        mLoopRotarySwitchView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void selected(int i, View itemView) {
                // Resources come from the activity, so selections delivered after detach are
                // ignored.
                if(getActivity() ==null)return;
                //全部重置
                tvShop.setTextColor(getActivity().getResources().getColor(com.mingle.headsUp.R.color.white));
                ivShop.setImageResource(R.mipmap.ic_emergency_health_main);

                tvWushu.setTextColor(getActivity().getResources().getColor(com.mingle.headsUp.R.color.white));
                ivWushu.setImageResource(R.mipmap.ic_iot);

                tvHongYun.setTextColor(getActivity().getResources().getColor(com.mingle.headsUp.R.color.white));
                ivHongYun.setImageResource(R.mipmap.icon_hong_yun_no);

                tvChci.setTextColor(getActivity().getResources().getColor(com.mingle.headsUp.R.color.white));
                ivChci.setImageResource(R.mipmap.icon_chci_no);

                tvAgriculturalProducts.setTextColor(getActivity().getResources().getColor(com.mingle.headsUp.R.color.white));
                ivAgriculturalProducts.setImageResource(R.mipmap.icon_agricultural_products_no);

                tvMajorNewspapers.setTextColor(getActivity().getResources().getColor(com.mingle.headsUp.R.color.white));
                ivMajorNewspapers.setImageResource(R.mipmap.icon_home_collection);

                //选中重置
                switch (i) {

                    case 0:
                        tvShop.setTextColor(getActivity().getResources().getColor(R.color.c3c66e6));
                        ivShop.setImageResource(R.mipmap.ic_emergency_health_main);
                        break;
                    case 1:
                        tvWushu.setTextColor(getActivity().getResources().getColor(R.color.c3c66e6));
                        ivWushu.setImageResource(R.mipmap.ic_iot);
                        break;
                    case 2:
                        tvHongYun.setTextColor(getActivity().getResources().getColor(R.color.c3c66e6));
                        ivHongYun.setImageResource(R.mipmap.icon_hong_yun_yes);
                        break;
                    case 3:
                        tvChci.setTextColor(getActivity().getResources().getColor(R.color.c3c66e6));
                        ivChci.setImageResource(R.mipmap.icon_chci_yes);
                        break;
                    case 4:
                        tvAgriculturalProducts.setTextColor(getActivity().getResources().getColor(R.color.c3c66e6));
                        ivAgriculturalProducts.setImageResource(R.mipmap.icon_agricultural_products_yes);
                        break;
                    case 5:
                        tvMajorNewspapers.setTextColor(getActivity().getResources().getColor(R.color.c3c66e6));
                        ivMajorNewspapers.setImageResource(R.mipmap.icon_home_collection);
                        break;
                }

            }
        });
    }

    /**
     * Inflates the radar content once; radarPop() wraps it in a new PopupWindow on each show.
     */
    private void initRadarPop() {
        radarPopView = LayoutInflater.from(getActivity()).inflate(R.layout.popu_window_radar, null);
        imgHead = radarPopView.findViewById(R.id.iv_radar_myheadpic);
        imgExit = radarPopView.findViewById(R.id.iv_exit);
    }

    /**
     * Inflates the menu content once and keeps its items and row containers; initMenuPop later
     * wraps it in a window.
     */
    private void initModePop() {
        popMenuView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_new_main_menu, null);
        shop = popMenuView.findViewById(R.id.shop);
        news = popMenuView.findViewById(R.id.news);
        hangye = popMenuView.findViewById(R.id.hangye);
        mall = popMenuView.findViewById(R.id.mall);
        yunshuo = popMenuView.findViewById(R.id.yunshuo);
        zhongduan = popMenuView.findViewById(R.id.zhongduan);

        rl_shop = popMenuView.findViewById(R.id.rl_shop);
        rl_news = popMenuView.findViewById(R.id.rl_news);
        rl_hangye = popMenuView.findViewById(R.id.rl_hangye);
        rl_mall = popMenuView.findViewById(R.id.rl_mall);
        rl_yunshuo = popMenuView.findViewById(R.id.rl_yunshuo);
        rl_zhongduan = popMenuView.findViewById(R.id.rl_zhongduan);
    }

    /**
     * On a 540x960 screen only, pushes ivGifBack down by 90 dp; any other size is left unchanged.
     */
    private void adapation() {
        int screenW = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int screenH = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        Log.e("test", screenH + "x" + screenW);
        if (screenH == 960 && screenW == 540) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivGifBack.getLayoutParams();
            layoutParams.setMargins(0, DiPUtils.dip2px(getActivity(), 90), 0, 0);
            ivGifBack.setLayoutParams(layoutParams);
        }
    }


    /**
     * Gives each of the six menu items its icon and label.
     */
    private void setUpMenu() {
        mall.setContent(R.mipmap.ic_lpb, "党建引领");
        news.setContent(R.mipmap.ic_digital_china, "数字中国");
        shop.setContent(R.mipmap.ic_smart_regulation, "智慧监管");
        hangye.setContent(R.mipmap.ic_hmt, "鸿蒙通");
        yunshuo.setContent(R.mipmap.ic_dsp, "广告DSP");
        zhongduan.setContent(R.mipmap.ic_three_line_supreme, "三线至尊");

    }

    /**
     * All six menu rows and the radar exit icon share onClick below.
     */
    private void initListners() {
        imgExit.setOnClickListener(this);

        rl_shop.setOnClickListener(this);
        rl_news.setOnClickListener(this);
        rl_hangye.setOnClickListener(this);
        rl_mall.setOnClickListener(this);
        rl_yunshuo.setOnClickListener(this);
        rl_zhongduan.setOnClickListener(this);
    }

    /**
     * Content of menuPop, inflated once by initModePop.
     */
    private View popMenuView;

    /**
     * Set by radarPop() and cleared by onStop; its dismiss listener always runs cancelTask.
     */
    public PopupWindow radarPop;
    private ImageView imgHead, imgExit;
    private View radarPopView;

    /**
     * The double-click guard is keyed per view id, so quick taps on different ids still go
     * through.
     */
    @Override
    public void onClick(View v) {
        if (RxViewUtils.isFastDoubleClick(v.getId(), 500L))
            return;
        switch (v.getId()) {
            case R.id.rl_news:
                // Each menu row closes the menu before opening its target, so the menu is not left
                // showing behind it.
                if (menuPop != null && menuPop.isShowing()) {
                    menuPop.dismiss();//pop消失
                }
                DcActivity.Companion.start(getContext());
                break;
            case R.id.rl_mall:
                if (menuPop != null && menuPop.isShowing()) {
                    menuPop.dismiss();//pop消失
                }
                PpActivity.start(getActivity());
                break;
            case R.id.rl_shop:
                if (menuPop != null && menuPop.isShowing()) {
                    menuPop.dismiss();//pop消失
                }
                SmartRegulationInfoActivity.start(getActivity());
                break;
            case R.id.rl_hangye:
                if (menuPop != null && menuPop.isShowing()) {
                    menuPop.dismiss();//pop消失
                }

                Load3dWebActivity.Companion.start(requireContext(), null);

                break;
            case R.id.rl_yunshuo:
                if (menuPop != null && menuPop.isShowing()) {
                    menuPop.dismiss();//pop消失
                }

                // The user's ticket key is appended as the SSOID query parameter; the zhongduan
                // entry builds its address the same way.
                String url = "https://portal.example/#/dsp?SSOID=" + NewApplication.instance.getTicketKey();
                ShareDigitalCopyrightActivity.start(getActivity(), url);

                break;
            case R.id.rl_zhongduan:
                if (menuPop != null && menuPop.isShowing()) {
                    menuPop.dismiss();//pop消失
                }

                String three_host = "https://portal.example/#/sxzz?SSOID=" + NewApplication.instance.getTicketKey();

                EmptyShopWebActivity.start(getActivity(), three_host);

                break;
            case R.id.iv_exit:
                // Cancels first so a pending chat launch is dropped; the dismiss listener calls
                // cancelTask again, which then only resets the status.
                if (radarPop.isShowing()) {
                    cancelTask();

                    radarPop.dismiss();

                }
                break;
            case R.id.iv_epidemic:
                CovRegisterWebviewActivity.start(getActivity(), "http://community.example");
                break;
            default:
                break;
        }

    }

    /**
     * Any MainEvent reloads mTag from stored equipment on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(MainEvent event) {
        setIvEquipment(null);
    }

    /**
     * Equipment type values compared with mTag; carousel entry 1 treats only country and kitchen
     * specially.
     */
    public static final int TAG_HOME = 11;
    public static final int TAG_COUNTRY = 22;
    public static final int TAG_KITCHEN = 31;
    public static final int TAG_COMMUNITY = 23;
    public static final int TAG_PARK = 24;
    public static final int TAG_HOSPITAL = 26;
    public static final int TAG_SCHOOL = 25;

    public static final int TAG_MODULE_COURSE = 21;
    public static final int TAG_HOME_STORE = 21;//便利店

    /**
     * With null, mTag takes the stored main equipment's type and keeps its old value if nothing is
     * stored; otherwise it takes the given DTO's type.
     */
    public void setIvEquipment(MainEquipmentDto mainEquipmentDto) {
        if (mainEquipmentDto == null) {
            MainEquipmentDto equipmentDto = MainEquipDbUtil.INSTANCE.getMainEquipment();
            if (equipmentDto != null) {
                mTag = equipmentDto.getType();
            }
        } else {
            mTag = mainEquipmentDto.getType();
        }

    }

    /**
     * Shares one per-id 500 ms guard and the authentication gate ahead of every case.
     */
    @OnClick({R.id.area_group, R.id.btn_cloud, R.id.view_down, R.id.tv_text1, R.id.tv_text2, R.id.viewCenterHM, R.id.view_video})
    public void onViewClick(View view) {
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500L)) return;
        if (authentication) {//点击未认证---需要实名认证
            showPop();
            return;
        }
        switch (view.getId()) {
            case R.id.area_group:
                createRadarGroup();
                break;
            case R.id.view_down:
                startActivity(new Intent(requireContext(), DownLoadCodeActivity.class));
                break;
            case R.id.btn_cloud:
                TreasureExploreUtils.INSTANCE.explore(1101);
                PlatFormChange.changePlatForm(getActivity(), "CHCI");
                break;
            case R.id.view_video:
                Intent intent = new Intent();
                intent.setData(Uri.parse("http://tv.cctv.com/live/m"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            case R.id.tv_text1:
            case R.id.tv_text2:
                ExpandContactsActivity.start(requireActivity());
                break;
            case R.id.viewCenterHM:
                MallMainActivity.start(getActivity(), true);
                break;
        }
    }

    /**
     * Logged in: a tap toggles the radar pop, or opens the real-name pop when authentication is
     * set, then starts the location flow. Logged out: opens login with LOGIN, whose result shows
     * HomeActivity.
     */
    private void createRadarGroup() {
        if (NewApplication.instance.isLogin()) {
            if (radarPop != null && radarPop.isShowing()) {
                radarPop.dismiss();//pop消失
            } else {
                if (authentication) {
                    showPop();
                    return;
                } else {
                    radarPop();
                }
            }
            // With a network, the flow continues only if fine location is fully granted; without
            // one, an open pop is closed and its task cancelled.
            if (CheckNetwork.checkNetworkState(getActivity())) {//有网络
                PermissionUtilActivity.Companion.start(requireActivity(), new String[]{
                        android.Manifest.permission.ACCESS_FINE_LOCATION}, true, new PermissionCallback() {
                    @Override
                    public void onCallback(boolean allGranted) {
                        if (allGranted) {
                            requestLocationAndProceedTaskJoinAreaGroup();
                        }
                    }
                });
            } else {
                if (radarPop.isShowing()) {
                    cancelTask();
                    radarPop.dismiss();
                }
            }
        } else {//未登录
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intent, LOGIN);
        }

    }


    //请求定位获取区域code进入区域群
    private void requestLocationAndProceedTaskJoinAreaGroup() {
        // RUNNING is set before the request so the success callback passes its check; closing the
        // pop meanwhile flips it to FINISHED.
        radarGroupStatus = RadarGroupStatus.RUNNING;
        MapUtils.getInstance().onCurrentLocationOnce(getActivity(), new MapLocationInterface() {
            @Override
            public void onLocationSuccess(AreaEntity areaEntity) {
                if (RadarGroupStatus.FINISHED.equals(radarGroupStatus)) return;
                area_num = areaEntity.getLayer();
                areaStr = areaEntity.getName();
                // Looks up the address for the new layer in parallel with the delayed chat launch
                // below.
                getAddress(area_num, RELOCATION, false);

                //开启定时器,创建群聊
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        //转跳页面
                        taskRunJoinAreaGroup();
                    }
                };

                // A pending timer is cancelled and replaced. cancelTask() nulls it, so a fresh
                // Timer is built after each cancel.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // The chat opens 5 seconds after the fix, on the Timer's own thread, unless
                // cancelTask runs first.
                timer.schedule(task, 5 * 1000);
            }

            // On failure the pop is closed and its task cancelled before the error text is shown.
            @Override
            public void onLocationError(String error) {
                if (radarPop != null && radarPop.isShowing()) {
                    cancelTask();
                    radarPop.dismiss();
                }
                ToastTools.show(getActivity(), error);
            }
        }, MyApplication.AREA_HOST + "/locationGroup.do");
    }

    /**
     * isNeedJoin is true only when the user has a saved area crowd whose layer equals area_num;
     * for example a crowd layer "A" and area_num "A" give true, and no crowd gives false.
     */
    private void taskRunJoinAreaGroup() {
        AreaGroupCrowd areaCrowd = NewApplication.instance.getHmtUser().getAreaCrowd();
        boolean isNeedJoin = false;
        if (areaCrowd != null) {
            isNeedJoin = areaCrowd.getArealayer().equals(area_num) ? true : false;
        }
        Intent intent = new Intent(getActivity(), ChatActivityNew.class);
        intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
        intent.putExtra("groupName", areaStr);
        intent.putExtra("groupId", area_num);
        intent.putExtra("areaCrowd", areaCrowd);
        intent.putExtra("isNeedJoin", isNeedJoin);
        intent.putExtra("creat_area_group", true);
        startActivity(intent);
    }

    /**
     * 取消任务
     */
    private void cancelTask() {
        // Safe to call repeatedly: the timer is cancelled and nulled once, and the status always
        // ends FINISHED.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        radarGroupStatus = RadarGroupStatus.FINISHED;
    }

    /**
     * Shows the six-entry menu full width at the bottom, anchored to ivGifBack; being focusable
     * and outside-touchable lets back or an outside tap close it.
     */
    public void initMenuPop() {
        menuPop = new PopupWindow(popMenuView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        menuPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        menuPop.setBackgroundDrawable(new BitmapDrawable());// 响应返回按钮事件
        menuPop.setAnimationStyle(R.style.popwindow_anim_style);// popwindow动画
        menuPop.setFocusable(true);// 获取焦点 如果输入框布局中则必须设置为true否则无法弹出输入法
        // 其他位置触摸会自动消失
        menuPop.setOutsideTouchable(true);
        menuPop.showAtLocation(ivGifBack, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Posts areaLayer with an 8 s connect timeout and up to 5 retries, passing this fragment, the
     * key and AddressEntity.class to PostEntity.
     */
    private void getAddress(String areaId, int key, boolean isLast) {
        isLastNow = isLast;
        RequestParams params = new RequestParams(addressUrl);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("areaLayer", areaId);
        params.setConnectTimeout(8000);//超时
        params.setMaxRetryCount(5);//重试次数
        PostEntity entity = new PostEntity(this, key, AddressEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Dismisses the current menu pop before unregistering from EventBus and ending the lifecycle.
     */
    @Override
    public void onDestroy() {
        PopupWindow temp = null;
        if (menuPop != null) {
            temp = menuPop;
            temp.dismiss();
            menuPop = null;
            temp = null;
        }
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }


    /**
     * Leaving the screen dismisses the radar pop, whose listener cancels any pending chat launch;
     * the next createRadarGroup builds a new pop.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (radarPop != null) {
            radarPop.dismiss();
            radarPop = null;
        }
    }

    /**
     * Each time the fragment becomes visible the host runs its version check, skipped while the
     * activity is missing or finishing.
     */
    @Override
    public void onVisible() {
        //检测版本
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((MainActivity) getActivity()).checkVersion();
        }
    }

    /**
     * @Description: 雷达群弹窗
     */
    public void radarPop() {
        // Full-screen and focusable; the avatar loads as a circle from LOGIN_HOST plus the user's
        // headpic, with a default image on failure.
        radarPop = new PopupWindow(radarPopView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        radarPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ImageLoadUtil.INSTANCE.loadCircle(getActivity(), MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic(), imgHead, 0, R.mipmap.head_default);
        radarPop.setClippingEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Sets PopupWindow's private mLayoutInScreen flag by reflection so, with clipping
                // off, the window is laid out against the whole screen; a missing field is only
                // logged.
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(radarPop, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        radarPop.setBackgroundDrawable(new BitmapDrawable());// 响应返回按钮事件
        radarPop.setFocusable(true);// 获取焦点 如果输入框布局中则必须设置为true否则无法弹出输入法
        // Outside taps do not close it, so the exit icon, back or onStop end the attempt.
        radarPop.setOutsideTouchable(false);
        radarPop.showAtLocation(areaGroup, Gravity.CENTER, 0, 0);
        // Every dismiss path, including onStop and the toggle in createRadarGroup, cancels the
        // scheduled chat launch.
        radarPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                cancelTask();
            }
        });
    }

    /**
     * Results without data are ignored even if RESULT_OK. LOGIN success opens HomeActivity, and
     * TOLOGIN success resumes the collect flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        if (returnIntent == null) {
            return;
        }
        if (requestCode == LOGIN && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            getActivity().startActivity(intent);
            TreasureExploreUtils.INSTANCE.explore(1101);
        }

        if (resultCode == Activity.RESULT_OK && requestCode == TOLOGIN) {
            checkState(true);
        }
    }

    /**
     * Request code for the login opened by createRadarGroup.
     */
    private final static int LOGIN = 111;

    /**
     * Fetches the collect permission; success stores whether the answer is "1" and, if toJump,
     * runs startCollect. Failure clears the flag and, if toJump, toasts the failure object as
     * text.
     */
    private void checkState(final boolean toJump) {
        MallNewPresenter.collectState(new StringResponseListener() {
            @Override
            public void onSuccess(String data) {
                hasPermission = data.equals("1") ? true : false;
                if (toJump) {
                    startCollect();
                }
            }

            @Override
            public void onFail(Object object) {
                hasPermission = false;
                if (toJump) {
                    ToastUtils.showShort((String) object);
                }
            }
        });
    }

    /**
     * Opens the collect list with TYPE false when hasPermission holds, otherwise shows a
     * no-permission toast.
     */
    private void startCollect() {
        if (hasPermission) {
            Intent intent = new Intent(getActivity(), CollectListActivity.class);
            intent.putExtra("TYPE", false);
            getActivity().startActivity(intent);

        } else {
            ToastTools.show("暂无权限");
        }
    }


    /***
     * 登录完成后重置设备类型并获取设备信息
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLoginSuccess(EBMsgEvent.LoginSuccessEvent event) {
        // Resets the equipment type so carousel entry 1 uses the home tag until the next equipment
        // update, then clears the sticky event so it is handled once.
        mTag = 0;
        EventBusUtils.getInstance().removeStickyEvent(event);
        getDeviceInfo();
    }

    /***
     * 主动创建雷达群
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoLocationGroupChat(EBMsgEvent.gotoLocationGroupChat event) {
        // Same path as tapping the area-group icon, including the login and authentication checks.
        createRadarGroup();
    }

    //断连重连后执行
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReconnectSucessEvent(EBMsgEvent.ReconnectSucessEvent event) {
        // Clears the sticky event first so a later re-registration does not replay it, then reruns
        // the device-info dialog.
        EventBusUtils.getInstance().removeStickyEvent(event);
        getDeviceInfo();
    }
}
