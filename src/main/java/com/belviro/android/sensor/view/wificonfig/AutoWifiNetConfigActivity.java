package com.belviro.android.sensor.view.wificonfig;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.ezsdk.EzBaseActivity;
import com.videogo.openapi.EZConfigWifiCallback;
import com.videogo.openapi.EZConfigWifiInfoEnum;
import com.videogo.openapi.EZOpenSDK;

/**
 * Puts a gateway or camera on a Wi-Fi network: the name (prefilled with the phone's current
 * network) and password go to the device through the SDK's Wi-Fi configuration. Started without
 * extras (from the offline screen) it has no serial and configures whichever device is waiting.
 */
public class AutoWifiNetConfigActivity extends EzBaseActivity implements View.OnClickListener {

    private static final String KEY_SERIAL = "deviceSerial";
    private static final String KEY_VERIFY_CODE = "verifyCode";
    private static final String KEY_DEVICE_TYPE = "deviceType";

    private EditText etSsid;
    private EditText etPassword;
    private TextView tvState;
    private Button btnStart;
    private String deviceSerial;
    private String verifyCode;
    private String deviceType;
    private boolean configuring;

    public static void start(Context context, String deviceSerial, String verifyCode, String deviceType) {
        Intent intent = new Intent(context, AutoWifiNetConfigActivity.class);
        intent.putExtra(KEY_SERIAL, deviceSerial);
        intent.putExtra(KEY_VERIFY_CODE, verifyCode);
        intent.putExtra(KEY_DEVICE_TYPE, deviceType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ez_activity_wifi_config;
    }

    @Override
    public void initIntent() {
        deviceSerial = getIntent().getStringExtra(KEY_SERIAL);
        verifyCode = getIntent().getStringExtra(KEY_VERIFY_CODE);
        deviceType = getIntent().getStringExtra(KEY_DEVICE_TYPE);
    }

    @Override
    public void initViews() {
        etSsid = findViewById(R.id.et_wifi_ssid);
        etPassword = findViewById(R.id.et_wifi_password);
        tvState = findViewById(R.id.tv_config_state);
        btnStart = findViewById(R.id.btn_start_config);
        findViewById(R.id.iv_back).setOnClickListener(this);
        btnStart.setOnClickListener(this);
        if (!TextUtils.isEmpty(deviceSerial)) {
            tvState.setText("设备序列号：" + deviceSerial);
        }
    }

    @Override
    public void initData() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info != null && info.getSSID() != null && !WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            // The system wraps the name in quotes.
            etSsid.setText(info.getSSID().replace("\"", ""));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (configuring) {
            EZOpenSDK.getInstance().stopConfigWiFi();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_start_config:
                startConfig();
                break;
        }
    }

    private void startConfig() {
        String ssid = etSsid.getText().toString().trim();
        if (TextUtils.isEmpty(ssid)) {
            Toast.makeText(this, "请输入Wi-Fi名称", Toast.LENGTH_SHORT).show();
            return;
        }
        configuring = true;
        btnStart.setEnabled(false);
        tvState.setText("正在配置Wi-Fi，请将手机靠近设备...");
        EZOpenSDK.getInstance().startConfigWifi(this, deviceSerial, ssid, etPassword.getText().toString(),
                new EZConfigWifiCallback() {
                    @Override
                    public void onInfo(int code, String message) {
                        tvState.setText(message);
                        if (code == EZConfigWifiInfoEnum.CONNECTED_TO_PLATFORM.code) {
                            configuring = false;
                            EZOpenSDK.getInstance().stopConfigWiFi();
                            btnStart.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(int code, String description) {
                        configuring = false;
                        btnStart.setEnabled(true);
                        tvState.setText("配置失败：" + description);
                    }
                });
    }
}
