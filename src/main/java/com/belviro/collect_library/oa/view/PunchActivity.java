/*
 * Runs an attendance punch-in screen built on AMap location and OaNoPresenter network calls. A
 * punch goes through a chain of callbacks: a click starts a one-shot location fix, the fix
 * triggers a team-rule request, and initStartStatus either shows a warning popup or calls
 * punching. From there, permission and device-id checks lead to doPunchClock, which opens
 * PunchResultActivity. The chain shares state in fields: isPunching tells the rule response
 * whether to go on to a punch, and startInfoEntity holds the last rule answer. A Handler ticks the
 * server-based clock every second until the activity is destroyed.
 */
package com.belviro.collect_library.oa.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.base_library.listener.StringResponseListener;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.OaManager;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.comm.entity.oa.OAUser;
import com.belviro.collect_library.comm.entity.oa.PunchReceiveEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartReceiveEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.oa.OaNoPresenter;
import com.belviro.collect_library.oa.lisenter.RelationListener;
import com.belviro.collect_library.oa.utils.DateUtils;
import com.belviro.collect_library.oa.view.wadget.HmCRelationAfterDialog;
import com.belviro.collect_library.oa.view.wadget.HmCRelationMobileDialog;
import com.belviro.android.common.util.DeviceIdNewUtil;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PunchActivity extends BaseActivity2 implements RelationListener {

    @BindView(R2.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.iv_right)
    ImageView mIvRight;
    @BindView(R2.id.tv_punch_location)
    TextView tvPunchLocation;
    @BindView(R2.id.iv_punch_location)
    ImageView ivPunchLocation;
    @BindView(R2.id.to_right_place)
    TextView toRightPlace;
    @BindView(R2.id.tv_punch_time)
    TextView tvPunchTime;
    @BindView(R2.id.tv_punch_range)
    TextView tvPunchRange;
    @BindView(R2.id.iv_punch_refresh)
    ImageView ivPunchRefresh;
    @BindView(R2.id.iv_punching)
    ImageView ivPunching;
    @BindView(R2.id.tv_punch_hint)
    TextView tvPunchHint;
    @BindView(R2.id.tv_hint_bottom)
    TextView tvHintBottom;
    @BindView(R2.id.iv_del_over_hide)
    ImageView ivDelOverHide;
    @BindView(R2.id.ll_over_hide)
    LinearLayout llOverHide;
    @BindView(R2.id.rl_punch_location)
    RelativeLayout rlPunchLocation;
    @BindView(R2.id.rl_punch_punching)
    RelativeLayout rlPunchPunching;

    /**
     * Text view inside the currently inflated hint popup; message 200 rewrites it each second, so
     * it is null until showHintPopView has run.
     */
    private TextView tvPopHintInfo;
    /**
     * Set by showUpOrDown and the intent extra; when true, a successful punch finishes this screen
     * after launching the result screen.
     */
    private boolean isComplete = false;
    /**
     * True only while the user has asked to punch, so the next team-rule response goes on to
     * punching instead of only refreshing the display.
     */
    private boolean isPunching = false;
    /**
     * Intent flag that makes showUpOrDown show the "update clock-off" label instead of the
     * clock-in or clock-off hints.
     */
    private boolean isRefreshTime = false;

    /**
     * Position from the last successful fix; 0,0 means no fix yet, which punching rejects.
     */
    private double Longitude = 0;
    private double Latitude = 0;
    private String address = "";

    /**
     * Server time in milliseconds, seeded from the team-rule response and advanced 1000 ms per
     * tick; static, so all instances share one value.
     */
    public static long netNowDate = 0L;
    /**
     * At most one client is alive at a time, because startLocation destroys the previous one
     * before creating a new client.
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Message 100 is the one-second clock tick for the main time label, and message 200 is the
     * same tick for the popup label.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                // Removing pending copies before reposting keeps a single chain running, even if
                // message 100 is sent again while a tick is queued.
                mHandler.removeMessages(100);
                mHandler.sendEmptyMessageDelayed(100, 1000);
                // Example: a netNowDate of 28,800,000 becomes 28,801,000, 28,802,000 and
                // 28,803,000 after three ticks, so the label follows server time, not the device
                // clock.
                netNowDate += 1000;
                tvPunchTime.setText(DateUtils.longToString(netNowDate, "HH:mm"));
            } else if (msg.what == 200 && tvPopHintInfo != null) {
                mHandler.removeMessages(200);
                mHandler.sendEmptyMessageDelayed(200, 1000);
                // Server time is used only once a rule with a nowDate of at least 1000 has
                // arrived; otherwise the popup shows device time.
                if (startInfoEntity != null &&
                        startInfoEntity.getTeamRule() != null &&
                        startInfoEntity.getNowDate() >= 1000) {
                    tvPopHintInfo.setText(DateUtils.longToString(netNowDate, "HH:mm"));
                } else {
                    tvPopHintInfo.setText(DateUtils.longToString(System.currentTimeMillis(), "HH:mm"));
                }
            }
        }
    };

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Launches the screen with no extras, so refreshTime and isComplete both default to false.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PunchActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("考勤打卡");
        mLlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PunchActivity.this.finish();
            }
        });

        // The extras are read before the first team-rule response, because showUpOrDown depends on
        // isRefreshTime.
        isRefreshTime = getIntent().getBooleanExtra("refreshTime", false);
        isComplete = getIntent().getBooleanExtra("isComplete", false);
        if (mHandler != null) {
            // Clears any queued tick messages before a new tick chain can start.
            removeHadlerMsg();
        }
        relationAfterDialog = new HmCRelationAfterDialog(this);
        // Passes this activity as the RelationListener, so the dialog's confirm action reaches
        // relationPhone.
        relationMobileDialog = new HmCRelationMobileDialog(this, this);
        // Checks the user sign status; onResume calls this again, so it runs twice on the first
        // start.
        getOaType();
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // History needs the team-rule data, which exists only after a location fix and a
                // rule response have succeeded.
                if (startInfoEntity == null) {
                    ToastUtils.showShort("定位失败，请重试");
                    return;
                }
                Intent intent = new Intent(PunchActivity.this, PunchHistoryActivity.class);
                intent.putExtra("startInfoEntity", startInfoEntity);
                intent.putExtra("isShowLinkText", true);
                startActivity(intent);
            }
        });
        initLocation();
    }

    private void initLocation() {
        // Only coarse location is requested here; when it is denied, no fix is attempted and the
        // screen keeps its placeholders.
        HmCRxPermissionUtil.requestEach2(this, granted -> {
            if (granted) {
                startLocation();
            } else {
                ToastUtils.showShort("请开启定位权限");
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_punch;
    }

    /**
     * Debounce window in milliseconds shared by every button in onClick.
     */
    private final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the debounce applies across instances of this screen too.
     */
    private static long lastClickTime;

    @OnClick({R2.id.iv_punch_refresh, R2.id.rl_punch_punching, R2.id.iv_del_over_hide, R2.id.to_right_place})
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Example: a click at 5000 ms sets the mark; a click at 5600 ms is dropped (600 < 1000); a
        // click at 6100 ms is accepted (1100 >= 1000).
        if ((currentTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        int id = view.getId();
        if (id == R.id.rl_punch_punching) {
            // When status is true a new fix starts with isPunching set, which leads through
            // initStartStatus to a punch; otherwise the company info screen opens with type 1.
            if (status) {
                isPunching = true;
                startLocation();
            } else {
                Intent intent = new Intent(PunchActivity.this, CompanyInfoActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        } else if (id == R.id.iv_punch_refresh) {
            // A refresh gets a new fix and rule but leaves isPunching false, so initStartStatus
            // only updates the display.
            isPunching = false;
            startLocation();
        } else if (id == R.id.iv_del_over_hide) {
            llOverHide.setVisibility(View.GONE);
        } else if (id == R.id.to_right_place) {
            // Navigation to the proper place is handed to the host app's callback, and only after
            // a rule response exists.
            if (startInfoEntity != null && OaManager.INSTANCE.getMPunchCallBack() != null){
                OaManager.INSTANCE.getMPunchCallBack().onPunchNavi(startInfoEntity);
            }
        }
    }

    private void startLocation() {
        // The loading popup stays up until onLocationChanged hides it.
        showLoadingPop("");
        // Tears down the previous client first, so repeated taps do not leave several listeners
        // delivering fixes.
        destroyLocation();
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setNeedAddress(true)
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
                .setOnceLocation(true)//可选，设置是否单次定位
                .setMockEnable(false)//可选，设置是否允许模拟位置
                .setWifiActiveScan(true)//可选，设置是否开启wifi扫描
                .setLocationCacheEnable(false);//可选，设置是否使用缓存定位

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.stopLocation();
        // Stopping first clears any request still running before this one starts.
        mLocationClient.startLocation();
    }

    /**
     * Chooses between punching and opening the company info screen in onClick.
     */
    private Boolean status = true;

    private void getOaType() {
        showLoadingPop();
        OaNoPresenter.getOaUserSign(0, new BeanResponseListener<String>() {
            @Override
            public void onSuccess(String oaUserSignBean) {
                super.onSuccess(oaUserSignBean);
                hideLoadingPop();
                // A body that contains "stateInfo" returns early and leaves status unchanged.
                if (oaUserSignBean == null || oaUserSignBean.contains("stateInfo")) {
                    return;
                }
                if (oaUserSignBean != null) {
                    try {
                        Integer code = Integer.valueOf(new JSONObject(oaUserSignBean).getInt("code"));
                        if (code == -1) {
                            status = true;
                        } else {
                            status = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(Object o) {
                super.onFail(o);
                hideLoadingPop();
                status = true;
            }
        });
    }

    /**
     * Last team-rule result; null until a rule request succeeds with state 0, and many actions
     * check it first.
     */
    private PunchStartResEntity startInfoEntity;

    private void initPostion(double Latitude, double Longitude, String address) {
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.address = address;
    }

    /**
     * Makes sure the location-failure toast is shown once for each instance; nothing in this class
     * clears it.
     */
    private boolean isLocalFail = false;

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // The loading popup is hidden for every callback, including a null location or an
            // error code.
            hideLoadingPop();
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    String address = "";
                    // An empty or null address is stored as "", and punching later replaces it
                    // with a placeholder.
                    if (aMapLocation.getAddress() != null && !"".equals(aMapLocation.getAddress())) {
                        address = aMapLocation.getAddress();

                    }
                    initPostion(aMapLocation.getLatitude(), aMapLocation.getLongitude(), address);
                    // Each good fix goes straight to the team-rule request, so location and rule
                    // data always arrive as a pair.
                    getLocationFromNet();

                } else {
                    if (!isLocalFail) {
                        ToastUtils.showShort("定位失败！");
                        isLocalFail = true;
                    }
                }
            }
        }
    };

    private void getLocationFromNet() {
        showLoadingPop("");
        OaNoPresenter.getTeamRule(Longitude, Latitude, new BeanResponseListener<PunchStartReceiveEntity>() {
            @Override
            public void onSuccess(PunchStartReceiveEntity result) {
                super.onSuccess(result);
                hideLoadingPop();
                if (result == null) {
                    ToastUtils.showShort("获取区域信息失败，请重试");
                    return;
                }
                // Any state other than 0 shows the server message and hides the hints; state -2
                // also closes the screen.
                if (result.getState() != 0) {
                    ToastUtils.showShort(result.getStateInfo());
                    tvHintBottom.setVisibility(View.GONE);
                    tvPunchHint.setVisibility(View.GONE);
                    if (result.getState() == -2) {
                        finish();
                    }
                    return;
                }
                // initStartStatus is reached only with state 0, so it can assume getResInfo and
                // its team rule are present.
                initStartStatus(result);
            }

            @Override
            public void onFail(Object o) {
                super.onFail(o);
                hideLoadingPop();
            }
        });
    }

    private void initStartStatus(PunchStartReceiveEntity result) {
        // Stops the old tick chain before the clock is reseeded from server time, so two chains
        // cannot add 2000 ms per second.
        removeHadlerMsg();
        startInfoEntity = result.getResInfo();
        netNowDate = result.getResInfo().getNowDate();
        tvPunchTime.setText(DateUtils.longToString(netNowDate, "HH:mm"));
        mHandler.sendEmptyMessage(100);
        // 判断是否打卡时间
        PunchStartResEntity data = result.getResInfo();
        // Compares current server time with the rule's clock-end time; the flag picks the clock-in
        // or clock-off hint and controls the early-leave warning.
        boolean overTime = DateUtils.isOverTime(netNowDate, data.getTeamRule().getClockEndTime());
        toRightPlace.setVisibility(View.GONE);
        // In range shows the team name; out of range shows the raw address, a yellow button and
        // the navigation link.
        if (data.isIfInRange()) {
            tvPunchRange.setText(R.string.hm_c_punch_location_normal);
            tvPunchRange.setTextColor(getResources().getColor(R.color.hm_c_punch_location_normal));
            ivPunchLocation.setImageResource(R.mipmap.hm_c_punch_location);
            OAUser oaUser = CollectSdk.INSTANCE.getOaUser();
            if (oaUser != null){
                tvPunchLocation.setText(oaUser.getTeam().getName());
            }
        } else {
            tvPunchRange.setTextColor(getResources().getColor(R.color.hm_c_punch_location_out));
            tvPunchRange.setText(R.string.hm_c_punch_location_out);
            ivPunchLocation.setImageResource(R.mipmap.hm_c_punch_location_pop);
            tvPunchLocation.setText(address);
            ivPunching.setImageResource(R.mipmap.hm_c_punch_yellow);
            if (startInfoEntity != null) {
                toRightPlace.setVisibility(View.VISIBLE);
            }
        }
        if (result.getResInfo().isHaveOverTime()) {
            llOverHide.setVisibility(View.VISIBLE);
        } else {
            llOverHide.setVisibility(View.GONE);
        }
        // The clock-in hint is shown only when the server reports status 1 and the end time has
        // not passed; every other case shows the clock-off hint.
        if (data.getStatus() == 1 && !overTime) {
            showUpOrDown(true);
        } else {
            showUpOrDown(false);
        }
        // Decision for a requested punch on a workday: out of range warns with popup 1; status 2
        // or 3 before end time with no overtime warns with popup 2; everything else punches at
        // once. Non-workdays always punch.
        if (isPunching) {
            if (result.getResInfo().isWorkDay()) {
                if(!data.isIfInRange()) {   // 不在考勤范围提示
                    hideLoadingPop();
                    showHintPopView(1);
                } else if (data.getStatus() == 2 || data.getStatus() == 3) {
                    if (!overTime && !result.getResInfo().isHaveOverTime()) { // 不在下班打卡时间范围内，提示
                        hideLoadingPop();
                        showHintPopView(2);
                    } else {
                        punching();
                    }
                } else {
                    punching();
                }
            } else {
                // 非工作日打卡
                punching();
            }
        } else {
            hideLoadingPop();
        }
    }

    /**
     * Clears both the clock tick and the popup tick.
     */
    private void removeHadlerMsg() {
        if (mHandler != null) {
            mHandler.removeMessages(100);
            mHandler.removeMessages(200);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            removeHadlerMsg();
        }
        // Releasing the location client here stops fixes from arriving after the screen is gone.
        destroyLocation();
    }

    private void destroyLocation() {
        if (mLocationClient == null) {
            return;
        }
        mLocationClient.stopLocation();
        mLocationClient.unRegisterLocationListener(mLocationListener);
        mLocationClient.onDestroy();
        mLocationClient = null;
    }

    private HmCRelationAfterDialog relationAfterDialog;
    private HmCRelationMobileDialog relationMobileDialog;

    /****
     *
     * 手机关联
     *
     */

    @Override
    public void relationPhone() {
        // Called from the mobile-relation dialog that appears when a punch returns state 8.
        bindPhone();
        relationMobileDialog.dismiss();
    }

    private void bindPhone() {
        // A device-id failure is ignored here, so no message is shown.
        DeviceIdNewUtil.getDeviceIdWithPermission(this, new DeviceIdNewUtil.CallBack() {
            @Override
            public void success(String deviceId, DeviceIdNewUtil.DeviceModel deviceModel) {
                try {
                    doBindPhone(deviceId, deviceModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String result) {
            }
        });
    }

    private void doBindPhone(String deviceId, DeviceIdNewUtil.DeviceModel deviceModel) throws Exception {
        showLoadingPop();
        OaNoPresenter.doBindPhone(deviceId, deviceModel, new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                hideLoadingPop();
                try {
                    JSONObject object = new JSONObject(result);
                    // Uses optInt, so a missing state reads as 0 and counts as success; only bad
                    // JSON skips the toast.
                    if (object.optInt("state") == 0) {
                        ToastUtils.showShort("关联成功");
                    } else {
                        String stateInfo = object.optString("stateInfo");
                        ToastUtils.showShort(stateInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Object o) {
                super.onFail(o);
                hideLoadingPop();
            }
        });
    }


    private void punching() {
        // A position is rejected only when both coordinates are non-positive; e.g. (0, 0) fails,
        // while (-33, 151) passes because the longitude is positive.
        if (Longitude <= 0 && Latitude <= 0) {
            ToastUtils.showShort("请先获取当前位置！");
            return;
        }
        showLoadingPop("");
        // Blank addresses are sent as a fixed placeholder, so the request never carries an empty
        // address.
        if (address == null || address.trim().isEmpty()) {
            address = "未知位置";
        }
        cardRequest();
    }

    private void cardRequest() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Each permission in the set must be granted before the device id is read; a denial hides
        // the loader and stops the punch.
        rxPermissions.request(HmCRxPermissionUtil.get11Permission()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    punchClock();
                } else {
                    hideLoadingPop();
                    ToastUtils.showShort("此功能需要必要权限");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result, whatever its request code, just refreshes the rule display without
        // punching again.
        isPunching = false;
        getLocationFromNet();
    }

    private void punchClock() {
        DeviceIdNewUtil.getDeviceIdWithPermission(this, new DeviceIdNewUtil.CallBack() {
            @Override
            public void success(String deviceId, DeviceIdNewUtil.DeviceModel deviceModel) {
                try {
                    doPunchClock(deviceId, deviceModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String result) {
                hideLoadingPop();
                ToastUtils.showShort("获取设备信息失败，请重试");
            }
        });
    }

    /**
     * Sends the id, address and coordinates taken from the last fix; the loader stays up until the
     * response arrives.
     */
    private void doPunchClock(String deviceId, DeviceIdNewUtil.DeviceModel deviceModel) throws Exception {
        showLoadingPop();
        OaNoPresenter.doPunchClock(deviceId, address, Longitude, Latitude, deviceModel, new BeanResponseListener<PunchReceiveEntity>() {
            @Override
            public void onSuccess(PunchReceiveEntity result) {
                super.onSuccess(result);
                hideLoadingPop();
                if (result == null) return;
                // State 0 opens the result screen and stops the clock; 8 asks to relate the phone,
                // 9 shows the after-relation dialog, and any other state toasts the server
                // message.
                if (result.getState() == 0) {
                    Intent intent = new Intent(PunchActivity.this, PunchResultActivity.class);
                    intent.putExtra("entity", result.getResInfo().getClockRecorder());
                    intent.putExtra("startInfoEntity", startInfoEntity);
                    // Request code 1 routes the return through onActivityResult, which fetches the
                    // rule again.
                    startActivityForResult(intent, 1);
                    removeHadlerMsg();
                    isPunching = false;
                    if (isComplete) {
                        finish();
                    }
                } else if (8 == result.getState()) {
                    relationMobileDialog.show();
                } else if (9 == result.getState()) {
                    relationAfterDialog.show();
                } else {
                    ToastUtils.showShort(result.getStateInfo());
                }
            }

            @Override
            public void onFail(Object o) {
                super.onFail(o);
                hideLoadingPop();
            }
        });
    }

    /**
     * Position 1 is the out-of-range warning; any other value is the early-leave warning, whose
     * time label is kept live by message 200.
     */
    private void showHintPopView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.hm_c_pop_punch_location_out, null);
        TextView tvPopCancel = view.findViewById(R.id.tv_pop_cancel);
        TextView tvPopSubmit = view.findViewById(R.id.tv_pop_submit);
        ImageView ivPunchPop = view.findViewById(R.id.iv_punch_pop);
        TextView tvPunchPopHint = view.findViewById(R.id.tv_punch_pop_hint);
        tvPopHintInfo = view.findViewById(R.id.tv_punch_pop_info);
        if (position == 1) {
            ivPunchPop.setImageResource(R.mipmap.hm_c_punch_location_pop);
            tvPunchPopHint.setText(getResources().getString(R.string.hm_c_punch_location_out));
            tvPopHintInfo.setText(getResources().getString(R.string.hm_c_punch_location_error));
        } else {
            ivPunchPop.setImageResource(R.mipmap.hm_c_punch_early);
            tvPunchPopHint.setText(getResources().getString(R.string.hm_c_punch_early_go));
            tvPopHintInfo.setText(DateUtils.longToString(netNowDate, "HH:mm"));
            mHandler.sendEmptyMessage(200);
        }

        tvPopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel stops the popup tick and clears isPunching, so later rule refreshes do
                // not punch.
                mHandler.removeMessages(200);
                isPunching = false;
                hindPopView();
            }
        });
        tvPopSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit skips the warning and calls punching directly, without a new location
                // fix.
                mHandler.removeMessages(200);
                hindPopView();
                punching();
            }
        });
        showPop(view, rlPunchPunching, Gravity.CENTER);
    }

    /**
     * Requires startInfoEntity to be set, which initStartStatus does before calling this; it also
     * sets isComplete, which doPunchClock reads later.
     */
    private void showUpOrDown(boolean status) {
        String up = "上班打卡";
        String down = "下班打卡";
        ivPunching.setImageResource(R.mipmap.hm_c_punch_yellow);
        String hintBottom = "";
        String hintTop = "";
        if (status) {
            hintBottom = up + startInfoEntity.getTeamRule().getClockStartTime() + "之前";
            hintTop = up;
            isComplete = false;
            ivPunching.setImageResource(R.mipmap.hm_c_punch_green);
        } else {
            hintBottom = down + startInfoEntity.getTeamRule().getClockEndTime() + "之后";
            hintTop = down;
            isComplete = true;
            ivPunching.setImageResource(R.mipmap.hm_c_punch_yellow);
        }
        // The refresh-time mode forces isComplete and replaces both hints with one label, whatever
        // status was passed in.
        if (isRefreshTime) {
            isComplete = true;
            tvHintBottom.setVisibility(View.GONE);
            tvPunchHint.setVisibility(View.VISIBLE);
            tvPunchHint.setText("更新下班卡");
            ivPunching.setImageResource(R.mipmap.hm_c_punch_yellow);
        } else {
            tvHintBottom.setVisibility(View.VISIBLE);
            tvPunchHint.setVisibility(View.VISIBLE);
            tvHintBottom.setText(hintBottom);
            tvPunchHint.setText(hintTop);
        }
        // Being out of range overrides the earlier visibility and hides both hints, keeping the
        // yellow button.
        if (startInfoEntity.isIfInRange()) {
            tvPunchHint.setVisibility(View.VISIBLE);
            tvHintBottom.setVisibility(View.VISIBLE);
        } else {
            tvPunchHint.setVisibility(View.GONE);
            tvHintBottom.setVisibility(View.GONE);
            ivPunching.setImageResource(R.mipmap.hm_c_punch_yellow);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks sign status each time the screen returns to the front, so status follows
        // changes made on other screens.
        getOaType();
    }

    /**
     * Runs on the main thread when a form-success event is posted, updating status again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    void onUpAdSpace(EventMsg.mFormSuccess mEvent) {
        getOaType();
    }
}
