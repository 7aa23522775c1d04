/*
 * Settings screen for one of three device kinds: a gateway box, a detector paired with a gateway,
 * or a camera. The static start methods put the device and flags into the Intent. initIntent
 * copies them into fields, and initViews uses those fields to choose a panel: camera first, then
 * the gateway flag, otherwise detector. Clicks open other screens or send xUtils POST requests
 * whose JSON replies are parsed with Gson. On success, camera encryption changes update the toggle
 * and the stored verify code, and deletes post an EventBus event and close the screen. Rename
 * events from EventBus update the shown name, so initIntent must run before initViews.
 */
package com.belviro.android.sensor.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.ezsdk.EzBaseActivity;
import com.belviro.android.ezsdk.regist.ActivityUtils;
import com.belviro.android.ezsdk.utils.DataManager;
import com.belviro.android.ezsdk.utils.VerifyCodeInput;
import com.belviro.android.sensor.DefenceBeanDao;
import com.belviro.android.sensor.EzEventMsg;
import com.belviro.android.sensor.EzResultCallback;
import com.belviro.android.sensor.adapter.SensorDeviceAdapter;
import com.belviro.android.sensor.ezbean.DefenceBean;
import com.belviro.android.sensor.ezbean.EzBaseResult;
import com.belviro.android.sensor.ezbean.EzDeviceListBean;
import com.belviro.android.sensor.ezbean.EzHttpManager;
import com.belviro.android.sensor.ezbean.SingleGwInfo;
import com.belviro.android.sensor.view.alert.AlertSettingActivity;
import com.belviro.android.sensor.view.defence.BoxDefenceActivity;
import com.belviro.android.sensor.view.defence.SingleDefenceSettingActivity;
import com.belviro.android.sensor.view.upgrade.EzUpdateActivity;
import com.belviro.android.sensor.view.wificonfig.AutoWifiNetConfigActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 智能家居设置页面
 */
public class EzSettingActivity extends EzBaseActivity {
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.device_serail)
    TextView deviceSerail;
    @BindView(R.id.device_icon)
    ImageView deviceIcon;
    @BindView(R.id.detector_info)
    RelativeLayout detectorInfo;
    @BindView(R.id.gateway_info)
    RelativeLayout gatewayInfo;
    @BindView(R.id.outline_ll)
    LinearLayout outLine;
    @BindView(R.id.link_device)
    TextView linkDevice;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_device_version_code)
    TextView tvVersion;
    @BindView(R.id.gateway_info_outline)
    RelativeLayout gatewayOutline;
    @BindView(R.id.gateway_info_online)
    RelativeLayout gatewayOnline;
    @BindView(R.id.online_device_status)
    TextView deviceStatus;
    @BindView(R.id.camera_info)
    RelativeLayout cameraInfo;
    @BindView(R.id.tog_defence)
    ToggleButton togDefence;
    @BindView(R.id.tv_camera_version_code)
    TextView tvCameraVersion;

    /**
     * Read from the isGateway extra; it picks the gateway panel in initViews and the whole-device
     * delete path.
     */
    private boolean isGatewaybo = false;
    /**
     * Local database record for detectorSerial; it stays null when no record is found.
     */
    private DefenceBean mSensorItem;
    /**
     * Gateway from the "box" extra; a camera launch never sets it, so it stays null then.
     */
    private EzDeviceListBean.DeviceItem mBoxDevice;
    private EzDeviceListBean.DeviceItem mCameraDevice;

    /**
     * Extra keys, also used when starting RenameActivity.
     */
    public static final String CameraDevice = "cameraDevice";
    public static final String deviceNameStr = "deviceName";
    public static final String isGateway = "isGateway";
    public static final String isCamera = "isCamera";

    /**
     * Only startFromDetector puts this extra, so gateway and camera launches leave it null.
     */
    private String detectorSerial;
    /**
     * True whenever a camera extra arrived; it picks the whole-device delete path and the direct
     * name update on rename.
     */
    private boolean isCamerabo = false;
    /**
     * Camera encryption flag from the server, where 1 means encrypted; it stays 0 until
     * loadCameraInfo gets a response with data.
     */
    private int isEncrypt;
    private SingleGwInfo.SingleDeviceInfo mCameraInfo;

    /**
     * Gateway launch: "box" and the flag only, with no detector serial.
     */
    public static void startFromGateway(Context context, boolean isGateway, EzDeviceListBean.DeviceItem device) {
        Intent intent = new Intent(context, EzSettingActivity.class);
        intent.putExtra("box", device);
        intent.putExtra(EzSettingActivity.isGateway, isGateway);
        context.startActivity(intent);
    }

    /**
     * Detector launch: the gateway goes in as "box" and the detector is named by its serial.
     */
    public static void startFromDetector(Context context, boolean isGateway, EzDeviceListBean.DeviceItem device, String detectorSerail) {
        Intent intent = new Intent(context, EzSettingActivity.class);
        intent.putExtra("box", device);
        intent.putExtra("detectorSerial", detectorSerail);
        intent.putExtra(EzSettingActivity.isGateway, isGateway);
        context.startActivity(intent);
    }

    /**
     * Camera launch puts only the camera, so isGatewaybo reads false and mBoxDevice stays null.
     */
    public static void startFromCamera(Context context, EzDeviceListBean.DeviceItem cameraDevice) {
        Intent intent = new Intent(context, EzSettingActivity.class);
        intent.putExtra(CameraDevice, cameraDevice);
        context.startActivity(intent);
    }

    @Override
    public void initIntent() {
        Intent intent = getIntent();
        // Each extra is read separately; for a given launch one or both may be absent.
        EzDeviceListBean.DeviceItem serializableExtra = (EzDeviceListBean.DeviceItem) intent.getSerializableExtra("box");
        EzDeviceListBean.DeviceItem cameraDevice = (EzDeviceListBean.DeviceItem) intent.getSerializableExtra(CameraDevice);

        detectorSerial = intent.getStringExtra("detectorSerial");
        isGatewaybo = intent.getBooleanExtra(isGateway, false);

        if (serializableExtra != null) {
            mBoxDevice = serializableExtra;
        }

        if (cameraDevice != null) {
            mCameraDevice = cameraDevice;
            isCamerabo = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        textTopTitle.setText(R.string.setting);

        // Runs before the branch so the detector panel, the device_info click and renameDevice can
        // all use mSensorItem.
        loadSensorItem();

        // Camera takes precedence over the gateway flag. The camera panel becomes visible only
        // when initCameraInfo runs, after the request returns.
        if (mCameraDevice != null) {
            loadCameraInfo();

        } else if (isGatewaybo) {
            //网关设备
            gatewayInfo.setVisibility(View.VISIBLE);
            detectorInfo.setVisibility(View.GONE);
            cameraInfo.setVisibility(View.GONE);
            // The gateway branch reads mBoxDevice directly, so a gateway launch must carry "box".
            deviceName.setText(mBoxDevice.getDeviceName());
            deviceSerail.setText(mBoxDevice.getDeviceSerial());
            deviceIcon.setImageResource(R.mipmap.ez_gateway_icon);
            //网关状态
            if (mBoxDevice.getStatus() == 0) {
                //离线
                gatewayOnline.setVisibility(View.GONE);
                gatewayOutline.setVisibility(View.VISIBLE);

            } else {
                gatewayOnline.setVisibility(View.VISIBLE);
                gatewayOutline.setVisibility(View.GONE);
            }

            tvVersion.setText(mBoxDevice.getDeviceVersion());

            // Only 0, 8 and 16 set a mode label; any other value leaves tvMode as the layout set
            // it.
            int defence = mBoxDevice.getDefence();
            switch (defence) {
                case 0:
                    tvMode.setText(R.string.sleep);
                    break;
                case 8:
                    tvMode.setText(R.string.athome);
                    break;
                case 16:
                    tvMode.setText(R.string.outside);
                    break;
            }

        } else {
            //探测器
            detectorInfo.setVisibility(View.VISIBLE);
            gatewayInfo.setVisibility(View.GONE);
            cameraInfo.setVisibility(View.GONE);
            // Without a database record, the detector panel is shown with the layout's default
            // texts.
            if (mSensorItem != null) {
                deviceName.setText(mSensorItem.getLocation());
                deviceSerail.setText(mSensorItem.getDetectorSerial());
                // The type is upper-cased before the icon lookup in SensorDeviceAdapter.
                deviceIcon.setImageResource(SensorDeviceAdapter.getDeviceImgId(mSensorItem.getDetectorType().toUpperCase()));

                // OlStatus 1 shows the outLine layout and hides deviceStatus; every other value
                // does the reverse.
                if (mSensorItem.getOlStatus() == 1) {
                    deviceStatus.setVisibility(View.GONE);
                    outLine.setVisibility(View.VISIBLE);
                } else {
                    deviceStatus.setVisibility(View.VISIBLE);
                    outLine.setVisibility(View.GONE);
                }

                // The linked device name comes from the gateway, so a detector launch also needs
                // "box".
                linkDevice.setText(mBoxDevice.getDeviceName());
            }
        }
    }

    /**
     * Leaves mSensorItem untouched, so it keeps null when no record matches.
     */
    private void loadSensorItem() {
        DefenceBean sensorItem = DefenceBeanDao.newInstance().findByDetectorSerial(detectorSerial);
        if (sensorItem != null) {
            mSensorItem = sensorItem;
        }
    }

    /**
     * Blocking message dialog built in initData and shown only around encryption requests.
     */
    private AlertDialog dialog;

    @Override
    public void initData() {
        // Not cancelable, so it stays up until encryptOnOff's callback calls dismiss.
        dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.modifying)
                .setCancelable(false)
                .create();
    }

    private void loadCameraInfo() {

        // onSuccess parses SingleGwInfo and keeps its data. When the data is missing, isEncrypt
        // keeps its earlier value, which starts at 0, so the toggle shows off. initCameraInfo runs
        // either way. No onError is overridden here, so a failed request leaves the camera panel
        // hidden.
        x.http().post(EzHttpManager.getSingleDeviceInfo(mCameraDevice.getDeviceSerial()),
                new EzResultCallback<String>(this) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        Log.e("test", result);
                        SingleGwInfo info = new Gson().fromJson(result, SingleGwInfo.class);
                        if (info != null) {
                            mCameraInfo = info.getData();
                        }

                        if (mCameraInfo != null) {
                            isEncrypt = mCameraInfo.getIsEncrypt();
                        }

                        initCameraInfo();
                    }
                });

    }

    /**
     * Name, serial and version come from the Intent's DeviceItem; only the encryption flag comes
     * from the server reply.
     */
    private void initCameraInfo() {
        deviceName.setText(mCameraDevice.getDeviceName());
        deviceSerail.setText(mCameraDevice.getDeviceSerial());

        tvCameraVersion.setText(mCameraDevice.getDeviceVersion());

        cameraInfo.setVisibility(View.VISIBLE);
        detectorInfo.setVisibility(View.GONE);
        gatewayInfo.setVisibility(View.GONE);

        deviceIcon.setImageResource(R.drawable.device_camera);

        // Only exactly 1 checks the toggle; 0 or any other value leaves it off.
        if (isEncrypt == 1) {
            //加密
            togDefence.setChecked(true);
        } else {
            //未加密
            togDefence.setChecked(false);
        }

    }

    /**
     * 页面点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_back, R.id.rl_alert_setting, R.id.wifi_info, R.id.camera_wifi_info, R.id.device_info,
            R.id.delete_device, R.id.rl_defence, R.id.safe_defence,
            R.id.tog_defence, R.id.tv_device_version, R.id.tv_camera_version})
    public void onViewClicked(View view) {
        // Each case works on whichever of mBoxDevice, mCameraDevice or detectorSerial the launch
        // supplied. The others may be null.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_alert_setting:
                //报警通知
                Intent intent = new Intent(this, AlertSettingActivity.class);
                // For a camera launch mBoxDevice is null, so the extra is null.
                intent.putExtra("box", mBoxDevice);
                startActivity(intent);
                break;

            case R.id.wifi_info:
                if (mBoxDevice != null) {
                    // The empty string fills AutoWifiNetConfigActivity.start's second argument.
                    AutoWifiNetConfigActivity.start(this, mBoxDevice.getDeviceSerial(), "", mBoxDevice.getDeviceType());
                }
                break;
            case R.id.camera_wifi_info:
                if (mCameraDevice != null) {
                    AutoWifiNetConfigActivity.start(this, mCameraDevice.getDeviceSerial(), "", mCameraDevice.getDeviceType());
                }
                break;
            case R.id.device_info://设备信息
                Intent intentRename = new Intent(this, RenameActivity.class);
                // detectorSerial is passed only for a detector: not a gateway, a record found, and
                // no camera.
                if (!isGatewaybo) {//不是网关设备
                    if (mSensorItem != null) {
                        if (mCameraDevice == null) {
                            intentRename.putExtra("detectorSerial", mSensorItem.getDetectorSerial());
                        }
                    }
                }

                // The camera is preferred over the gateway as the device being renamed.
                intentRename.putExtra("box", mCameraDevice == null ? mBoxDevice : mCameraDevice);

                if (mCameraDevice != null) {
                    intentRename.putExtra(isCamera, true);
                }
                intentRename.putExtra(isGateway, isGatewaybo);
                // The currently shown name is passed as the starting text.
                intentRename.putExtra(deviceNameStr, deviceName.getText().toString().trim());
                startActivity(intentRename);
                break;
            case R.id.delete_device: {//删除设备
                new AlertDialog.Builder(this)
                        .setMessage(R.string.delete_device_hint)
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A gateway or camera deletes the whole device by its serial,
                                // checking the camera first. Otherwise the detector is removed
                                // from its gateway using both serials.
                                if (isGatewaybo || isCamerabo) {
                                    if(mCameraDevice!=null){
                                        delete(EzHttpManager.deleteDevice(mCameraDevice.getDeviceSerial()));
                                    }else {
                                        delete(EzHttpManager.deleteDevice(mBoxDevice.getDeviceSerial()));
                                    }


                                } else {
                                    delete(EzHttpManager.deleteDetector(mBoxDevice.getDeviceSerial(), detectorSerial));
                                }
                                // The request is asynchronous, so the dialog closes before any
                                // reply arrives.
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            }
            case R.id.rl_defence: //防区
                // Zone settings for this one detector; safe_defence below opens zone settings for
                // the whole box.
                SingleDefenceSettingActivity.startFromSingle(this, mBoxDevice, detectorSerial);
                break;
            case R.id.safe_defence:
                BoxDefenceActivity.startFromBox(this, mBoxDevice);
                break;
            // A ToggleButton has already flipped when the click arrives, so isChecked is the state
            // the user asked for. Only a camera launch acts on it.
            case R.id.tog_defence:

                if (mCameraDevice != null) {
                    if (togDefence.isChecked()) {
                        //开启
                        encryptOnOff(true, EzHttpManager.openVideoEncrpy(mCameraDevice.getDeviceSerial()));
                    } else {
                        //关闭
                        DataManager.getInstance().setDeviceSerialVerifyCode(EzSettingActivity.this, mCameraDevice.getDeviceSerial(), null);
                        VerifyCodeInput.VerifyCodeInputDialog(EzSettingActivity.this, mCameraDevice.getDeviceSerial(), new VerifyCodeInput.VerifyCodeInputListener() {
                            @Override
                            public void cancel() {
                                Toast.makeText(EzSettingActivity.this, "您已取消选择", Toast.LENGTH_LONG).show();
                                // Flips the toggle back to its state before the click, since
                                // nothing was sent.
                                togDefence.setChecked(!togDefence.isChecked());
                            }

                            @Override
                            public void onInputVerifyCode(String verifyCode) {
                                LogUtils.e("verify code entered");
                                // An empty or null code is refused and the toggle is reverted,
                                // with no request sent.
                                if (TextUtils.isEmpty(verifyCode)) {
                                    Toast.makeText(EzSettingActivity.this, "验证码不能为空", Toast.LENGTH_LONG).show();
                                    togDefence.setChecked(!togDefence.isChecked());
                                    return;
                                }
                                // The code is stored before the request. encryptOnOff clears it
                                // again only when closing succeeds, so after a failed close it
                                // stays stored.
                                DataManager.getInstance().setDeviceSerialVerifyCode(EzSettingActivity.this, mCameraDevice.getDeviceSerial(), verifyCode);
                                encryptOnOff(false, EzHttpManager.closeVideoEncrpy(mCameraDevice.getDeviceSerial(),verifyCode));
                            }
                        }).show();
                    }
                }


                break;
            case R.id.tv_device_version:
            case R.id.tv_camera_version:
                // Both version rows use the serial shown on screen, so the update targets
                // whichever device is displayed.
                EzUpdateActivity.start(this, deviceSerail.getText().toString().trim());
                break;
        }
    }

    /**
     * The isEncrypt parameter shadows the field and the field is never updated here. The parameter
     * only decides whether the stored verify code is cleared after a successful close.
     */
    private void encryptOnOff(final boolean isEncrypt, RequestParams params) {
        // 开启或者关闭加密
        show();
        x.http().post(params, new EzResultCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("test", result);
                dismiss();
                EzBaseResult result1 = new Gson().fromJson(result, EzBaseResult.class);
                // Only the string code "200" counts as success. Any other code reverts the toggle,
                // and the server message is shown as a toast in both cases.
                if (!result1.getCode().equals("200")) {
                    togDefence.setChecked(!togDefence.isChecked());
                } else {
                    if (!isEncrypt) {
                        // Clears the stored code set in onInputVerifyCode, but only after
                        // encryption was turned off successfully.
                        DataManager.getInstance().setDeviceSerialVerifyCode(EzSettingActivity.this, mCameraDevice.getDeviceSerial(), null);
                    }
                }

                Toast.makeText(EzSettingActivity.this, result1.getMsg(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                dismiss();
                // A network failure reverts the toggle to its state before the click, the same as
                // a non-200 reply.
                togDefence.setChecked(!togDefence.isChecked());
                Toast.makeText(EzSettingActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Does nothing if the dialog is not yet built or is already showing, so repeated calls are
     * harmless.
     */
    private void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The mirror of show: does nothing unless the dialog exists and is showing.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Posts a delete built by the caller. The server message goes through
     * ActivityUtils.removeEzStr, and the raw message is used when that returns null.
     */
    private void delete(RequestParams params) {
        x.http().post(params, new EzResultCallback<String>(this) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                EzBaseResult baseResult = new Gson().fromJson(result, EzBaseResult.class);
                String str = ActivityUtils.removeEzStr(EzSettingActivity.this, baseResult.getMsg());
                Toast.makeText(EzSettingActivity.this, str == null ? baseResult.getMsg() : str, Toast.LENGTH_SHORT).show();
                // Only "200" sends the delete event, which carries the gateway flag, and closes
                // the screen. Other codes just show the message.
                if (baseResult.getCode().equals("200")) {
                    EventBusUtils.getInstance().post(new EzEventMsg.EzDeleteDeviceEvent(isGatewaybo));
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // On network failure the screen stays open and nothing is posted.
                Toast.makeText(EzSettingActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void renameDevice(EzEventMsg.EzRenameDeviceEvent event) {
        // Both cached objects get the new name, whichever one was renamed.
        if (mBoxDevice != null) {
            mBoxDevice.setDeviceName(event.reName);
        }

        if (mSensorItem != null) {
            mSensorItem.setLocation(event.reName);
        }

        //判断设备显示
        if (!isGatewaybo && !isCamerabo) {
            if (mSensorItem != null) {
                deviceName.setText(mSensorItem.getLocation());
            }
        }else {
            deviceName.setText(event.reName);
        }


    }

    /**
     * Every close, whether by back, after a delete or otherwise, also calls the base class's
     * finish(String) with the gateway serial when a gateway is present. Camera launches skip it.
     */
    @Override
    public void finish() {
        super.finish();
        if (mBoxDevice != null) {
            finish(mBoxDevice.getDeviceSerial());
        }
    }

    /**
     * Returning true turns on EventBus for this screen, which renameDevice's subscription needs.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
