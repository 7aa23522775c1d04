/*
 * Shows one gateway device, received as the serializable "box" extra, with its list of detectors,
 * and lets the user change its defence mode, cancel an alarm or open settings. initViews reads the
 * device, builds the list adapter, then sets the online state and checked radio button from the
 * device before attaching the radio listener. initData fetches the detector list over HTTP, shows
 * it and saves it through DefenceBeanDao. A checked radio button maps to a status code that the
 * adapter takes at once and that is posted to the server; on success the device takes it too, a
 * delayed reload is queued on mHandler and an event is broadcast. EventBus events about deletion,
 * renaming or detector mode changes lead to a close, an immediate fetch or a delayed reload.
 */
package com.belviro.android.sensor.view;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.ezsdk.EzBaseActivity;
import com.belviro.android.sensor.DefenceBeanDao;
import com.belviro.android.sensor.EzEventMsg;
import com.belviro.android.sensor.EzResultCallback;
import com.belviro.android.sensor.adapter.SensorDeviceAdapter;
import com.belviro.android.sensor.ezbean.EzBaseResult;
import com.belviro.android.sensor.ezbean.EzDeviceListBean;
import com.belviro.android.sensor.ezbean.EzHttpManager;
import com.belviro.android.sensor.ezbean.SensorItemBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

public class BoxActivity extends EzBaseActivity {
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(2131365327)
    ImageView ivBack;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.indicate_icon)
    ImageView indicateIcon;
    @BindView(R.id.sensorList)
    RecyclerView sensorList;
    @BindView(R.id.rg_defence_mode)
    RadioGroup rgDefenceMode;
    @BindView(R.id.outline_bg)
    TextView outlineBg;
    @BindView(R.id.remove_defence)
    TextView removeDefence;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Holds the delayed reloads queued by reloadData; it is created along with the activity on the
     * main thread, so its runnables run there.
     */
    private Handler mHandler = new Handler();
    /**
     * Set from the "box" extra; every network call dereferences it, so the screen needs that
     * extra.
     */
    private EzDeviceListBean.DeviceItem device;
    /**
     * Defence status last chosen in the radio group: 8, 16 or 0, depending on the button tag.
     */
    private int status;
    private SensorDeviceAdapter sensorDeviceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_box;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            device = (EzDeviceListBean.DeviceItem) intent.getSerializableExtra("box");
        }

        initTitle();

        // Must come before initStatus, which uses sensorDeviceAdapter without a null check.
        initRecyclerView();

        initStatus();

        // Attached after initStatus, so checking the button that matches the current mode does not
        // send a setDefenceMode request.
        rgDefenceMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                checkedChange(radioGroup, checkedId);
            }
        });
    }

    /**
     * Finds the checked child by id and maps its tag to a status code: tag 1 gives 8, tag 2 gives
     * 16, tag 3 gives 0. Any other number leaves status at its previous value, and a non-numeric
     * tag makes parseInt throw.
     */
    private void checkedChange(RadioGroup radioGroup, int checkedId) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radio = (RadioButton) radioGroup.getChildAt(i);
            if (radio.getId() == checkedId) {
                radio.setChecked(true);
                ((RadioButton) rgDefenceMode.getChildAt(i)).setChecked(true);
                int index = Integer.parseInt(radio.getTag().toString());
                if (index == 1) {
                    status = 8;
                } else if (index == 2) {
                    status = 16;
                } else if (index == 3) {
                    status = 0;
                }
                // The adapter shows the new mode at once, before the server confirms it;
                // device.setDefence only follows on success.
                sensorDeviceAdapter.setDefenceMode(status);
                //设置布防模式
                setDefenceMode();
            }
        }
    }

    private void setDefenceMode() {
        // The status is sent as its decimal text, for example "16".
        x.http().post(EzHttpManager.setDefenceMode(device.getDeviceSerial(), String.valueOf(status)), new EzResultCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("test", result);
                EzBaseResult tmpResult = new Gson().fromJson(result, EzBaseResult.class);
                // Only code "200" counts as success; the server message is toasted either way.
                if (tmpResult.getCode().equals("200")) {
                    device.setDefence(status);
                    // The re-fetch is queued for one second later through reloadData, not run at
                    // once.
                    reloadData();
                    //布防模式改变
                    EventBusUtils.getInstance().post(new EzEventMsg.EzBoxDefenceModeChangeEvent(status));
                }
                Toast.makeText(BoxActivity.this, tmpResult.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });
    }

    /**
     * Does nothing when there is no device. Status 0 is treated as offline: the offline banner
     * shows and the alarm and mode controls hide; any other status shows the controls.
     */
    private void initStatus() {
        if (device != null) {
            if (device.getStatus() == 0) {
                outlineBg.setVisibility(View.VISIBLE);
                sensorDeviceAdapter.setGatewayIsOnline(false);
                removeDefence.setVisibility(View.GONE);
                rgDefenceMode.setVisibility(View.GONE);
            } else {
                outlineBg.setVisibility(View.GONE);
                sensorDeviceAdapter.setGatewayIsOnline(true);
                removeDefence.setVisibility(View.VISIBLE);
                rgDefenceMode.setVisibility(View.VISIBLE);
            }
            // Inverse of the tag mapping in checkedChange, as a child index: 8 picks child 0, 16
            // child 1, 0 child 2, and any other value falls back to child 0. Example: defence 16
            // checks the second button. This holds only if the buttons carry tags 1, 2, 3 in child
            // order.
            int defence = device.getDefence();
            if (sensorDeviceAdapter != null) {
                sensorDeviceAdapter.setDefenceMode(defence);
            }
            int index = 0;
            if (defence == 8) {
                index = 0;
            } else if (defence == 16) {
                index = 1;
            } else if (defence == 0) {
                index = 2;
            }
            ((RadioButton) rgDefenceMode.getChildAt(index)).setChecked(true);
        }

    }

    private void initTitle() {
        textTopTitle.setText(R.string.ez_box);
        ivSetting.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        // Starts with an empty list; the detector rows come from initData.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        sensorList.setLayoutManager(manager);
        sensorDeviceAdapter = new SensorDeviceAdapter(new ArrayList<>());
        sensorList.setAdapter(sensorDeviceAdapter);
        sensorDeviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens settings for the tapped detector, identified by its serial, within the
                // current gateway.
                SensorItemBean.SensorItem sensorItem = (SensorItemBean.SensorItem) adapter.getData().get(position);
                EzSettingActivity.startFromDetector(BoxActivity.this, false, device, sensorItem.getDetectorSerial());
            }
        });

        // 下拉刷新 指定颜色
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.ez_title_color_exp), getResources().getColor(R.color.common_red),
                getResources().getColor(R.color.ez_title_color_exp));
        // Pull-to-refresh re-runs the full fetch.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void finish() {
        // Pending reloads are dropped first so none fires initData after the activity has
        // finished.
        mHandler.removeCallbacksAndMessages(null);
        super.finish();
        // After the standard finish, the base class's finish overload gets the device serial when
        // a device is known.
        if (device != null) {
            finish(device.getDeviceSerial());
        }
    }

    @Override
    public void initData() {
        if (refreshLayout != null) {
            // Posting defers showing the spinner to the view's message queue instead of setting it
            // during this call.
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(true);
                }
            });
        }
        x.http().post(EzHttpManager.getDetectorList(device.getDeviceSerial()), new EzResultCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("test", "detector-->" + result);
                // The spinner is stopped before parsing; the error path below stops it as well.
                refreshLayout.setRefreshing(false);
                Gson gson = new Gson();
                SensorItemBean sensorItemBean = gson.fromJson(result, SensorItemBean.class);
                List<SensorItemBean.SensorItem> list = sensorItemBean.getData();
                // A null list leaves the previous items on screen and in the DAO.
                if (list != null) {
                    sensorDeviceAdapter.setNewData(list);
                    // The same list is stored under the gateway serial, keeping the DAO in step
                    // with what is displayed.
                    DefenceBeanDao.newInstance().saveOrUpdate(list, device.getDeviceSerial());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                refreshLayout.setRefreshing(false);
                // Only a toast; the list keeps its previous items.
                Toast.makeText(BoxActivity.this, "加载失败,请检查网络...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });
    }

    @OnClick({2131365327, R.id.iv_setting, R.id.remove_defence})
    public void onViewClicked(View view) {
        // The back button is matched by its literal id, the same value used in its @BindView and
        // in the binding class.
        switch (view.getId()) {
            case 2131365327:
                finish();
                break;
            case R.id.iv_setting:
                // Opens settings for the gateway itself.
                EzSettingActivity.startFromGateway(this, true, device);
                break;
            case R.id.remove_defence:
                //取消报警
                x.http().post(EzHttpManager.cancelAlarm(device.getDeviceSerial()), new EzResultCallback<String>(this) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        Log.e("test", "cancelAlarm-->" + result);
                        // The server message is toasted whatever the result code; the screen is
                        // not reloaded.
                        EzBaseResult baseResult = new Gson().fromJson(result, EzBaseResult.class);
                        Toast.makeText(BoxActivity.this, baseResult.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                    }
                });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDevice(EzEventMsg.EzDeleteDeviceEvent event) {
        // Deleting the gateway closes this screen; deleting a detector re-fetches the list at
        // once.
        if (event.isGateway) {
            finish();
        } else {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void renameDevice(EzEventMsg.EzRenameDeviceEvent event) {
        if (event.isGateWay) {
            // Also rewrites the "box" extra so later reads of the intent see the new name. Every
            // rename, of gateway or detector, queues a reload.
            device.setDeviceName(event.reName);
            getIntent().putExtra("box", device);
        }
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefenceModeChangeEvnet(EzEventMsg.EzDetectorDefenceModeChangeEvent event) {
        // A detector's mode change made elsewhere is picked up by a delayed re-fetch.
        reloadData();
    }

    private void reloadData() {
        // Re-fetches after one second. Every call queues its own fetch, and finish() cancels any still pending.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 1000);
    }

}
