/*
 * Shows a paged list for one device category: the user's EZ devices of that category, or
 * recommended goods when there are none. Taps are routed to live view, settings, box or goods
 * screens. The type passed to newInstance is kept in mType; it builds the adapter and is passed to
 * IntelliPresenter.getListDatas, which this override calls to load each page. The event handlers
 * and the quit action reload through mSmartRefresh.autoRefresh. Adding a device needs an app
 * login, then an EZ login, then the camera permission; onActivityResult and onEzLoginSuccessEvent
 * carry the user from one step to the next.
 */
package com.belviro.android.agricultural.intelligent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.Permission;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.agricultural.common.data.vo.RowsBean;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.agricultural.intelligent.adapter.EzDeviceAdapter;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.ezsdk.cameralist.AsynLoadDeviceTask;
import com.belviro.android.ezsdk.cameralist.CameraItemBean;
import com.belviro.android.ezsdk.realplay.RealPlayActivity;
import com.belviro.android.ezsdk.receiver.EzvizCompat8;
import com.belviro.android.ezsdk.regist.ActivityUtils;
import com.belviro.android.ezsdk.utils.EZUtils;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.sensor.EzEventMsg;
import com.belviro.android.sensor.ezbean.EzDeviceListBean;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.android.sensor.view.BoxActivity;
import com.belviro.android.sensor.view.EzSettingActivity;
import com.belviro.android.sensor.view.GatewayOutlineActivity;
import com.belviro.android.sensor.view.scan.main.CaptureActivity;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EzDevicesFragment extends BaseFragment {

    /**
     * Created in initEzAdapter before addFooterView attaches to it. It also holds the isEzEmpty
     * flag that the presenter sets and getListDatas reads to style the list.
     */
    private EzDeviceAdapter homeDeviceAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private IntelliPresenter mIntelliPresenter;
    private CommonAdapterHelper mAdapterHelper;
    /**
     * Registered in initview and unregistered in onDestroy, so its lifetime follows the fragment's
     * view setup and destruction.
     */
    private EzvizCompat8 mEzvizCompat8;
    /**
     * Request code that onActivityResult matches to resume the device-adding flow after an app
     * login.
     */
    public final static int LOGIN_REQUEST = 11111;
    /**
     * Device category read from the "type" argument. In the presenter, 1 keeps device types
     * containing "C6H" and 2 keeps those containing "A1C". refreshPageChangedEvent compares it
     * with the event's currentItem.
     */
    private int mType;
    /**
     * Quit-EZ footer view, kept so each successful load can show it only while an EZ session
     * exists.
     */
    private View mQuitEz;

    /**
     * Stores the type under the "type" argument key, which onCreate reads back. Without arguments,
     * mType stays 0.
     */
    public static EzDevicesFragment newInstance(int type) {
        EzDevicesFragment fragment = new EzDevicesFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
    }

    @Override
    public void onDestroy() {
        mEzvizCompat8.unRegister();
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initview() {
        // Paired with the unRegister call in onDestroy.
        mEzvizCompat8 = new EzvizCompat8(getContext());
        mEzvizCompat8.register();

        mIntelliPresenter = new IntelliPresenter();
        // Must run before addFooterView, which attaches the footer to homeDeviceAdapter.
        initEzAdapter();
        addFooterView();
    }

    /**
     * Inflates the footer that holds the add-device and quit-EZ actions and adds it to the
     * adapter, so it sits below the list content.
     */
    private void addFooterView() {
        View footerView = View.inflate(getActivity(), R.layout.intelli_ez_bottom_layout, null);
        mQuitEz = footerView.findViewById(R.id.tv_quit_ez);
        try {
            // Sets the starting visibility from the current EZ login state; RxView's visibility
            // consumer hides with GONE when given false. accept declares Exception, hence the
            // catch.
            RxView.visibility(mQuitEz).accept(EZUtils.getEzIsLogin());
        } catch (Exception e) {
            e.printStackTrace();
        }
        View mTvAddDevice = footerView.findViewById(R.id.tv_add_device);
        mTvAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an app login, the login screen is started for result, and
                // onActivityResult continues on RESULT_OK.
                if (NewApplication.instance.isLogin()) {
                    toLoginEzAndAddDevice();
                } else {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent1, LOGIN_REQUEST);
                }
            }
        });
        // This is the same view as mQuitEz, looked up again to attach its click listener.
        View tv_quit_ez = footerView.findViewById(R.id.tv_quit_ez);
        tv_quit_ez.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After leaving EZ, waits 2000 ms on the main thread and then triggers a refresh
                // with a 200 ms delay, so the reload runs after the logout.
                if (EZUtils.getEzIsLogin()) {
                    EZUtils.exitEz();
                    RxTaskUtils.delayMain(2000, new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mSmartRefresh.autoRefresh(200);
                        }
                    });
                } else {
                    ToastTools.show(getString(R.string.no_ez_user));
                }
            }
        });

        homeDeviceAdapter.addFooterView(footerView);
    }

    /**
     * Creates the adapter with an empty list, hands it and a vertical layout manager to
     * CommonAdapterHelper for the RecyclerView, and sets the item and child click routing.
     */
    public void initEzAdapter() {

        homeDeviceAdapter = new EzDeviceAdapter(new ArrayList<>(), mType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        mAdapterHelper = new CommonAdapterHelper.Builder(getActivity())
                .setRecyclerView(mRecyclerView, layoutManager)
                .setAdapter(homeDeviceAdapter)
                .build();
        homeDeviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are routed by item type. Type 2 is cast to DeviceItem and opened through
                // start without settings. Type 5 is cast to RowsBean and opens goods detail by its
                // id. Any other type does nothing.
                BaseMultiItem itemEntity = (BaseMultiItem) adapter.getData().get(position);
                switch (itemEntity.getItemType()) {
                    case 2:
                        EzDeviceListBean.DeviceItem deviceItem = (EzDeviceListBean.DeviceItem) itemEntity;
                        start(deviceItem, false);
                        break;
                    case 5:
                        RowsBean rowsBean = (RowsBean) itemEntity;
                        GoodsDetailActivity.start(getActivity(), rowsBean.getId().intValue(), 0);
                        break;
                }
            }
        });

        homeDeviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes by the clicked view's id. The state icon opens settings through start.
                // outline_bg opens the gateway outline screen. The play icon calls
                // startRealPlayActivity, which takes no row and so does not depend on position.
                switch (view.getId()) {
                    case R.id.iv_device_state:
                        // The cast assumes the state icon only appears on DeviceItem rows.
                        EzDeviceListBean.DeviceItem deviceItem = (EzDeviceListBean.DeviceItem) adapter.getData().get(position);
                        start(deviceItem, true);
                        break;
                    case R.id.outline_bg:
                        Intent intent = new Intent(getActivity(), GatewayOutlineActivity.class);
                        startActivity(intent);
                        break;
                    //监控播放
                    case R.id.iv_play_icon:
                        startRealPlayActivity();
                        break;
                }
            }
        });
    }


    /**
     * Checks the network first and shows net_error if there is none. Otherwise it asks for the
     * camera permission and opens the scanner only when it is granted; a denial does nothing
     * further.
     */
    private void addEzDevice() {
        if (!CheckNetwork.isNetworkAvailable(getActivity())) {
            ToastTools.show(getString(R.string.net_error));
        } else {
            HmCRxPermissionUtil.requestEach(getActivity(), new HmCRxPermissionUtil.OnRequestPermissionListener() {
                @Override
                public void onRequestPermission(Permission permission) {
                    if (permission.granted) {
                        CaptureActivity.start(getActivity());
                    }
                }
            }, Manifest.permission.CAMERA);
        }

    }
    /**
     * Opens the EZ login screen once a permission from the set returned by get11Permission is
     * reported as granted.
     */
    private void toLoginEz() {
        HmCRxPermissionUtil.requestEach(getActivity(), new HmCRxPermissionUtil.OnRequestPermissionListener() {
            @Override
            public void onRequestPermission(Permission permission) {
                if (permission.granted) {
                    ActivityUtils.goToLoginAgain(getActivity());
                }
            }
        }, HmCRxPermissionUtil.get11Permission());
    }

    /**
     * 跳转到对应设备页面
     * @param deviceType 设备
     * @param isSetting 是否打开设置页面
     */
    private void start(EzDeviceListBean.DeviceItem deviceType, boolean isSetting) {
        // Only device types containing "C6H" or "A1C" are routed, and others are ignored. For
        // "C6H", isSetting chooses settings over live view. "A1C" always opens the box screen,
        // whatever isSetting is.
        if (deviceType.getDeviceType().contains("C6H")) {
            if (isSetting) {
                EzSettingActivity.startFromCamera(getActivity(), deviceType);
            } else {
                startRealPlayActivity();
            }
        } else if (deviceType.getDeviceType().contains("A1C")) {
            startBoxActivity(deviceType);
        }

    }

    /**
     * Loads the account's devices asynchronously and opens live view for the first device that has
     * a camera, passing camera 0 of that device and the device itself.
     */
    private void startRealPlayActivity() {
        new AsynLoadDeviceTask(new AsynLoadDeviceTask.TaskLisener() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute(List<EZDeviceInfo> result) {
                List<CameraItemBean> ezDeviceList = new ArrayList<>();
                // Devices with a null or empty camera list are skipped. For example, with [device
                // without cameras, device with 2 cameras], the second device becomes index 0.
                for (EZDeviceInfo ezDeviceInfo : result) {
                    List<EZCameraInfo> ezCameraInfos = ezDeviceInfo.getCameraInfoList();
                    if (ezCameraInfos == null || ezCameraInfos.size() == 0) {
                        continue;
                    }
                    CameraItemBean cameraItemBean = new CameraItemBean(false, ezDeviceInfo);
                    ezDeviceList.add(cameraItemBean);
                }
                // When no device has a camera, nothing opens and no message is shown.
                if (ezDeviceList.isEmpty()) {
                    return;
                }
                Intent realPlayIntent = new Intent(getActivity(), RealPlayActivity.class);
                realPlayIntent.putExtra("com.videogo.EXTRA_CAMERA_INFO", EZUtils.getCameraInfoFromDevice(ezDeviceList.get(0).getEzDeviceInfo(), 0));
                realPlayIntent.putExtra("com.videogo.EXTRA_DEVICE_INFO", ezDeviceList.get(0).getEzDeviceInfo());
                realPlayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(realPlayIntent);
            }
        }).execute(1);
    }

    private void startBoxActivity(EzDeviceListBean.DeviceItem deviceType) {
        Intent intent = new Intent(getActivity(), BoxActivity.class);
        intent.putExtra("box", deviceType);
        startActivity(intent);
    }

    @Override
    public void getListDatas(boolean isRefresh) {
        super.getListDatas(isRefresh);

        // The presenter picks the EZ list or the recommendations and sets the adapter's isEzEmpty
        // flag before any success reaches this listener.
        IntelliPresenter.getListDatas(mType, homeDeviceAdapter, pageNo, pageSize, new ListResponseListener<BaseMultiItem>() {
            @Override
            public void onSuccess(List<BaseMultiItem> result) {

                // refreshResult runs before the activity check, so it is reached even when the
                // activity is finishing.
                refreshResult(true, result);
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                mQuitEz.setVisibility(EZUtils.getEzIsLogin() ? View.VISIBLE : View.GONE);

                // An empty EZ result, where recommendations are shown, gets a white, unpadded
                // background. A device list gets the f3f5f9 color with 10, 20, 10, 0 px padding.
                if (homeDeviceAdapter.isEzEmpty()) {
                    mRecyclerView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                    mRecyclerView.setPadding(0, 0, 0, 0);
                } else {
                    mRecyclerView.setBackgroundColor(getActivity().getResources().getColor(R.color.f3f5f9));
                    mRecyclerView.setPadding(10, 20, 10, 0);
                }

                // A refresh replaces the adapter data; any other load appends the page to it.
                if (isRefresh) {
                    homeDeviceAdapter.setNewData(result);
                } else {
                    homeDeviceAdapter.addData(result);
                }
            }

            @Override
            public void onFail(Object object) {
                refreshResult(true, null);
                // Unlike onSuccess, this also returns when isSupportVisible is false, so no toast
                // appears for a hidden fragment.
                if (!isSupportVisible() || getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // The presenter always passes the net_error string to onFail, so the cast holds.
                ToastTools.show((String) object);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzLoginSuccessEvent(EBCommEvent.EzLoginSuccessEvent event) {
        // The sticky event is removed so it is not delivered again on a later registration. The
        // list then reloads, and after 1000 ms addEzDevice finishes the flow that toLoginEz
        // started.
        EventBusUtils.getInstance().removeStickyEvent(event);
        refresh();

        RxTaskUtils.delayMain(1000, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                addEzDevice();
            }
        });
    }

    /**
     * 防区外设删除
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDevice(EzEventMsg.EzDeleteDeviceEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPageChangedEvent(EBCommEvent.IntelliAgriRefreshEvent event) {
        // Only the fragment whose mType equals the event's currentItem reloads.
        if (event.currentItem == mType) {
            refresh();
        }
    }

    /**
     * 设备重命名
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void renameDevice(EzEventMsg.EzRenameDeviceEvent event) {
        refresh();
    }

    /**
     * Defence-mode changes on a detector or on a box each trigger the same reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefenceModeChangeEvnet(EzEventMsg.EzDetectorDefenceModeChangeEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoxDefenceModeChangeEvent(EzEventMsg.EzBoxDefenceModeChangeEvent event) {
        refresh();
    }

    /**
     * 添加外设成功
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzAddDeviceSuccessEvent(EBCommEvent.EzAddDeviceSuccessEvent event) {
        // Removed as a sticky event, for the same reason as in onEzLoginSuccessEvent.
        EventBusUtils.getInstance().removeStickyEvent(event);
        refresh();
    }

    /**
     * 刷新页面
     */
    private void refresh() {
        // getActivity() is used without a null check, so this must run while the fragment is
        // attached. The 200 is the delay in ms passed to autoRefresh.
        if (!getActivity().isFinishing()) {
            mSmartRefresh.autoRefresh(200);
        }
    }

    /**
     * With an EZ session, goes straight to adding a device; otherwise starts the EZ login, after
     * which onEzLoginSuccessEvent calls addEzDevice.
     */
    private void toLoginEzAndAddDevice() {
        if (EZUtils.getEzIsLogin()) {
            addEzDevice();
        } else {
            toLoginEz();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent stops here even with RESULT_OK, so the login screen must return an
        // intent for the flow to continue.
        if (data == null) {
            return;
        }
        if (requestCode == LOGIN_REQUEST) {//请求登录
            if (resultCode == Activity.RESULT_OK) {
                toLoginEzAndAddDevice();
            }
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.intelli_white_layout;
    }

    @Override
    public boolean useSmartRefresh() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }

    @Override
    public boolean autoRefresh() {
        return true;
    }
}
