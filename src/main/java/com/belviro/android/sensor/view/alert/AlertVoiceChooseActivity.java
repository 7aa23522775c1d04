/*
 * Lets the user pick the alarm sound for one device and save it. The device info comes from
 * AlertSettingActivity's extra, and its mode is mapped to one of three rows in the radio group. A
 * row click sets both the mode to send and the checked row, and the confirm icon posts that mode
 * to the server. On a reply with code "200" it posts a sound change event, which makes the
 * settings screen reload, and closes.
 */
package com.belviro.android.sensor.view.alert;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.ezsdk.EzBaseActivity;
import com.belviro.android.sensor.EzEventMsg;
import com.belviro.android.sensor.EzResultCallback;
import com.belviro.android.sensor.ezbean.EzBaseResult;
import com.belviro.android.sensor.ezbean.EzHttpManager;
import com.belviro.android.sensor.ezbean.SingleGwInfo;

import org.xutils.x;

public class AlertVoiceChooseActivity extends EzBaseActivity {

    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rg_voice_mode)
    RadioGroup rgVoiceMode;

    /**
     * Device info from the intent, read without a null check in initIntent and initData, so the
     * extra must be present.
     */
    private SingleGwInfo.SingleDeviceInfo singleDeviceInfo;
    /**
     * Mode to send: the ll_long_alert row sets 1, ll_short_alert 0 and tv_selience_alert 2; it is
     * -1 until initData copies the device's mode.
     */
    private int currentMode = -1;
    /**
     * Index of the row showing the check icon, or -1 when none does; setChecked uses it to skip
     * redrawing the row already marked.
     */
    private int currentChecked = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alert_voice_choose;
    }

    @Override
    public void initIntent() {
        super.initIntent();
        singleDeviceInfo = (SingleGwInfo.SingleDeviceInfo) getIntent().getSerializableExtra(AlertSettingActivity.SignleDeviceInfo);
        // Row order differs from mode numbers: mode 1 selects row 0, mode 0 row 1 and mode 2 row
        // 2; any other mode leaves no row checked.
        if (singleDeviceInfo.getAlarmSoundMode() == 1){
            setChecked(0);
            currentChecked = 0;
        }else if (singleDeviceInfo.getAlarmSoundMode() == 0){
            setChecked(1);
            currentChecked = 1;
        }else if (singleDeviceInfo.getAlarmSoundMode() == 2){
            setChecked(2);
            currentChecked = 2;
        }
    }

    @Override
    public void initViews() {
        textTopTitle.setText(R.string.alert_voice_title);
        ivSetting.setVisibility(View.VISIBLE);
        ivSetting.setImageResource(R.mipmap.common_title_confirm);
    }

    @Override
    public void initData() {
        // Starts the pending mode at the device's current one, so confirming without picking a row
        // resends that mode.
        currentMode = singleDeviceInfo.getAlarmSoundMode();
    }

    @OnClick({R.id.backImg, R.id.ll_long_alert, R.id.ll_short_alert, R.id.tv_selience_alert, R.id.iv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.ll_long_alert:
                currentMode = 1;
                setChecked(0);
                break;
            case R.id.ll_short_alert:
                currentMode = 0;
                setChecked(1);
                break;
            case R.id.tv_selience_alert:
                currentMode = 2;
                setChecked(2);
                break;
            case R.id.iv_setting:
                changeVoiceMode();
                break;
        }
    }

    // Only the selected radio button shows the check icon
    private void setChecked(int index) {
        // Every child is blanked before the chosen one is marked, so only one row shows the icon;
        // for example, going from row 0 to row 2 clears all three and then marks row 2. Each child
        // is cast to RadioButton, so the group must hold only those and at least index+1 of them.
        if (currentChecked != index){
            for (int i = 0; i < rgVoiceMode.getChildCount(); i++) {
                ((RadioButton) rgVoiceMode.getChildAt(i)).setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            }
            ((RadioButton) rgVoiceMode.getChildAt(index)).setButtonDrawable(getResources().getDrawable(R.drawable.mode_check_icon));
            currentChecked = index;
        }
    }

    private void changeVoiceMode() {
        x.http().post(EzHttpManager.setAlarmSound(singleDeviceInfo.getDeviceSerial(), currentMode), new EzResultCallback<String>(AlertVoiceChooseActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                EzBaseResult baseResult = new Gson().fromJson(result, EzBaseResult.class);
                Toast.makeText(AlertVoiceChooseActivity.this, baseResult.getMsg(), Toast.LENGTH_SHORT).show();
                // Only code "200" notifies the settings screen and closes; any other code just
                // shows the message and keeps this screen open.
                if (baseResult.getCode().equals("200")){
                    EventBusUtils.getInstance().post(new EzEventMsg.EzAlertSoundChangeEvent(currentMode));
                    AlertVoiceChooseActivity.this.finish();
                }
            }
        });
    }
}
