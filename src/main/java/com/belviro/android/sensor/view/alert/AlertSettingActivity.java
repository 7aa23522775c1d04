/*
 * Shows the alert settings of the device passed in under the "box" extra. On load it posts a
 * request for that device's info, parses the JSON reply with Gson and shows a label for its alarm
 * sound mode. The switch posts a subscribe or unsubscribe request for messages and toasts the
 * server's message. The sound row opens AlertVoiceChooseActivity with the parsed info. When that
 * screen posts a sound change event, a flag makes every later onResume reload the info.
 */
package com.belviro.android.sensor.view.alert;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.ezsdk.EzBaseActivity;
import com.belviro.android.sensor.EzEventMsg;
import com.belviro.android.sensor.EzResultCallback;
import com.belviro.android.sensor.GatewayManager;
import com.belviro.android.sensor.ezbean.EzBaseResult;
import com.belviro.android.sensor.ezbean.EzDeviceListBean;
import com.belviro.android.sensor.ezbean.EzHttpManager;
import com.belviro.android.sensor.ezbean.SingleGwInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

public class AlertSettingActivity extends EzBaseActivity {

    /**
     * Extra key under which the parsed device info goes to AlertVoiceChooseActivity, which reads
     * it with this same constant.
     */
    public static final String SignleDeviceInfo = "singleDeviceInfo";
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.tv_setting)
    TextView tvVoiceSetting;
    @BindView(R.id.msg_switch)
    ToggleButton msgSwitch;

    /**
     * Device from the intent, or null if the extra is absent; initData sends nothing then, while
     * sub and unsub read its serial directly.
     */
    private EzDeviceListBean.DeviceItem mBoxDevice;
    /**
     * Alarm sound mode last loaded from the server, passed to GatewayManager.setVoiceMode to pick
     * the label.
     */
    private int soundMode;
    private SingleGwInfo singleGwInfo;
    private SingleGwInfo.SingleDeviceInfo deviceInfo;
    private Handler mHandler = new Handler();
    /**
     * Set by the sound change event and never cleared here, so once a change has been seen every
     * later resume reloads the device info.
     */
    private boolean isRequestData = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alert_setting;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initIntent() {
        super.initIntent();
        mBoxDevice = (EzDeviceListBean.DeviceItem)getIntent().getSerializableExtra("box");
    }

    @Override
    public void initViews() {
        textTopTitle.setText(R.string.alert_setting_title);
        // The switch has already flipped when its click arrives, so isChecked is the asked state.
        msgSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msgSwitch.isChecked()) {
                    sub();
                } else {
                    unsub();
                }
            }
        });
    }

    @Override
    public void initData() {
        if (mBoxDevice != null){
            // On success the reply is parsed step by step; a null parsed result or a null data
            // object stops the update, so the label keeps its old text.
            x.http().post(EzHttpManager.getSingleDeviceInfo(mBoxDevice.getDeviceSerial()), new EzResultCallback<String>(this) {
                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    Log.e("test",result);
                    singleGwInfo = new Gson().fromJson(result, SingleGwInfo.class);
                    if (singleGwInfo != null)deviceInfo = singleGwInfo.getData();
                    if (deviceInfo != null) {
                        soundMode = deviceInfo.getAlarmSoundMode();
                        // GatewayManager.setVoiceMode returns -1 for a mode it has no value for;
                        // for such a mode the label is left as it was, otherwise the value is
                        // given to setText.
                        if (GatewayManager.setVoiceMode(soundMode) != -1)tvVoiceSetting.setText(GatewayManager.setVoiceMode(soundMode));
                    }
                }
            });
        }
    }

    /**
     * Asks the server to subscribe this device to messages, then parses the reply as EzBaseResult
     * and toasts its message whatever it reports.
     */
    private void sub(){
        x.http().post(EzHttpManager.subscribeMsg(mBoxDevice.getDeviceSerial()), new EzResultCallback<String>(AlertSettingActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                EzBaseResult baseResult = new Gson().fromJson(result,EzBaseResult.class);
                Toast.makeText(AlertSettingActivity.this, baseResult.getMsg(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same as sub but for unsubscribing, with the same toast of the server's message.
     */
    private void unsub(){
        x.http().post(EzHttpManager.unsubscribeMsg(mBoxDevice.getDeviceSerial()), new EzResultCallback<String>(AlertSettingActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                EzBaseResult baseResult = new Gson().fromJson(result,EzBaseResult.class);
                Toast.makeText(AlertSettingActivity.this, baseResult.getMsg(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.backImg, R.id.rl_alert_voice, R.id.message_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.rl_alert_voice:
                Intent intent = new Intent(this, AlertVoiceChooseActivity.class);
                // The extra is added only once info has loaded, and AlertVoiceChooseActivity reads
                // it in initIntent.
                if (singleGwInfo != null)intent.putExtra(SignleDeviceInfo, deviceInfo);
                startActivity(intent);
                break;
            case R.id.message_switch:
                // A tap on the row flips its switch, as a tap on the switch itself does.
                msgSwitch.performClick();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload the device info after the alert sound was changed elsewhere
        if (isRequestData){
            // The reload is posted on this activity's handler and runs 600 ms after the resume.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            },600);
        }
    }

    /**
     * Delivered on the main thread when the chooser saves a new mode, while the chooser is still
     * in front, so it only sets the flag and onResume does the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlertSoundChangeEvent(EzEventMsg.EzAlertSoundChangeEvent event){
        isRequestData = true;
    }
}
