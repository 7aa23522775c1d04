/*
 * Sends Wi-Fi credentials to a device as sound and then checks that the device joined the network.
 * initView reads the launch extras: either a scanned "FiD…" string, split into model, serial, GT
 * and pass parts, or a bare GT value. It also fills the SSID field from the current connection or
 * a filtered scan list, and routes every button through one click listener. For ordinary devices,
 * confirming starts AudioTrackManager playback, a 60-second CountDownTimer that polls
 * RequestViewModel each second, and a 5-second handler loop; each WavePlayEnd event replays the
 * sound while mDownNum stays true. Type 131 devices instead toggle PlaySoundUtils playback and
 * submit the device over HttpManager, while four layouts act as steps and stop() halts every
 * sound, timer and loop.
 */
package com.belviro.android.storemonitor.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.SoundPool;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.SoundAuthentication;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.example.com.belviro.databinding.ActivityAcousticWaveBinding;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.storemonitor.ModuleChangeVo;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.storemonitor.SMEventMsg;
import com.belviro.android.storemonitor.SmModuleChangeManager;
import com.belviro.android.storemonitor.adapter.WifiListAdapter;
import com.belviro.android.storemonitor.bean.AddGateWayEvent;
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto;
import com.belviro.android.storemonitor.bean.UpdataAddressEvent;
import com.belviro.android.storemonitor.utils.AudioTrackManager;
import com.belviro.android.storemonitor.utils.PlaySoundUtils;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.base_library.activity.BaseDataBindActivity;
import com.belviro.base_library.http.ApiException;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.comm.entity.SMDeviceType;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are reached through mDataBind, typed by the ActivityAcousticWaveBinding parameter and
 * inflated from the layout named in getLayoutId.
 */
public class AcousticWaveActivity extends BaseDataBindActivity<ActivityAcousticWaveBinding> {
    private SFProgrssDialog mSFProgrssDialog = null;
    /**
     * Intent extra keys shared by both start overloads and initView; KEY_RESULT is written by both
     * overloads, so initView can test it for emptiness.
     */
    private static String KEY_TYPE = "type";
    private static String KEY_RESULT = "result";
    private static String KEY_MGT = "mgt";

    /**
     * Last value reported by the connection poll, set only in its observer.
     */
    private Boolean mRes;

    private String mResult = "";
    private String mWay = "";
    private String mModel = "";
    /**
     * Filled only from a well-formed "FiD" string; otherwise these stay empty and are still sent
     * by the bind button.
     */
    private String mSnid = "";
    /**
     * GT value sent with every poll and with the add-gateway request, taken either from the
     * scanned string or from the KEY_MGT extra.
     */
    private String mGt = "";
    private String mPass = "";

    private SMDeviceType.DeviceTypesBean mDecviceType = null;
    private RequestViewModel mRequstVm = null;
    /**
     * Set when the scanned text starts with "FiD"; a successful poll then goes to uPdata instead
     * of saving the password and closing.
     */
    private Boolean falg = false;
    private int mMaxStrLen = 128;           //最大字符串长度
    private int mSampleRate = 16000;          //采样率
    private int mFreqType = 0;
    private int mErrorCorrect = 1;
    private int mErrorCorrectNum = 4;
    private int mGroupSymbolNum = 10;
    private short[] pcm_data;

    private AudioTrack mAudioTrack;
    private SoundAuthentication mSoundAuthentication;
    private String name = "";
    private String pwd = "";


    /**
     * Launch for a device chosen with a type; result is the scanned text that initView parses.
     */
    public static void start(Context context, String result, SMDeviceType.DeviceTypesBean deviceTypesBean) {
        Intent intent = new Intent(context, AcousticWaveActivity.class);
        intent.putExtra(KEY_TYPE, deviceTypesBean);
        intent.putExtra(KEY_RESULT, result);
        context.startActivity(intent);
    }

    /**
     * Handler message codes: UPDATA replays the sound after a play ends, Nou drives the repeating
     * 5-second loop.
     */
    public final int UPDATA = 2;
    public final int Nou = 1;

    /**
     * Launch with only a GT value; the empty KEY_RESULT sends initView down its else branch, so
     * mDecviceType stays null.
     */
    public static void start(Context context, String result) {
        Intent intent = new Intent(context, AcousticWaveActivity.class);
        intent.putExtra(KEY_MGT, result);
        intent.putExtra(KEY_RESULT, "");
        context.startActivity(intent);
    }

    private RequestViewModel mRequestViewModel = null;
    /**
     * Gate for sound playback: setConfigure starts playing only while true, and UPDATA replays
     * only while true; cancel, timeout and uPdata clear it.
     */
    private boolean mDownNum = true;

    private PlaySoundUtils playSoundUtils;
    /**
     * Toggled on each robot play or cancel press; it starts true, so the first play press flips it
     * to false and starts the sound.
     */
    private boolean playRobotNext = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_acoustic_wave;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        mResult = getIntent().getStringExtra(KEY_RESULT);
        playSoundUtils = new PlaySoundUtils();
        mRequestViewModel = new RequestViewModel();
        if (!mResult.isEmpty()) {
            mDecviceType = (SMDeviceType.DeviceTypesBean) getIntent().getSerializableExtra(KEY_TYPE);
            // Example: "FiDM1FHA22GT33pass44" gives FHA at 5, GT at 10 and pass at 14, so model
            // "M1", serial "22", GT "33" and pass "44".
            if (mResult.startsWith("FiD")) {
                falg = true;
                int fhaIndex = mResult.indexOf("FHA");
                int gtIndex = mResult.indexOf("GT");
                int passIndex = mResult.indexOf("pass");
                // indexOf returns -1 for an absent marker, which fails these checks and leaves all
                // four fields empty; markers must appear in FHA, GT, pass order.
                if (fhaIndex >= 3 && gtIndex >= fhaIndex + 3 && passIndex >= gtIndex + 2) {
                    mModel = mResult.substring(3, fhaIndex);
                    mSnid = mResult.substring(fhaIndex + 3, gtIndex);
                    mGt = mResult.substring(gtIndex + 2, passIndex);
                    mPass = mResult.substring(passIndex + 4);
                }
            } else {
                // Type 131 replaces the cancel button with a play control; the typed device is
                // needed here, so this branch expects KEY_TYPE to be present.
                if (mDecviceType.getType() == 131) {
                    mDataBind.ivConfirmRobot.setVisibility(View.VISIBLE);
                    mDataBind.ivCancel.setVisibility(View.GONE);
                    mDataBind.ivCancel.setText("暂停");
                    mDataBind.ivConfirmRobot.setText("播放");
                }
            }
        } else {
            mGt = getIntent().getStringExtra(KEY_MGT);
        }
        mSoundAuthentication = new SoundAuthentication();
        mRequstVm = new ViewModelProvider(this).get(RequestViewModel.class);
        getConnectWifiSsid();
        List<SMDeviceType.DeviceTypesBean> types = new ArrayList<>();
        types.add(new SMDeviceType.DeviceTypesBean());
        initWifiList();
        // One listener handles clicks for every view passed after it.
        onClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ivConfirm://下一步
                        hideSoftInputView();
                        name = mDataBind.ivWifiName.getText().toString();
                        pwd = mDataBind.ivWifiPwd.getText().toString();
                        // Both fields are required, and the password needs at least 8 characters,
                        // so "1234567" is rejected with the second toast.
                        if (name.isEmpty() || pwd.isEmpty()) {
                            ToastUtils.showShort("请输入账号和密码");
                            break;
                        }
                        if (pwd.length() < 8) {
                            ToastUtils.showShort("请输入正确的账号和密码");
                            break;
                        }
                        mDataBind.ivLayoutOne.setVisibility(View.GONE);
                        mDataBind.ivLayoutTwo.setVisibility(View.VISIBLE);
                        mDataBind.ivLayoutThree.setVisibility(View.GONE);
                        mDataBind.ivLayoutFour.setVisibility(View.GONE);
                        // A GT-only launch starts the animation, the 5-second loop, the timer and
                        // the sound, then returns so the type check below never sees null.
                        if (mDecviceType == null) {
                            mDataBind.ivWhen.start();
                            handler.sendEmptyMessage(1);
                            mDownNum = true;
                            timer.start();
                            setConfigure(name, pwd);
                            return;
                        } else {
                            // Robot branch only changes the views; no timer, poll or sound starts
                            // until ivConfirmRobot is pressed.
                            if (mDecviceType.getType() == 131) {  // 机器人配网
                                mDataBind.ivWhen.setVisibility(View.INVISIBLE);
                                mDataBind.ivWave.setVisibility(View.INVISIBLE);
                                mDataBind.ivRobotBg.setVisibility(View.VISIBLE);
                                mDataBind.textView29.setVisibility(View.VISIBLE);
                                mDataBind.mTip.setVisibility(View.VISIBLE);

                                mDataBind.tvConnection.setVisibility(View.VISIBLE);
                                mDataBind.tvTitle.setVisibility(View.VISIBLE);
                                mDataBind.textView28.setVisibility(View.GONE);
                                mDataBind.tvTitle.setText("声波配网");
                            } else {
                                mDataBind.ivWhen.start();
                                handler.sendEmptyMessage(1);
                                mDownNum = true;
                            }
                        }

                        // Reached only with a typed device; non-robot types start the poll timer
                        // and the sound here.
                        if (mDecviceType.getType() != 131) {
                            timer.start();
                            setConfigure(name, pwd);
                        }

                        break;
                    case R.id.ivCancel:
                        // Without a robot type, cancel returns to the first layout and stops
                        // everything; for a robot it only pauses playback.
                        if (mDecviceType == null) {
                            mDataBind.ivLayoutOne.setVisibility(View.VISIBLE);
                            mDataBind.ivLayoutTwo.setVisibility(View.GONE);
                            mDataBind.ivLayoutThree.setVisibility(View.GONE);
                            mDataBind.ivLayoutFour.setVisibility(View.GONE);
                            stop();   //停
                        } else {
                            if (mDecviceType.getType() == 131) {
                                // Flipping here keeps the toggle in step: after cancel it is true,
                                // so the next play press flips it to false and plays again.
                                playRobotNext = !playRobotNext;
                                mDataBind.ivCancel.setVisibility(View.GONE);
                                mDataBind.ivConfirmRobot.setText("播放");
                                playSoundUtils.stop();
                                mDataBind.ivRobotBg.setVisibility(View.VISIBLE);
                                mDataBind.ivRobot.setVisibility(View.GONE);
                            } else {
                                mDataBind.ivLayoutOne.setVisibility(View.VISIBLE);
                                mDataBind.ivLayoutTwo.setVisibility(View.GONE);
                                mDataBind.ivLayoutThree.setVisibility(View.GONE);
                                mDataBind.ivLayoutFour.setVisibility(View.GONE);
                                stop();
                            }
                        }
                        // Cleared after stop, so any UPDATA message still queued will not restart
                        // the sound.
                        mDownNum = false;    //停
                        break;
                    case R.id.ivWay:  //确认绑定
                        mSFProgrssDialog.showCustomProgrssDialog("");
                        // Sends the parts parsed from the "FiD" string; the add-gateway observers
                        // handle the outcome and hide the dialog.
                        mRequstVm.addGateWay(mGt, mSnid, mPass);
                        break;
                    case R.id.iv_wave:
                        // Replays from the current name and password; setConfigure starts sound
                        // only while mDownNum is true.
                        setConfigure(name, pwd);
                        mDataBind.ivWhen.start();
                        handler.sendEmptyMessage(1);
                        break;
                    case R.id.ivCheckPwd:
                        // isSee holds the current state, so each press switches between shown and
                        // hidden.
                        setPwdVisibility(!isSee);
                        break;
                    case R.id.iv_back:
                        back();
                        break;
                    case R.id.ivConfirmRobot:
                        playRobotNext = !playRobotNext;
                        // Press sequence from the start: the first press (false) plays and labels
                        // the button "配网成功", the second (true) stops the sound and submits the
                        // device.
                        if (playRobotNext) {
                            ModuleChangeVo module = SmModuleChangeManager.INSTANCE.getCurrentModule();
                            playSoundUtils.stop();
                            // The raw scanned text is sent as devid, and the current module's id
                            // is sent as schemeId.
                            booleanIsLast(module.getId(), String.valueOf(mDecviceType.getType()), mResult);
                            mDataBind.ivRobot.setVisibility(View.GONE);
                            mDataBind.ivRobotBg.setVisibility(View.VISIBLE);
                        } else {
                            playSoundUtils.generateAndPlaySound(name, pwd);
                            mDataBind.ivCancel.setVisibility(View.VISIBLE);
                            mDataBind.ivRobot.setVisibility(View.VISIBLE);
                            mDataBind.ivRobotBg.setVisibility(View.GONE);
                            mDataBind.ivConfirmRobot.setText("配网成功");
                        }

                        break;
                    default:
                }
            }
        }, mDataBind.ivBack, mDataBind.ivConfirm, mDataBind.ivCancel, mDataBind.ivWave, mDataBind.ivWay, mDataBind.ivCheckPwd,
                mDataBind.ivConfirmRobot);
        // Pool of up to 10 streams on the system stream, released in onDestroy.
        sp = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        // On success, hides the dialog, broadcasts AddGateWayEvent, opens GatewaySuccessActivity
        // with the GT, the returned value, "2" and the icon, then stops and closes.
        mRequstVm.getMAddGateWayData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mSFProgrssDialog.hideCustomProgressDialog();
                mWay = o.toString();
                EventBusManager.INSTNNCE.post(new AddGateWayEvent());
                GatewaySuccessActivity.start(AcousticWaveActivity.this, mGt, mWay, "2", mDecviceType.getIcon());
                finishThis();
            }
        });
        mRequstVm.getMAddGateWayFail().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                mSFProgrssDialog.hideCustomProgressDialog();
            }
        });

        // Only a true result acts; false results are ignored and the timer keeps polling until it
        // runs out.
        mRequstVm.getMHasConnectedNetworkData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

                mRes = (Boolean) o;
                if (mRes) {
                    if (falg) {

                        uPdata();
                    } else {
                        // Stores the password under the SSID as key so updateWifiName can prefill
                        // it next time.
                        SPStaticUtils.put(name, pwd);
                        EventBusManager.INSTNNCE.post(new AddGateWayEvent.upDataGateWayEvent());
                        ToastUtils.showShort("配网成功");
                        finishThis();
                    }

                }
            }
        });
        mRequstVm.getMHasConnectedNetworkFail().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

            }
        });
        // Runs 60 s with a tick each second; a tick with 45500 ms left shows "45秒".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mDataBind.ivWaveTime.setText((millisUntilFinished / 1000) + "秒");
                // The first tick records the start time, and every later poll in this run sends
                // that same stamp; stop() resets it to 0 for the next run.
                if (timecurrentTimeMillis == 0) {
                    timecurrentTimeMillis = System.currentTimeMillis();
                }
                if (mDecviceType == null) {
                    mRequstVm.hasConnectedNetwork(mGt, timecurrentTimeMillis);    //根据时间戳检验wifi连接状态
                } else {
                    // Robot devices are never polled.
                    if(mDecviceType.getType()!=131){
                        mRequstVm.hasConnectedNetwork(mGt, timecurrentTimeMillis);    //根据时间戳检验wifi连接状态
                    }
                }
            }

            @Override
            public void onFinish() {
                mDownNum = false;   //停止
                mDataBind.ivLayoutOne.setVisibility(View.GONE);
                mDataBind.ivLayoutTwo.setVisibility(View.GONE);
                mDataBind.ivLayoutThree.setVisibility(View.GONE);
                mDataBind.ivLayoutFour.setVisibility(View.VISIBLE);
                stop();
                mDataBind.ivWaveTime.setText("");
            }
        };
    }

    // 提交机器人设备，成功后跳转到设备地址设置
    private void booleanIsLast(String schemeId, String deviceType, String devid) {
        // Form post with schemeId, deviceType and devid; the outcome is handled only in the
        // callbacks below.
        String url = MyApplication.MALL_GW + "/hmcsDevice/robot/add";
        Map<String, String> map = new HashMap<>();
        map.put("wd", "xUtils");
        map.put("schemeId", schemeId);
        map.put("deviceType", deviceType);
        map.put("devid", devid);
        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int resultCode, Exception ex) {
                ToastUtils.showShort("提交失败，请重试");
            }

            @Override
            public void onSuccess(String addressEntity) {
                // The default 2 is replaced by the parsed value; a body without "result" throws
                // JSONException, which is rethrown unchecked.
                int result = 2;
                try {
                    JSONObject jsonObject = new JSONObject(addressEntity);
                    result = jsonObject.getInt("result");
                    // Result and device type are passed on as strings together with the icon.
                    DeviceSetAddresslDto deviceSetAddresslDto = new DeviceSetAddresslDto(String.valueOf(result), String.valueOf(mDecviceType.getType()), mDecviceType.getIcon());
                    DeviceSetAddressActivity.start(AcousticWaveActivity.this, deviceSetAddresslDto);
                    EventBusManager.INSTNNCE.post(new UpdataAddressEvent());
                    AcousticWaveActivity.this.finish();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages run on the UI
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATA:
                    if (mDownNum) {
                        setConfigure(name,pwd);
                    }
                    break;
                case Nou:
                    // Re-posts itself before playing, so the loop repeats every 5 s until stop()
                    // removes code 1.
                    sendEmptyMessageDelayed(Nou, 5000);
                    sp.play(music, 1, 1, 0, 0, 1);
                    break;
            }
        }

    };

    private CountDownTimer timer = null;

    private boolean isSee;

    private long timecurrentTimeMillis = 0;

    /**
     * Used for "FiD" devices after a successful poll: halts sound and loops, broadcasts
     * AddGateWayEvent and moves to the third layout for binding.
     */
    private void uPdata() {
        mDownNum = false;
        stop();
        EventBusManager.INSTNNCE.post(new AddGateWayEvent());
        if (!mResult.isEmpty()) {
            mDataBind.ivLayoutOne.setVisibility(View.GONE);
            mDataBind.ivLayoutTwo.setVisibility(View.GONE);
            mDataBind.ivLayoutThree.setVisibility(View.VISIBLE);
            mDataBind.ivLayoutFour.setVisibility(View.GONE);
        } else {
            ToastUtils.showShort("配网成功!");
            SPStaticUtils.put(name, pwd);
            finishThis();
        }
    }

    /**
     * true shows the password and sets the open-eye icon; false hides it again.
     */
    private void setPwdVisibility(boolean isInVisible) {
        if (isInVisible) {
            mDataBind.ivCheckPwd.setImageResource(R.mipmap.see_password);
            // Here '|' and the '+' below give the same value, because the class and variation
            // flags share no bits.
            mDataBind.ivWifiPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            Editable etEditable = mDataBind.ivWifiPwd.getText();
            // Moves the cursor back to the end after the input type change.
            Selection.setSelection(etEditable, etEditable.length());
            isSee = true;
        } else {
            mDataBind.ivCheckPwd.setImageResource(R.mipmap.no_see_password);
            mDataBind.ivWifiPwd.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD);
            Editable etEditable = mDataBind.ivWifiPwd.getText();
            Selection.setSelection(etEditable, etEditable.length());
            isSee = false;
        }
    }

    /**
     * Shows nearby networks in a vertical list; tapping one fills the SSID field through
     * updateWifiName.
     */
    private void initWifiList() {
        mDataBind.mRvWifiList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        WifiListAdapter wifiListAdapter = new WifiListAdapter();
        mDataBind.mRvWifiList.setAdapter(wifiListAdapter);
        wifiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ScanResult wifiList = (ScanResult) adapter.getData().get(position);
                String s = wifiList.SSID;
                updateWifiName(s);
            }
        });
        // The list is filled only when both location permissions are granted; denial leaves it
        // empty.
        HmCRxPermissionUtil.request(this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean isGranted) {
                if (!isGranted) {
                    return;
                }
                WifiManager wifiManager00 = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                List<ScanResult> scanResults = wifiManager00.getScanResults();
                List<ScanResult> filterScanResult = new ArrayList<>();
                if (scanResults != null && scanResults.size() > 0) {
                    Map<String, Integer> wifiMap = new HashMap<String, Integer>();//装wifi信息的集合;
                    for (int i = 0; i < scanResults.size(); i++) {
                        ScanResult scanResult = scanResults.get(i);
                        LogUtils.e("搜索的wifi-ssid:" + scanResult.SSID);
                        // Networks with an empty SSID are left out of the list.
                        if (scanResult.SSID.isEmpty()) continue;
                        // Key joins SSID and security, so two "Shop" entries with the same
                        // capabilities show once, while different capabilities show twice.
                        String key = scanResult.SSID + " " + scanResult.capabilities;
                        if (!wifiMap.containsKey(key)) {
                            wifiMap.put(key, i);
                            filterScanResult.add(scanResult);
                        }
                    }
                    wifiListAdapter.setNewData(filterScanResult);
                }
            }
        }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * Prefills the SSID field with the network the phone is connected to.
     */
    private void getConnectWifiSsid() {
        WifiManager wifiManager0 = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifiManager0.getConnectionInfo().getSSID();
        // The platform reports "<unknown ssid>" when the name is unavailable; otherwise quotes are
        // stripped, so "\"Shop\"" becomes "Shop".
        if (!"<unknown ssid>".equals(ssid)) {
            updateWifiName(ssid.replace("\"", ""));
        }
    }

    private void updateWifiName(String ssid) {
        // Clears the password first so a previous network's password is never kept under a new
        // name.
        mDataBind.ivWifiPwd.setText("");
        mDataBind.ivWifiName.requestFocus();
        hideSoftInputView();
        mDataBind.ivWifiName.setText(ssid);
        mDataBind.ivWifiName.setSelection(ssid.length() > 0 ? ssid.length() : 0);
        // Fills in a password saved after an earlier success for this SSID, if any.
        String pwd = SPStaticUtils.getString(ssid);
        if (pwd != null && !pwd.isEmpty()) {
            mDataBind.ivWifiPwd.setText(pwd);
            mDataBind.ivWifiPwd.setSelection(pwd.length() > 0 ? pwd.length() : 0);
            mDataBind.ivWifiPwd.requestFocus();
            hideSoftInputView();
        }
    }

    private int music = 0;
    private SoundPool sp = null;
    private String mLastName = "";
    private String mLastPwd = "";

    /**
     * Loads credentials into AudioTrackManager and starts playback when allowed.
     */
    private void setConfigure( String strSSID, String strPassword) {
        // Data is reloaded only when either value changed; replaying "Shop"/"12345678" reuses what
        // was already set.
        if (!mLastName.equals(strSSID) || !mLastPwd.equals(strPassword)) {
            AudioTrackManager.INSTANCE.setData(strSSID, strPassword);
        }
        mLastName = strSSID;
        mLastPwd = strPassword;
        // With mDownNum false, the new values are stored but nothing plays.
        if(mDownNum){
            AudioTrackManager.INSTANCE.startPlay();
        }
    }

    private void playPcm(short[] pcmData) {
        int minBufferSize = AudioTrack.getMinBufferSize(mSampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);

        if (mAudioTrack == null)//先确定AudioTrack是否为空，为空就进行初始化
        {
            mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRate, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
        }
        int buffersize = minBufferSize / 2;
        mAudioTrack.play();
        for (int i = 0; (i * buffersize) < pcmData.length; ) {
            if (mAudioTrack != null) {
                if ((pcmData.length - (i * buffersize)) >= buffersize) {
                    mAudioTrack.write(pcmData, (i * buffersize), buffersize);//写入AudioTrack
                } else {
                    mAudioTrack.write(pcmData, (i * buffersize), (pcmData.length - (i * buffersize)));//写入AudioTrack
                }
                i++;
            }
        }
    }

    /**
     * Stops AudioTrackManager playback, then stops, flushes and drops any local AudioTrack.
     */
    private void stopPcm() {
        AudioTrackManager.INSTANCE.stopPlay();
        if (mAudioTrack != null) {
            mAudioTrack.stop();
            mAudioTrack.flush();
            mAudioTrack = null;
        }
    }

    private String getSSIDname() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();//WifiInfo是个反馈当前wifi连接信息的类
        String lastSSID = wifiInfo.getSSID().substring(1, wifiInfo.getSSID().length() - 1);//调用getSSID()才能获取到ssid,同时截取字符串，因为刚获取到的ssid，有一对引号。
        //getbyte()方法会根据系统的默认码表，去将字符串转为byte数组
        byte[] sb = lastSSID.getBytes();
        //按UTF-8将byte数组转为字符串
        String str = null;
        try {
            str = new String(sb, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        return str;
    }

    /**
     * Step-back logic: from layouts two or three it returns to the form, from layout four or the
     * form it closes; each path stops the sound.
     */
    private void back() {
        if (mDataBind.ivLayoutThree.getVisibility() == View.VISIBLE) {
            mDataBind.ivLayoutOne.setVisibility(View.VISIBLE);
            mDataBind.ivLayoutTwo.setVisibility(View.GONE);
            mDataBind.ivLayoutThree.setVisibility(View.GONE);
            mDataBind.ivLayoutFour.setVisibility(View.GONE);
            stop();
        } else if (mDataBind.ivLayoutFour.getVisibility() == View.VISIBLE) {
            stop();
            finishThis();
        } else if (mDataBind.ivLayoutTwo.getVisibility() == View.VISIBLE) {
            mDataBind.ivLayoutOne.setVisibility(View.VISIBLE);
            mDataBind.ivLayoutTwo.setVisibility(View.GONE);
            mDataBind.ivLayoutThree.setVisibility(View.GONE);
            mDataBind.ivLayoutFour.setVisibility(View.GONE);
            stop();
        } else {
            finishThis();
        }
    }

    /**
     * Halts the animation, the 5-second loop, the timer and audio; called before any layout change
     * away from sending and before closing.
     */
    private void stop() {
        mDataBind.ivWhen.stop();
        // Removes only code 1; queued UPDATA messages are held back by mDownNum instead.
        handler.removeMessages(1);
        if (timer != null) {
            // Resetting the stamp makes the next timer run record a fresh start time.
            timecurrentTimeMillis = 0;
            timer.cancel();
        }
        stopPcm();   //关闭合成的音频
    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same step logic as the back button.
        back();
    }

    @Override
    protected void onDestroy() {
        // Stops everything, drops every queued handler message, then releases the SoundPool.
        stop();
        handler.removeCallbacksAndMessages(null);
        if (sp != null) {
            sp.release();
            sp = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean useEventbus() {
        return true;
    }

    /**
     * Stops sound, timer and loops before closing so nothing keeps playing afterwards.
     */
    private void finishThis() {
        stop();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayWaveEnd(SMEventMsg.WavePlayEnd event) {
        if (!isFinishing() && !isDestroyed()) {
            if (handler != null) {
                handler.sendEmptyMessage(UPDATA);
            }
        }
    }


}
