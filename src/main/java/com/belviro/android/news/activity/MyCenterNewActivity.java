/*
 * Drives the personal-centre screen. It shows the signed-in user's avatar, name, amounts and
 * message dot, a three-column grid of shortcut entries, a dropdown menu, and first-visit guide and
 * sign-in prompts, and sends taps on them to other screens. initViews wires the views, loads or
 * creates the per-user first-visit row and observes the cloud-terminal expiry check. initDatas
 * needs the adapter and that row, so it must run after initViews. The grid is first filled from
 * the local database or seeded defaults; getServiceState then settles the supplier flag before
 * getHomeSetting replaces the list with the server's entries filtered by that flag. onResume asks
 * MyCenterPresenter for fresh data, whose replies arrive through the MyCenterView callbacks, while
 * EventBus subscribers update the message dots, the grid and the stored device type.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.openchci.persenter.ChciStatusLisner;
import com.belviro.android.chci.openchci.persenter.ChciStatusPresenter;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.DownLoadCodeActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.ProfitActivity;
import com.belviro.android.common.entity.MainEvent;
import com.belviro.android.common.entity.PointInfoEntity;
import com.belviro.android.common.entity.PointStatusEntity;
import com.belviro.android.common.entity.UserIdentifys;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HudieSettingsHelper;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.view.NewMainDownItem;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.AccountManagement;
import com.belviro.android.hmt.activity.BindingActivity;
import com.belviro.android.hmt.activity.CustomerActivity;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.activity.NewAddFriendActivity;
import com.belviro.android.hmt.activity.BillListActivity;
import com.belviro.android.hmt.activity.NewMycodeActivity;
import com.belviro.android.hmt.activity.RedWelfareRecordActivity;
import com.belviro.android.hmt.activity.WalletActivity;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.adapter.MycenterNewAdaper;
import com.belviro.android.news.entity.AuthenticationEntity;
import com.belviro.android.news.entity.ChciStates;
import com.belviro.android.news.entity.ExampleVo;
import com.belviro.android.news.entity.MainEquipmentDto;
import com.belviro.android.news.entity.ServiceStateVo;
import com.belviro.android.news.entity.UserHome;
import com.belviro.android.news.entity.UserHomeEvent;
import com.belviro.android.news.entity.UserHomeFirst;
import com.belviro.android.news.entity.UserHomeSetting;
import com.belviro.android.news.presenter.MyCenterPresenter;
import com.belviro.android.news.util.AppSharedPreferencesUtlis;
import com.belviro.android.news.util.MycenterSetImageUtils;
import com.belviro.android.news.view.MyCenteBottomView;
import com.belviro.android.news.view.MyCenterView;
import com.belviro.android.oa.entity.OAUserEntitys;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.storemonitor.MainEquipDbUtil;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.comm.entity.oa.OAUser;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.kotlin.sign_in.SignInActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Implements MyCenterView so MyCenterPresenter can deliver money, bonus, OA, cloud-terminal and
 * example replies to the callbacks below, and ChciStatusLisner as the listener handed to
 * ChciStatusPresenter in initViews.
 */
public class MyCenterNewActivity extends BaseActivity implements MyCenterView, ChciStatusLisner {

    @BindView(R.id.iv_person_pic)
    ImageView ivPersonPic;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_account_say)
    TextView tvAccountSay;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.iv_self_qc_code)
    ImageView ivSelfQcCode;
    @BindView(R.id.tv_self_today_point)
    TextView tvSelfTodayPoint;
    @BindView(R.id.rv_self_today)
    RelativeLayout rvSelfToday;
    @BindView(R.id.tv_self_all_point)
    TextView tvSelfAllPoint;
    @BindView(R.id.rv_self_all)
    RelativeLayout rvSelfAll;
    @BindView(R.id.bottom_butterfly)
    MyCenteBottomView bottomButterfly;
    @BindView(R.id.bottom_iot)
    MyCenteBottomView bottomIot;
    @BindView(R.id.bottom_cloud)
    MyCenteBottomView bottomCloud;
    @BindView(R.id.bottom_respect)
    MyCenteBottomView bottomRespect;
    @BindView(R.id.iv_hongli)
    ImageView ivHongli;
    @BindView(R.id.recyclerView_mycenter)
    RecyclerView recyclerViewMycenter;
    @BindView(R.id.iv_message_dot)
    ImageView ivMessageDot;
    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    @BindView(R.id.tvChciStatus)
    TextView mTvChciStatus;
    @BindView(R.id.mExpiringSoon)
    TextView mExpiringSoon;
    @BindView(R.id.mExpire)
    TextView mExpire;
    @BindView(R.id.cl_sing_in)
    ConstraintLayout clSingIn;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.ll_sing_in)
    LinearLayout llSingIn;
    @BindView(R.id.iv_example)
    ImageView ivExample;

    private MyCenterPresenter myCenterPresenter;

    private MycenterSetImageUtils mycenterSetImageUtils;

    /**
     * Set by oaData and chciData and read by the grid item listener at tap time. whetherOaNet
     * turns true once any OA reply has arrived, while whetherOA tells whether that reply had state
     * 0.
     */
    private boolean whetherOA;
    private boolean whetherChci;
    private boolean whetherOaNet;
    /**
     * Items of the dropdown menu inflated in initSettings; each sends its click to onClick, which
     * dispatches by view id.
     */
    private NewMainDownItem message;
    private NewMainDownItem redPackets;
    private NewMainDownItem email;
    private NewMainDownItem scan;
    private NewMainDownItem add_friend;
    private NewMainDownItem add_hudie;
    private NewMainDownItem about;
    /**
     * downPop is the dropdown built by initPop and popupWindow the full-screen card built by
     * showPop; each dropdown branch in onClick dismisses downPop first when it is showing.
     */
    private PopupWindow downPop;
    private View popView;
    private PopupWindow popupWindow;
    /**
     * Request codes for login screens opened from the menu when nobody is logged in;
     * onActivityResult maps each back to the screen originally asked for once login returns
     * RESULT_OK.
     */
    private static final int MESSAGE = 10;
    private static final int REDPACKETS = 11;
    private static final int ADD_FRIEND = 12;
    private MycenterNewAdaper mycenterNewAdaper;

    private ChciStatusPresenter mChciStatusPresenter;
    private HudieSettingsHelper mHudieSettingsHelper;
    private String[] itemNames;
    private RequestViewModel mRequestViewModel;

    private final int CAMERA_PERMITION = 1;

    private DbManager dbManager;
    /**
     * The same list object is filled from the database, the defaults, the server reply or an
     * event, and upDataRecy appends the two fixed entries to it before handing it to the adapter.
     */
    private List<UserHomeSetting> userHomeSettingList;

    /**
     * Per-user row recording whether the guide was dismissed and whether default grid data was
     * set; it stays null only when the lookup in initViews throws.
     */
    private UserHomeFirst userHomeFirst;

    /**
     * Built once when the activity object is created, so every query and delete in this screen
     * matches the user name NewApplication held at that moment.
     */
    WhereBuilder whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUserName());
    /**
     * True only after getServiceState sees state 0 with resInfo 1; getHomeSetting reads it to
     * decide whether entries of type 36 are kept.
     */
    private boolean isServiceProvider = false;//供应商

    @Override
    protected void initViews() {
        mRequestViewModel = new ViewModelProvider(this).get(RequestViewModel.class);

        dbManager = Dbutils.getInstance().getDM();
        try {
            // Three cases: no row for this user creates and saves one and shows the guide; a row
            // whose isFirst is false shows the guide again; otherwise the guide is done and the
            // sign-in prompt appears unless Sign_In_Tip was stored as false.
            userHomeFirst = dbManager.selector(UserHomeFirst.class).where(whereBuilder).findFirst();
            if (userHomeFirst == null) {
                userHomeFirst = new UserHomeFirst();
                // Without a user object the row is saved with no userName.
                UserInfo hmtUser = NewApplication.instance.getHmtUser();
                if (hmtUser != null) {
                    String hmtUserName = hmtUser.getUserid();
                    userHomeFirst.setUserName(hmtUserName);
                }
                dbManager.save(userHomeFirst);
                ivGuide.setVisibility(View.VISIBLE);
            } else {
                if (!userHomeFirst.isFirst()) {
                    ivGuide.setVisibility(View.VISIBLE);
                } else {
                    // Defaults to true, so the prompt keeps appearing until btn_cancel, btn_go or
                    // a back press stores false.
                    boolean signInTip = AppSharedPreferencesUtlis.getBoolean("Sign_In_Tip", true);
                    if (signInTip) {
                        clSingIn.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (DbException e) {
            // A failed lookup leaves userHomeFirst null, so neither guide nor prompt is shown and
            // setRecyData later returns without filling the grid.
            e.printStackTrace();
        }

        // Passing null reads the stored main equipment, so mTag starts from the saved device type
        // before any IoT tap.
        setIvEquipment(null);
        mChciStatusPresenter = new ChciStatusPresenter(this, this);
        mycenterSetImageUtils = new MycenterSetImageUtils(this, rlMore);
        itemNames = getResources().getStringArray(R.array.mycenternew_item_name);
        myCenterPresenter = new MyCenterPresenter(this);

        bottomButterfly.setIcon(R.mipmap.mycenter_iv_butterfly);
        bottomButterfly.setName("蝴蝶", false);

        bottomIot.setIcon(R.mipmap.icon_mycenter_iot);
        bottomIot.setName("IOT", false);

        bottomCloud.setIcon(R.mipmap.mycenter_iv_cloud);
        bottomCloud.setName("云说", false);

        bottomRespect.setIcon(R.mipmap.mycenter_iv_respect);
        bottomRespect.setName("尊者", true);

        // The activity itself is the listener for these views, so onClick dispatches by view id;
        // bottomRespect gets no listener here.
        bottomButterfly.setOnClickListener(this);
        bottomIot.setOnClickListener(this);
        bottomCloud.setOnClickListener(this);
        rlMore.setOnClickListener(this);
        ivPersonPic.setOnClickListener(this);
        ivSelfQcCode.setOnClickListener(this);
        rvSelfAll.setOnClickListener(this);
        rvSelfToday.setOnClickListener(this);
        ivHongli.setOnClickListener(this);
        ivGuide.setOnClickListener(this);
        llSingIn.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnGo.setOnClickListener(this);

        mTvChciStatus.setOnClickListener(this);

        // The example icon uses its own double-click guard instead of onClick, so its clicks never
        // pass through the switch there.
        RxViewUtils.aviodDoubleClick(ivExample, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ExampleWebActivity.start(MyCenterNewActivity.this);
            }
        });

        // Starts with no data; setRecyData, getHomeSetting and upDataUser supply the list later.
        mycenterNewAdaper = new MycenterNewAdaper(null);
        recyclerViewMycenter.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewMycenter.setAdapter(mycenterNewAdaper);

        // Must run before setUpTitle, which calls methods on the menu items that initSettings
        // looks up.
        initSettings();

        //设置图标
        setUpTitle();

        // Toggled from the rl_more branch of onClick, told of message state by setMessageDots and
        // given every activity result that carries data.
        mHudieSettingsHelper = new HudieSettingsHelper(this);

        // The request is sent before the observer is attached; the result still reaches it because
        // LiveData hands its latest value to an observer when it becomes active.
        mRequestViewModel.checkExpire();

        mRequestViewModel.getMCheckExpireSuccess().observe(this, new Observer<ChciStatusVo>() {
            @Override
            public void onChanged(ChciStatusVo chciStatusVo) {
                // A successful check first labels the user as a cloud-terminal user; status 7 then
                // shows mExpiringSoon, status 2 shows mExpire, and any other status goes to
                // setExpire, which hides both and may relabel.
                mTvChciStatus.setText("云终端用户");
                int cloudStatus = chciStatusVo.getStatus();
                if (cloudStatus == 7)
                    mExpiringSoon.setVisibility(View.VISIBLE);
                else if (cloudStatus == 2)
                    mExpire.setVisibility(View.VISIBLE);
                else {
                    setExpire(cloudStatus);
                }
            }
        });

    }

    /**
     * Device type of the main equipment, 0 until one is read; the IoT tap passes it on only when
     * it is 22 or 31.
     */
    int mTag;

    /**
     * With null, reads the stored main equipment and keeps the previous mTag if none is stored;
     * with an object, takes its type directly.
     */
    public void setIvEquipment(MainEquipmentDto mainEquipmentDto) {
        if (mainEquipmentDto == null) {
            MainEquipmentDto mainEquipment = MainEquipDbUtil.INSTANCE.getMainEquipment();
            if (mainEquipment != null)
                mTag = mainEquipment.getType();
        } else
            mTag = mainEquipmentDto.getType();
    }

    @Override
    public void onClick(View v) {
        // Returns early when RxViewUtils.isFastDoubleClick reports a repeat for this view id with
        // the 600 argument, so no branch below runs for that tap.
        if (RxViewUtils.isFastDoubleClick(v.getId(), 600)) {
            return;
        }
        Uri uri;
        switch (v.getId()) {
            // Shows or hides the settings helper's popup anchored on this view; the null check
            // covers a tap before initViews creates the helper.
            case R.id.rl_more: {
                if (mHudieSettingsHelper != null) {
                    mHudieSettingsHelper.showOrDismiss(v);
                }
            }
            break;
            // Each dropdown-menu branch closes the dropdown before acting, so it is not left open
            // over the next screen.
            case R.id.scan: {
                if (downPop != null && downPop.isShowing())
                    downPop.dismiss();
                jumpScan();
            }
            break;
            case R.id.iv_person_pic: { //切换账户
                Intent intent = new Intent(MyCenterNewActivity.this, AccountManagement.class);
                startActivity(intent);

            }
            break;
            case R.id.iv_self_qc_code: {
                NewMycodeActivity.start(MyCenterNewActivity.this);
            }
            break;
            case R.id.rv_self_today: { //钱包
                Intent intent = new Intent(MyCenterNewActivity.this, WalletActivity.class);
                // Passes the formatted text of tvSelfTodayPoint, which moneyData fills with the
                // total amount, as the balance extra.
                intent.putExtra("balance", tvSelfTodayPoint.getText().toString());
                startActivity(intent);
            }
            break;
            case R.id.rv_self_all: { //交易明细
                Intent intent2 = new Intent(MyCenterNewActivity.this, BillListActivity.class);
                intent2.putExtra("isIncome", true);
                startActivity(intent2);
            }
            break;
            case R.id.bottom_butterfly: {
                // The butterfly tab only finishes this screen.
                finish();
            }
            break;
            case R.id.bottom_iot: {
                // Defaults to 11 and takes the stored type only for 22 or 31. Example: mTag 31
                // sends 31, while mTag 0 or 5 sends 11.
                int device = 11;

                if (mTag == 22 || mTag == 31)
                    device = mTag;

                mChciStatusPresenter.lookHouseShopNoLimit(device);
            }
            break;
            case R.id.bottom_cloud: {
                TreasureExploreUtils.INSTANCE.explore(1101);
                PlatFormChange.changePlatForm(MyCenterNewActivity.this, "CLOUDY_SPEAKING");
            }
            break;
            // The presenter's answer arrives in hongLiData, which picks the screen to open.
            case R.id.iv_hongli: {
                //红利
                myCenterPresenter.getHongLi();

            }
            break;
            // The id comes from the com.meari.sdk R class and must match the one initSettings uses
            // to find the message item.
            case com.meari.sdk.R.id.message: {
                if (downPop != null && downPop.isShowing())
                    downPop.dismiss();
                // When logged in, opens the screen at once; otherwise opens login with request
                // code MESSAGE, and onActivityResult continues on RESULT_OK.
                if (NewApplication.instance.isLogin()) {
                    startActivity(new Intent(MyCenterNewActivity.this, HomeActivity.class));
                } else {
                    startActivityForResult(new Intent(MyCenterNewActivity.this, LoginActivity.class), MESSAGE);
                }
            }
            break;
            case R.id.redPackets: {
                if (downPop != null && downPop.isShowing())
                    downPop.dismiss();
                if (NewApplication.instance.isLogin()) {
                    startActivity(new Intent(MyCenterNewActivity.this, RedWelfareRecordActivity.class));
                } else {
                    startActivityForResult(new Intent(MyCenterNewActivity.this, LoginActivity.class), REDPACKETS);
                }
            }
            break;
            case R.id.email: {
                if (downPop != null && downPop.isShowing())
                    downPop.dismiss();
                // Opens a fixed address with ACTION_VIEW, so the system chooses the app that
                // handles it.
                uri = Uri.parse("https://mail.company.example");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
            break;
            case R.id.add_friend: {
                if (downPop != null && downPop.isShowing())
                    downPop.dismiss();
                if (NewApplication.instance.isLogin()) {
                    Intent addFriend = new Intent(MyCenterNewActivity.this, NewAddFriendActivity.class);
                    startActivity(addFriend);
                } else {
                    startActivityForResult(new Intent(MyCenterNewActivity.this, LoginActivity.class), ADD_FRIEND);
                }
            }
            break;
            case R.id.add_hudie: {
                if (downPop != null && downPop.isShowing())
                    downPop.dismiss();
                Intent intent = new Intent(MyCenterNewActivity.this, DownLoadCodeActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.about: {
                if (downPop != null && downPop.isShowing())
                    downPop.dismiss();
                Intent intent = new Intent(this, CustomerActivity.class);
                startActivity(intent);
            }
            break;

            // Dismisses the guide for good through firstMycenter, then shows the sign-in prompt
            // unless it has been turned off.
            case R.id.iv_guide: {
                firstMycenter();
                //关闭引导页，显示签到提示

                boolean signInTip = AppSharedPreferencesUtlis.getBoolean("Sign_In_Tip", true);
                if (signInTip) {
                    clSingIn.setVisibility(View.VISIBLE);
                }
            }
            break;
            case R.id.btn_cancel: {
                //隐藏签到，不再提示
                clSingIn.setVisibility(View.GONE);
                AppSharedPreferencesUtlis.putBoolean("Sign_In_Tip", false);
            }
            break;
            case R.id.btn_go: {
                //隐藏签到，不再提示，跳转签到页面
                clSingIn.setVisibility(View.GONE);
                AppSharedPreferencesUtlis.putBoolean("Sign_In_Tip", false);
                SignInActivity.start(this);
            }
            break;
            // Tapping the prompt body opens sign-in but leaves the prompt visible and its
            // preference unchanged.
            case R.id.ll_sing_in:
                SignInActivity.start(this);
                break;
            case R.id.tvChciStatus:
                // Acts only while the label still holds the text set by the expiry observer; once
                // setExpire relabels it for status 3 or 4, the tap does nothing.
                if (mTvChciStatus.getText().toString().equals("云终端用户")) {
                    ChciReqParamHelper.INSTANCE.lookCloud();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Marks the guide as seen by setting isFirst and updating only that column, then hides the
     * guide even if the database step failed or found no row.
     */
    private void firstMycenter() {
        try {
            if (userHomeFirst != null) {
                // A row created in initViews may have no id after save, so it is reloaded with the
                // user filter before the update.
                if (userHomeFirst.getId() == null) {
                    userHomeFirst = dbManager.selector(UserHomeFirst.class).where(whereBuilder).findFirst();
                }
                if (userHomeFirst != null) {
                    userHomeFirst.setFirst(true);
                    dbManager.update(userHomeFirst, "isFirst");
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        ivGuide.setVisibility(View.GONE);
    }

    private void jumpScan() {
        MipcaActivityCapture.start(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_center_new;
    }

    /**
     * The item listener reads the OA and cloud flags at tap time, so taps made before the
     * presenter replies see false.
     */
    @Override
    protected void initDatas() {
        setRecyData();

        // The reply lands in chciData and sets whetherChci.
        myCenterPresenter.getChci();

        mycenterNewAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mycenterSetImageUtils.setItemClick(adapter, position, whetherOA, whetherChci, whetherOaNet);
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without a user object nothing below runs, so amounts, flags and dots keep their earlier
        // values.
        if (NewApplication.instance.getHmtUser() == null) return;

        String headpicUrl = MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic();
        ImageLoadUtil.INSTANCE.loadCircle(this, headpicUrl, ivPersonPic, R.mipmap.head_default);
        tvPersonName.setText(NewApplication.instance.getHmtUser().getNickname());
        tvAccountSay.setText("云号:" + NewApplication.instance.getHmtUser().getUserid());

        isHaveProfitEntrance();

        // Counts on a background thread, so its result can land after the direct update at the end
        // of this method; both read the same unread count sum.
        getMessageDot();

        // Each request answers through its MyCenterView callback: moneyData, oaData and
        // getExample.
        myCenterPresenter.getMoney();

        myCenterPresenter.getOa();

        myCenterPresenter.getExmple();

        //判断是否需要集成化显示
        boolean centerSetting = ShareprefrenceUtils.getBoolean(NewApplication.instance, "CENTER_SETTING", "CENTER_SETTING");
        // Read again on every resume and passed to the adapter, which is then redrawn with it.
        mycenterNewAdaper.setShow(centerSetting);
        mycenterNewAdaper.notifyDataSetChanged();

        boolean isLogin = NewApplication.instance.isLogin();
        if (!isLogin) {
            //隐藏消息红点
            if (ivMessageDot != null)
                ivMessageDot.setVisibility(View.GONE);

            //隐藏弹出框消息状态
            if (mHudieSettingsHelper != null)
                mHudieSettingsHelper.setMessageDot(false);
        } else {
            // For logged-in users the dot follows the local unread count sum: any value above 0
            // shows it, 0 hides it.
            if (NewestLocalEventUtils.getNewestListCountSum() > 0)
                setMessageDots(true);
            else
                setMessageDots(false);
        }
    }

    /**
     * Updates both the header dot and the settings helper's dot, doing the view work inside
     * RxTaskUtils.sendMain rather than directly in the caller.
     */
    public void setMessageDots(final boolean hasMessge) {
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {

                //改变head消息
                if (hasMessge) {
                    ivMessageDot.setVisibility(View.VISIBLE);
                } else {
                    ivMessageDot.setVisibility(View.GONE);
                }

                //改变弹出框布局
                if (mHudieSettingsHelper != null)
                    mHudieSettingsHelper.setMessageDot(hasMessge);

            }
        });
    }

    /**
     * Asks the mall service whether the login user is a supplier, then calls getHomeSetting on
     * success and on failure alike, so the grid sync runs only after isServiceProvider is settled.
     */
    private void getServiceState() {
        String url = MyApplication.MALL_NEW_HOST + "/authority/serviceState";
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", NewApplication.instance.getLoginUserName());

        HttpManager.getInstance().post(url, params, new BaseCallBack<ServiceStateVo>() {
            @Override
            public void onFailure(int errorNo, Exception strMsg) {
                isServiceProvider = false;
                getHomeSetting();
            }

            @Override
            public void onSuccess(ServiceStateVo serviceStateVo) {
                // Supplier only when state is 0 and resInfo is 1; for example, state 0 with
                // resInfo 2, or any non-zero state, leaves it false.
                if (serviceStateVo.getState() == 0) {
                    if (serviceStateVo.getResInfo() == 1) {
                        isServiceProvider = true;
                    } else {
                        isServiceProvider = false;
                    }
                } else {
                    isServiceProvider = false;
                }
                getHomeSetting();
            }
        });
    }

    /**
     * Hides both expiry labels; statuses 3 and 4 also change the label, and any other status keeps
     * the text the observer set.
     */
    private void setExpire(int cloudStatus) {
        mExpire.setVisibility(View.GONE);
        mExpiringSoon.setVisibility(View.GONE);
        if (cloudStatus == 3 || cloudStatus == 4) {
            mTvChciStatus.setText("云上办公");
        }
    }

    @Override
    public void moneyData(PointStatusEntity pointStatusEntity) {
        // State 0 fills both amounts with two decimals in the default locale's format, so 12.5
        // becomes 12.50; any other state shows stateInfo in a toast and leaves the old amounts.
        if (pointStatusEntity.getState() == 0) {
            // tvSelfTodayPoint receives getTotalMoney and tvSelfAllPoint receives getTodayMoney.
            PointInfoEntity resInfo = pointStatusEntity.getResInfo().getIntegral();
            tvSelfTodayPoint.setText(String.format("%.2f", resInfo.getTotalMoney()));
            tvSelfAllPoint.setText(String.format("%.2f", resInfo.getTodayMoney()));
        } else ToastTools.show(this, pointStatusEntity.getStateInfo());
    }

    @Override
    public void hongLiData(AuthenticationEntity authenticationEntity) {
        // A true resInfo opens ProfitActivity; otherwise IdentityActivity opens.
        if (authenticationEntity.isResInfo()) {
            startActivity(new Intent(this, ProfitActivity.class));
        } else {
            startActivity(new Intent(this, IdentityActivity.class));
        }

    }

    @Override
    public void oaData(OAUserEntitys oAUserEntitys) {
        // State 0 stores the OA user in NewApplication and sets whetherOA; whetherOaNet is set
        // whatever the state.
        if (oAUserEntitys.getState() == 0) {
            whetherOA = true;
            OAUser oaUser = oAUserEntitys.getResInfo().getOaUser();
            NewApplication.instance.setOaUser(oaUser);
        } else {
            whetherOA = false;
        }
        whetherOaNet = true;
    }

    @Override
    public void chciData(ChciStates chciStates) {
        // Only state 0 sets whetherChci, which the grid listener reads.
        if (chciStates.getState() == 0) {
            whetherChci = true;
        } else {
            whetherChci = false;
        }
    }

    @Override
    public void getExample(ExampleVo exampleVo) {
        // resInfo 0 hides the example entry; any other value shows it.
        if (exampleVo.getResInfo() == 0) {
            ivExample.setVisibility(View.GONE);
        } else {
            ivExample.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the dropdown and shows it under rlMore, shifted 15 pixels up; popView must already be
     * inflated by initSettings.
     */
    private void initPop() {
        downPop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        downPop.setBackgroundDrawable(new BitmapDrawable());//关键性代码 响应返回键就靠他了
        //设置可触摸
        downPop.setFocusable(true);
        downPop.setOutsideTouchable(true);
        downPop.showAsDropDown(rlMore, 0, -15);
    }

    /**
     * Inflates the dropdown layout once and keeps its items in fields; the items are later shown
     * through downPop and send their clicks to onClick.
     */
    private void initSettings() {
        popView = LayoutInflater.from(this).inflate(R.layout.pop_new_main_down, null);
        message = (NewMainDownItem) popView.findViewById(com.meari.sdk.R.id.message);
        redPackets = (NewMainDownItem) popView.findViewById(R.id.redPackets);
        email = (NewMainDownItem) popView.findViewById(R.id.email);
        scan = (NewMainDownItem) popView.findViewById(R.id.scan);
        add_friend = (NewMainDownItem) popView.findViewById(R.id.add_friend);
        add_hudie = (NewMainDownItem) popView.findViewById(R.id.add_hudie);
        about = (NewMainDownItem) popView.findViewById(R.id.about);
        // The about item is made visible here whatever the layout sets.
        about.setVisibility(View.VISIBLE);
        message.setOnClickListener(this);
        redPackets.setOnClickListener(this);
        email.setOnClickListener(this);
        scan.setOnClickListener(this);
        add_friend.setOnClickListener(this);
        add_hudie.setOnClickListener(this);
        about.setOnClickListener(this);
    }

    private void setUpTitle() {
        message.setContent(R.mipmap.new_main_message, "消息", false);
        redPackets.setContent(R.mipmap.new_main_redpackets, "红包", false);
        email.setContent(R.mipmap.new_main_email, "邮箱", false);
        scan.setContent(R.mipmap.new_main_scan, "扫一扫", false);
        add_friend.setContent(R.mipmap.new_main_add_friend, "添加好友", false);
        add_hudie.setContent(R.mipmap.new_main_add_hudie, "添加蝴蝶", false);
        about.setContent(R.mipmap.news_main_customer, "在线客服", false);
    }

    /**
     * Shows the bonus icon when any identity of the current user equals one of the two collection
     * strings, stopping at the first match; a null list or no match hides it.
     */
    private void isHaveProfitEntrance() {
        List<UserIdentifys> userIdentifys = NewApplication.instance.getCurrentUser().getUserIdentifys();
        if (userIdentifys != null) {
            boolean ishave = false;
            for (UserIdentifys userIdentify : userIdentifys) {
                String identify = userIdentify.getIdentify();
                if ("SATELLITE_CLOUD_MACHINE_COLLECTION_UNAUTHORIZED".equals(identify) || "SATELLITE_CLOUD_MACHINE_COLLECTION".equals(identify)) {
                    ishave = true;
                    break;
                } else {
                    ishave = false;
                }
            }
            if (ishave) {
                ivHongli.setVisibility(View.VISIBLE);
            } else {
                ivHongli.setVisibility(View.GONE);
            }
        } else {
            ivHongli.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below needs data, so a result without an Intent is dropped here, including
        // a login that returns RESULT_OK with none.
        if (null == data) {
            return;
        }
        // Request code 65535 with RESULT_OK and code extra 1 opens the binding screen; this check
        // stands apart from the switch, and processing continues after it.
        if (requestCode == 65535 && resultCode == Activity.RESULT_OK) {
            int code = data.getIntExtra("code", 0);
            if (code == 1) {
                Intent intent = new Intent();
                intent.setClass(this, BindingActivity.class);
                intent.putExtra("bindingType", 2);
                intent.putExtra("isFromPayPwd", true);
                startActivity(intent);
            }
        }
        // The settings helper sees every result that carries data, before the request-code switch
        // runs.
        if (mHudieSettingsHelper != null)
            mHudieSettingsHelper.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADD_FRIEND:
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(new Intent(this, NewAddFriendActivity.class));
                }
                break;
            case MESSAGE:
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(new Intent(this, HomeActivity.class));
                    TreasureExploreUtils.INSTANCE.explore(1101);
                }
                break;
            case REDPACKETS:
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(new Intent(this, RedWelfareRecordActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-screen card with the user's head, name, contact, sex icon and a QR code of the
     * invitation link, then shows it; tapping the background view closes it.
     */
    private void changeHeadPicPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_personal_qcode, null);
        View bgView = view.findViewById(R.id.bg_view);
        ImageView ivHead = (ImageView) view.findViewById(R.id.iv_pop_person_head);
        ImageView ivSex = (ImageView) view.findViewById(R.id.iv_person_sex);
        ImageView ivMycode = (ImageView) view.findViewById(R.id.iv_person_code);
        TextView tvName = (TextView) view.findViewById(R.id.tv_pop_person_name);
        TextView tvPhone = (TextView) view.findViewById(R.id.tv_pop_person_phone);

        String headUrl = MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic();
        ImageLoadUtil.INSTANCE.loadCircle(this, headUrl, ivHead, R.mipmap.contact_seller);
        tvName.setText(NewApplication.instance.getHmtUser().getNickname());
        String telephone = NewApplication.instance.getHmtUser().getTelephone();
        // Falls back to the user id when the phone number is null or empty.
        if ("".equals(telephone) || telephone == null) {
            telephone = NewApplication.instance.getHmtUser().getUserid();
        }
        tvPhone.setText(telephone);

        String sex = NewApplication.instance.getHmtUser().getSex();
        // Any value other than 男, null included, shows the other icon.
        if ("男".equals(sex)) {
            ivSex.setImageResource(R.mipmap.sex_man);
        } else {
            ivSex.setImageResource(R.mipmap.sex_woman);
        }

        // 195 dp converted to pixels for this device is used for both QR dimensions, so the bitmap
        // is square.
        int ivMycodeSize = DiPUtils.dip2px(this, 195);
        //获取二维码
        Bitmap bitmap = QRCodeTools.createQRImage(MyApplication.SSO_HOST + "/invitation.do?n=" + NewApplication.instance.getHmtUser().getUserid(), ivMycodeSize, ivMycodeSize);
        ivMycode.setImageBitmap(bitmap);

        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        showPop(view);
    }

    /**
     * Covers the whole window and is centred in rlMore's window; popupWindow is replaced on each
     * call, so the background listener closes the most recent card.
     */
    private void showPop(View pView) {
        popupWindow = new PopupWindow(pView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//关键性代码 响应返回键就靠他了
        //设置可触摸
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(rlMore, Gravity.CENTER, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionNeedUpdateEvent(EBMsgEvent.VersionNeedUpdateEvent versionNeedUpdateEvent) {
        // Only events flagged main light the header dot and the about item's dot, and a finishing
        // activity ignores them.
        if (!this.isFinishing() && "main".equals(versionNeedUpdateEvent.flag)) {
            ivMessageDot.setVisibility(View.VISIBLE);
            about.setMessageDoe(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionNewestEvent(EBMsgEvent.VersionNewestEvent versionNewestEvent) {
        // Clears the about item's dot; for logged-in users it also recomputes both message dots
        // from the unread count sum.
        if (!this.isFinishing()) {
            if (NewApplication.instance.isLogin()) {
                setMessageDot(new SendMessageEvent.OnNewMessage(NewestLocalEventUtils.getNewestListCountSum() > 0));
                setMessageDots(NewestLocalEventUtils.getNewestListCountSum() > 0);
            }
            about.setMessageDoe(false);
        }
    }

    /**
     * Reads the unread count on a new thread and passes the result to setMessageDot, which moves
     * the view changes to the UI thread; nothing happens when not logged in.
     */
    private void getMessageDot() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (NewApplication.instance.isLogin()) {
                    int newestListCountSum = NewestLocalEventUtils.getNewestListCountSum();
                    if (newestListCountSum > 0) {
                        setMessageDot(new SendMessageEvent.OnNewMessage(true));
                    } else {
                        setMessageDot(new SendMessageEvent.OnNewMessage(false));
                    }
                }
            }
        }).start();
    }

    /**
     * Also an EventBus subscriber on the main thread; runOnUiThread runs at once in that case, and
     * posts to the UI thread when called from getMessageDot's worker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMessageDot(final SendMessageEvent.OnNewMessage onNewMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (onNewMessage.isHasMessge()) {
                    ivMessageDot.setVisibility(View.VISIBLE);
                } else {
                    ivMessageDot.setVisibility(View.GONE);
                }
                message.setMessageDoe(onNewMessage.isHasMessge());
            }
        });
    }

    /**
     * Back closes overlays one at a time: first the guide, marking it seen, then the sign-in
     * prompt, storing Sign_In_Tip as false, and only then the normal back action.
     */
    @Override
    public void onBackPressedSupport() {
        if (ivGuide.getVisibility() == View.VISIBLE) {
            firstMycenter();
            return;
        }

        if (clSingIn.getVisibility() == View.VISIBLE) {
            AppSharedPreferencesUtlis.putBoolean("Sign_In_Tip", false);
            clSingIn.setVisibility(View.GONE);
            return;
        }
        super.onBackPressedSupport();
    }

    /**
     * Seeds defaults when default data was never set and no rows are stored, and otherwise shows
     * the stored rows; either way it then starts the server sync through getServiceState.
     */
    private void setRecyData() {
        try {
            // Without the first-visit row, neither the grid nor the server sync is set up.
            if (userHomeFirst == null)
                return;

            userHomeSettingList = dbManager.selector(UserHomeSetting.class).where(whereBuilder).findAll();
            if (!userHomeFirst.isDefaultData()) {
                if (userHomeSettingList == null || userHomeSettingList.size() <= 0) {
                    setHomeSetData();
                } else {
                    upDataRecy();
                }
            } else {
                upDataRecy();
            }
            getServiceState();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds the default grid for a first visit, saves each entry and shows them; without a user it
     * only shows a login-expired toast and leaves the list untouched.
     */
    private void setHomeSetData() {
        if (NewApplication.instance.getHmtUser() == null) {
            ToastUtils.showShort(R.string.login_expire);
            return;
        }
        userHomeSettingList = new ArrayList<>();
        UserHomeSetting h0 = new UserHomeSetting("云终端", 0);
        h0.setUserName(NewApplication.instance.getHmtUser().getUserid());
        h0.setAdd(true);
        userHomeSettingList.add(h0);
        UserHomeSetting h1 = new UserHomeSetting("邀请", 1);
        h1.setUserName(NewApplication.instance.getHmtUser().getUserid());
        h1.setAdd(true);
        userHomeSettingList.add(h1);
        UserHomeSetting h2 = new UserHomeSetting("广告", 2);
        h2.setUserName(NewApplication.instance.getHmtUser().getUserid());
        h2.setAdd(true);
        userHomeSettingList.add(h2);
        UserHomeSetting h4 = new UserHomeSetting("银行卡", 4);
        h4.setUserName(NewApplication.instance.getHmtUser().getUserid());
        h4.setAdd(true);
        userHomeSettingList.add(h4);
        UserHomeSetting h5 = new UserHomeSetting("考勤", 5);
        h5.setUserName(NewApplication.instance.getHmtUser().getUserid());
        h5.setAdd(true);
        userHomeSettingList.add(h5);
        UserHomeSetting h25 = new UserHomeSetting("商圈", 25);
        h25.setUserName(NewApplication.instance.getHmtUser().getUserid());
        h25.setAdd(true);
        userHomeSettingList.add(h25);
        UserHomeSetting h8 = new UserHomeSetting("名片", 8);
        h8.setUserName(NewApplication.instance.getHmtUser().getUserid());
        h8.setAdd(true);
        userHomeSettingList.add(h8);
        UserHomeSetting h23 = new UserHomeSetting(getString(R.string.example), 23);
        h23.setUserName(NewApplication.instance.getHmtUser().getUserid());
        h23.setAdd(true);
        userHomeSettingList.add(h23);
        UserHomeSetting h17 = new UserHomeSetting("买家后台", 17);
        h17.setUserName(NewApplication.instance.getHmtUser().getUserid());
        h17.setAdd(true);
        userHomeSettingList.add(h17);
        // The last two entries get no userName, so queries filtered by user never return them;
        // upDataRecy adds its own copies in memory instead.
        UserHomeSetting h9 = new UserHomeSetting("设置", 9);
        userHomeSettingList.add(h9);
        UserHomeSetting h10 = new UserHomeSetting("更多", 10);
        userHomeSettingList.add(h10);

        // All saves share one try, so a failure stops the remaining saves, but the full list is
        // still shown.
        try {
            //保存到数据库
            dbManager.save(h0);
            dbManager.save(h1);
            dbManager.save(h2);
            dbManager.save(h4);
            dbManager.save(h5);
            dbManager.save(h25);
            dbManager.save(h8);
            dbManager.save(h23);
            dbManager.save(h17);
            dbManager.save(h9);
            dbManager.save(h10);
        } catch (DbException e) {
            e.printStackTrace();
        }

        mycenterNewAdaper.setNewData(userHomeSettingList);

    }

    /**
     * On state 0, an initialised account with no entries shrinks the grid to the two fixed
     * entries, a non-empty reply rebuilds it, and an uninitialised empty reply changes nothing;
     * failures are ignored and leave the local grid.
     */
    private void getHomeSetting() {
        String url = MyApplication.SSO_HOST + "/getHomeSetting.do";
        HashMap<String, String> map = new HashMap<>();
        HttpManager.getInstance().post(url, map, new BaseCallBack<UserHome>() {
            @Override
            public void onSuccess(UserHome homeSetting) {
                if (homeSetting.getState() == 0) {
                    UserHome.ResInfoBean resInfo = homeSetting.getResInfo();
                    List<UserHomeSetting> userHomeSettings = resInfo.getUserHomeSettings();
                    //已经初始化且服务器没有设置项
                    if (resInfo.isIfInit() && userHomeSettings.size() == 0) {
                        //更新list
                        try {
                            // Clears both the in-memory list and this user's stored rows before
                            // upDataRecy appends the fixed entries.
                            userHomeSettingList.clear();
                            dbManager.delete(UserHomeSetting.class, whereBuilder);
                            upDataRecy();
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                    if (userHomeSettings.size() > 0) {
                        userHomeSettingList.clear();
                        try {
                            dbManager.delete(UserHomeSetting.class, whereBuilder);
                            for (int i = 0; i < userHomeSettings.size(); i++) {
                                UserHomeSetting homeSetList = userHomeSettings.get(i);
                                // Filters while copying: type 15 is always dropped, type 36 is
                                // kept only for suppliers, and types 34 and 40 get fixed names.
                                // Example: a reply of types 15, 34 and 36 for a non-supplier keeps
                                // only 34, renamed.
                                if (homeSetList.getItemTypes() == 15)
                                    continue;

                                //当供应商状态为false时不添加
                                if (!isServiceProvider && homeSetList.getItemTypes() == 36)
                                    continue;

                                if (homeSetList.getItemTypes() == 34) {
                                    homeSetList.setName("数据流量");
                                }
                                if (homeSetList.getItemTypes() == 40) {
                                    homeSetList.setName("综合治理");
                                }
                                // Each kept entry is saved, so the next setRecyData can show it
                                // before the server answers.
                                homeSetList.setAdd(true);
                                userHomeSettingList.add(homeSetList);
                                dbManager.save(homeSetList);
                            }
                            upDataRecy();
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, Exception strMsg) {

            }
        });
    }

    /**
     * Appends the settings and more entries to the end of the shared list and hands the list to
     * the adapter; nothing removes earlier copies, so the list passed in must not already hold
     * them.
     */
    private void upDataRecy() {
        UserHomeSetting h9 = new UserHomeSetting("设置", 9);
        userHomeSettingList.add(h9);
        UserHomeSetting h10 = new UserHomeSetting("更多", 10);
        userHomeSettingList.add(h10);
        mycenterNewAdaper.setNewData(userHomeSettingList);
    }

    /**
     * Replaces the grid with the event's list in memory only; nothing is saved to the database
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataUser(UserHomeEvent userHomeEvent) {
        userHomeSettingList.clear();
        userHomeSettingList.addAll(userHomeEvent.getUserHomeSettingList());
        upDataRecy();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the image helper and detaches the presenter before the base class tears down.
        if (mycenterSetImageUtils != null)
            mycenterSetImageUtils.release();
        if (myCenterPresenter != null)
            myCenterPresenter.detachView();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(MainEvent mainEvent) {
        setIvEquipment(null);
    }
}
