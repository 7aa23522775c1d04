/*
 * Loads the device list over HTTP and shows it, or shows an empty-state panel when the list is
 * empty or the request fails, and sends row and icon clicks to per-device screens. onCreate binds
 * the views, reads the refresh flag, builds the adapter and listeners, creates the progress dialog
 * and schedules the first load, then registers on the event bus. Add, delete, rename and
 * defence-change events each trigger a reload. Every load goes through requestData, which also
 * sets the shared defence and deviceSerial fields that the mode icon and the defence toggle read.
 * The toggle posts the opposite value and reloads two seconds after it succeeds.
 */
package com.belviro.android.sensor.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.ezsdk.cameralist.AsynLoadDeviceTask;
import com.belviro.android.ezsdk.cameralist.CameraItemBean;
import com.belviro.android.ezsdk.message.MessageListActivity;
import com.belviro.android.ezsdk.realplay.RealPlayActivity;
import com.belviro.android.ezsdk.utils.EZUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.sensor.EzEventMsg;
import com.belviro.android.sensor.EzResultCallback;
import com.belviro.android.sensor.adapter.HomeDeviceAdapter;
import com.belviro.android.sensor.ezbean.EzBaseResult;
import com.belviro.android.sensor.ezbean.EzDeviceListBean;
import com.belviro.android.sensor.ezbean.EzHttpManager;
import com.belviro.android.sensor.view.scan.main.CaptureActivity;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

public class SensorHomeActivity extends Activity {
    @BindView(R.id.iv_mode_icon)
    ImageView ivModeIcon;
    @BindView(R.id.home_add_1)
    ImageView homeAdd1;
    @BindView(R.id.icon_add_device)
    ImageView iconAddDevice;
    @BindView(R.id.tv_add_device)
    TextView tvAddDeviceHint;
    @BindView(R.id.add_device_frist)
    RelativeLayout addDeviceFrist;
    @BindView(R.id.device_list)
    RecyclerView deviceList;
    @BindView(R.id.activity_sensor_home)
    RelativeLayout activitySensorHome;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_msglist)
    ImageView ivMsglist;
    @BindView(R.id.top_title)
    RelativeLayout rlTopTitle;
    private HomeDeviceAdapter homeDeviceAdapter;

    /**
     * Intent extra key under which startBoxActivity passes the tapped device item to BoxActivity.
     */
    public static final String  BoxDevice = "box";
    /**
     * Intent extra key read as a boolean by initIntent and onNewIntent; a missing extra reads as
     * false.
     */
    public static final String isRefresh = "isRefresh";
    /**
     * Non-cancelable progress dialog created in initData and shown while a defence request runs;
     * show and dismiss check for null, so calls made before initData do nothing.
     */
    private AlertDialog  dialog;
    /**
     * Serial of the last non-"C6H" device in the latest successful list; while it is still null,
     * setDefenceMode shows a toast and sends nothing.
     */
    private String deviceSerial;
    public boolean isRefreshBo = false;

    /**
     * Defence value of that same device; -1 means none has loaded yet, which initMode ignores and
     * setDefenceMode treats like any value other than 16.
     */
    private int defence = -1;
    /**
     * Main-thread handler for delayed reloads; onDestroy removes all of its pending callbacks.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_sensor_home);
        // The translucent status flag exists only from KitKat on, so older devices keep the
        // default status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Binding has to come before initViews and initData, because both use the injected views.
        ButterKnife.bind(this);
        initIntent();
        initViews();
        initData();
        EventBusUtils.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
        // Drops pending requestData runnables, both the 600 ms start delay and the 2 s delay after
        // a toggle, so they cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        // Closing the dialog here keeps it from outliving the window of the destroyed activity.
        dismiss();
    }

    /**
     * Opens BoxActivity and passes the tapped item under the BoxDevice key.
     */
    private void startBoxActivity(EzDeviceListBean.DeviceItem item){
        Intent intent = new Intent(this, BoxActivity.class);
        intent.putExtra(BoxDevice, item);
        startActivity(intent);
    }

    /**
     * Loads devices asynchronously and opens live view with camera 0 of the first device whose
     * camera list is non-empty. Nothing opens when no device has a camera, and the clicked row
     * does not affect which device is chosen.
     */
    private void startRealPlayActivity(){
        new AsynLoadDeviceTask(new AsynLoadDeviceTask.TaskLisener() {
            @Override
            public void onPreExecute() {
            }
            @Override
            public void onPostExecute(List<EZDeviceInfo> lists) {
                List<CameraItemBean> cameraItemBeans = new ArrayList<>();
                for (EZDeviceInfo ezDeviceInfo : lists) {
                    List<EZCameraInfo> cameraInfoList = ezDeviceInfo.getCameraInfoList();
                    // Devices without cameras are skipped, so cameraItemBeans.get(0) below always
                    // has at least one camera.
                    if (cameraInfoList == null || cameraInfoList.size() == 0) {
                        continue;
                    }
                    CameraItemBean camera = new CameraItemBean(false, ezDeviceInfo);
                    cameraItemBeans.add(camera);
                }
                if (cameraItemBeans.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(SensorHomeActivity.this, RealPlayActivity.class);
                intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", EZUtils.getCameraInfoFromDevice(cameraItemBeans.get(0).getEzDeviceInfo(), 0));
                intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", cameraItemBeans.get(0).getEzDeviceInfo());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }).execute(1);
    }

    /**
     * Chooses a screen by substring of the device type. "C6H" opens settings when flag is true and
     * live view when it is false, "A1C" opens the box screen whatever the flag is, and any other
     * type does nothing. For example, a row tap passes false, so a "C6H" row opens live view,
     * while its settings icon passes true.
     */
    private void start(EzDeviceListBean.DeviceItem deviceType,boolean flag) {
        if (deviceType.getDeviceType().contains("C6H")) {
            if (flag) {
                EzSettingActivity.startFromCamera(this, deviceType);
            } else {
                startRealPlayActivity();
            }
        }else if (deviceType.getDeviceType().contains("A1C")) {
            startBoxActivity(deviceType);
        }
    }

    /**
     * Reads the refresh flag from the launching intent; onNewIntent reads it again for later
     * intents.
     */
    public void initIntent(){
        isRefreshBo = getIntent().getBooleanExtra(isRefresh,false);
    }

    public void initViews() {
        deviceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty and is filled only by requestData through setNewData.
        homeDeviceAdapter = new HomeDeviceAdapter(new ArrayList<EzDeviceListBean.DeviceItem>());
        deviceList.setAdapter(homeDeviceAdapter);
        homeDeviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's data at click time, so the position refers
                // to the list set most recently.
                EzDeviceListBean.DeviceItem deviceItem = (EzDeviceListBean.DeviceItem) adapter.getData().get(position);
                start(deviceItem,false);
            }
        });
        homeDeviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The play icon ignores position; startRealPlayActivity picks its own device.
                    case R.id.iv_play_icon:
                        startRealPlayActivity();
                        break;
                    case R.id.iv_set_icon:
                        EzDeviceListBean.DeviceItem deviceItem = (EzDeviceListBean.DeviceItem) adapter.getData().get(position);
                        start(deviceItem,true);
                        break;
                    case R.id.outline_bg:
                        Intent intent = new Intent(SensorHomeActivity.this, GatewayOutlineActivity.class);
                        startActivity(intent);
                        break;
                }

            }
        });


        if (refreshLayout != null) {
            refreshLayout.setColorSchemeColors(getResources().getColor(R.color.ez_title_color_exp),
                    getResources().getColor(R.color.common_red),
                    getResources().getColor(R.color.ez_title_color_exp));
            // A swipe calls requestData, which still waits 600 ms before it sends the request.
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestData();
                }
            });

        }
        ivMsglist.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent = new Intent(SensorHomeActivity.this, MessageListActivity.class);
                startActivity(intent);
            }


        });
    }

    public void initData() {
        // The dialog is built before the first load, so it exists by the time the mode icon can be
        // tapped.
        dialog = new AlertDialog.Builder(this).setMessage(R.string.modifying).setCancelable(false).create();
        requestData();
    }

    private void requestData() {
        // Every load is delayed by 600 ms, including loads from swipes and events; several calls
        // within that time each schedule a separate request.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    // Posting to the layout defers setRefreshing(true) until the view's queue
                    // runs, so the spinner takes effect even on a view that has just been created.
                    refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.setRefreshing(true);
                        }
                    });
                }
                x.http().post(EzHttpManager.getDeviceList("0", "15"), new EzResultCallback<String>(SensorHomeActivity.this) {
                    @Override
                    public void onSuccess(String s) {
                        // Both callbacks stop the spinner first; the body is then parsed as
                        // EzDeviceListBean.
                        super.onSuccess(s);
                        Log.e("test", s);
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        Gson gson = new Gson();
                        EzDeviceListBean ezDeviceListBean = gson.fromJson(s, EzDeviceListBean.class);
                        // An empty list shows the add-device panel with clicks enabled, so tapping
                        // it starts the scan flow.
                        if (ezDeviceListBean.getData().size() == 0) {
                            empty(R.drawable.ez_add_big, R.string.add_device, true);
                        } else{
                            // This branch undoes empty(): it hides the panel, shows the list,
                            // removes the page background and makes the title bar white.
                            addDeviceFrist.setVisibility(View.GONE);
                            deviceList.setVisibility(View.VISIBLE);
                            activitySensorHome.setBackground(null);
                            rlTopTitle.setBackgroundColor(
                                    SensorHomeActivity.this.getResources().getColor(com.mingle.headsUp.R.color.white)
                            );
                            List<EzDeviceListBean.DeviceItem> data = ezDeviceListBean.getData();
                            List<EzDeviceListBean.DeviceItem> list = new ArrayList<>();
                            // "C6H" items are inserted at the front and others are appended. For
                            // example, [A, C1, B, C2] becomes [C2, C1, A, B], so the "C6H" entries
                            // end up reversed at the top.
                            for (EzDeviceListBean.DeviceItem datum : data) {
                                if (datum.getDeviceType().contains("C6H")) {
                                    list.add(0,datum);
                                } else {
                                    list.add(datum);
                                    // Each non-"C6H" item overwrites defence and deviceSerial, so
                                    // the last one wins; initMode redraws the icon for every such
                                    // item.
                                    defence = datum.getDefence();
                                    deviceSerial = datum.getDeviceSerial();
                                    initMode();
                                }

                            }
                            homeDeviceAdapter.setNewData(list);
                        }
                    }
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        super.onError(ex, isOnCallback);
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        // The error state shows a different image and text and disables the panel,
                        // so tapping it does nothing until a later load succeeds.
                        empty(R.mipmap.no_exhibition,R.string.net_pull_error,false);
                    }
                });
            }
        }, 600);

    }

    /**
     * Switches to the empty-state look: the panel shows the given image and text, the list is
     * hidden, the page background and title colour change, and enable decides whether the panel
     * reacts to taps.
     */
    private void empty(int image,int str,boolean enable){
        addDeviceFrist.setVisibility(View.VISIBLE);
        deviceList.setVisibility(View.GONE);
        iconAddDevice.setImageResource(image);
        tvAddDeviceHint.setText(str);
        activitySensorHome.setBackgroundResource(R.drawable.ez_bg);
        rlTopTitle.setBackgroundColor(
                SensorHomeActivity.this.getResources().getColor(R.color.ez_title_bg_color)
        );
        addDeviceFrist.setEnabled(enable);
    }

    @OnClick({R.id.back, R.id.iv_mode_icon, R.id.home_add_1, R.id.add_device_frist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_mode_icon:
                // The icon is first redrawn from the current defence value, and the toggled value
                // appears only after the later reload.
                initMode();
                setDefenceMode();
                break;
            case R.id.home_add_1:
            case R.id.add_device_frist:
                //跳转扫描页面
                if (!CheckNetwork.isNetworkAvailable(this)) {
                    ToastTools.show(SensorHomeActivity.this,getString(R.string.net_error));
                    break;
                }
                // The scanner opens only once the camera permission is granted; a denial does
                // nothing.
                HmCRxPermissionUtil.requestEach(this, new HmCRxPermissionUtil.OnRequestPermissionListener() {
                    @Override
                    public void onRequestPermission(Permission permission) {
                        if(permission.granted) {
                            CaptureActivity.start(SensorHomeActivity.this);
                        }
                    }
                }, Manifest.permission.CAMERA);
                break;
        }
    }

    /**
     * Maps defence to the mode icon: 0 and 8 share one drawable and 16 uses another. Any other
     * value, including the initial -1, leaves the icon as it is.
     */
    private void initMode(){
        switch (defence) {
            case 0:
            case 8:
                ivModeIcon.setImageResource(R.drawable.defence_home_selected);
                break;
            case 16:
                ivModeIcon.setImageResource(R.drawable.defence_outside_selected);
                break;
        }
    }

    private void setDefenceMode() {
        if (TextUtils.isEmpty(deviceSerial)) {
            ToastTools.show(SensorHomeActivity.this,"暂无设备!");
            return;
        }
       show();
        // The request sends the opposite value. For example, a current value of 16 sends 8, while
        // 8, 0 or -1 send 16.
        x.http().post(EzHttpManager.setDefenceMode(deviceSerial, String.valueOf(defence == 16 ? 8 : 16)), new EzResultCallback<String>(SensorHomeActivity.this) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("test", s);
                dismiss();
                EzBaseResult ezBaseResult = new Gson().fromJson(s, EzBaseResult.class);
                // The reload two seconds later picks up the new value from the server and redraws
                // the icon through initMode.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                },2000);
                // The toast shows the msg field from the response, whatever the result was.
                Toast.makeText(SensorHomeActivity.this, ezBaseResult.getMsg(), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                dismiss();
                Toast.makeText(SensorHomeActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //EventBus订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDevice(EzEventMsg.EzDeleteDeviceEvent event) {
        // Each of these handlers runs on the main thread and only reloads the list, which is still
        // delayed 600 ms by requestData.
        requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void renameDevice(EzEventMsg.EzRenameDeviceEvent event) {
        requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefenceModeChangeEvnet(EzEventMsg.EzDetectorDefenceModeChangeEvent event) {
        requestData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoxDefenceModeChangeEvent(EzEventMsg.EzBoxDefenceModeChangeEvent event) {
        requestData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzDeviceAddSuccessEvent(EBCommEvent.EzAddDeviceSuccessEvent event){
        // Clears this event from the bus's sticky store, if it was posted as sticky, so it is not
        // delivered again.
        EventBusUtils.getInstance().removeStickyEvent(event);
        requestData();
    }


    /**
     * Guards against a second show; dismiss below likewise skips a dialog that is not showing.
     */
    private void show() {
        if(dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismiss() {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; only the refresh flag is updated, and
        // no reload happens here.
        setIntent(intent);
        if(intent != null){
            isRefreshBo = getIntent().getBooleanExtra(isRefresh,false);
        }
    }

}
