package com.belviro.android.sensor.view.upgrade;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.ezsdk.EzBaseActivity;
import com.belviro.android.sensor.EzResultCallback;
import com.belviro.android.sensor.ezbean.EzHttpManager;
import com.belviro.android.sensor.ezbean.EzVersionResult;

import org.xutils.x;

/**
 * Firmware of one device: shows its current and latest version and, when a newer one exists,
 * upgrades it and follows the progress every 3 seconds until the device reports done or failed.
 */
public class EzUpdateActivity extends EzBaseActivity implements View.OnClickListener {

    private static final String KEY_SERIAL = "deviceSerial";
    private static final String SUCCESS = "200";
    private static final long STATUS_INTERVAL = 3000L;

    private TextView tvCurrentVersion;
    private TextView tvLatestVersion;
    private ProgressBar pbUpgrade;
    private Button btnUpgrade;
    private String deviceSerial;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    private final Runnable statusTask = new Runnable() {
        @Override
        public void run() {
            queryUpgradeStatus();
        }
    };

    public static void start(Context context, String deviceSerial) {
        Intent intent = new Intent(context, EzUpdateActivity.class);
        intent.putExtra(KEY_SERIAL, deviceSerial);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ez_activity_update;
    }

    @Override
    public void initIntent() {
        deviceSerial = getIntent().getStringExtra(KEY_SERIAL);
    }

    @Override
    public void initViews() {
        tvCurrentVersion = findViewById(R.id.tv_current_version);
        tvLatestVersion = findViewById(R.id.tv_latest_version);
        pbUpgrade = findViewById(R.id.pb_upgrade);
        btnUpgrade = findViewById(R.id.btn_upgrade);
        findViewById(R.id.iv_back).setOnClickListener(this);
        btnUpgrade.setOnClickListener(this);
    }

    @Override
    public void initData() {
        x.http().post(EzHttpManager.getDeviceVersion(deviceSerial), new EzResultCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                EzVersionResult version = new Gson().fromJson(result, EzVersionResult.class);
                if (!SUCCESS.equals(version.getCode()) || version.getData() == null) {
                    Toast.makeText(EzUpdateActivity.this, version.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                EzVersionResult.Data data = version.getData();
                tvCurrentVersion.setText("当前版本：" + data.getCurrentVersion());
                tvLatestVersion.setText("最新版本：" + data.getLatestVersion());
                if (data.isUpgrading()) {
                    showUpgrading();
                } else {
                    btnUpgrade.setEnabled(data.isNeedUpgrade());
                    btnUpgrade.setText(data.isNeedUpgrade() ? "立即升级" : "已是最新版本");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        handler.removeCallbacks(statusTask);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_upgrade:
                upgrade();
                break;
        }
    }

    private void upgrade() {
        btnUpgrade.setEnabled(false);
        x.http().post(EzHttpManager.upgradeDevice(deviceSerial), new EzResultCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                EzVersionResult answer = new Gson().fromJson(result, EzVersionResult.class);
                if (SUCCESS.equals(answer.getCode())) {
                    showUpgrading();
                } else {
                    btnUpgrade.setEnabled(true);
                    Toast.makeText(EzUpdateActivity.this, answer.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                btnUpgrade.setEnabled(true);
                Toast.makeText(EzUpdateActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showUpgrading() {
        if (destroyed) {
            return;
        }
        btnUpgrade.setEnabled(false);
        btnUpgrade.setText("升级中...");
        pbUpgrade.setVisibility(View.VISIBLE);
        handler.postDelayed(statusTask, STATUS_INTERVAL);
    }

    private void queryUpgradeStatus() {
        x.http().post(EzHttpManager.getUpgradeStatus(deviceSerial), new EzResultCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (destroyed) {
                    return;
                }
                EzVersionResult status = new Gson().fromJson(result, EzVersionResult.class);
                if (!SUCCESS.equals(status.getCode()) || status.getData() == null) {
                    handler.postDelayed(statusTask, STATUS_INTERVAL);
                    return;
                }
                pbUpgrade.setProgress(status.getData().getProgress());
                switch (status.getData().getStatus()) {
                    case 2:
                        btnUpgrade.setText("升级成功");
                        pbUpgrade.setVisibility(View.GONE);
                        break;
                    case 3:
                        btnUpgrade.setText("立即升级");
                        btnUpgrade.setEnabled(true);
                        pbUpgrade.setVisibility(View.GONE);
                        Toast.makeText(EzUpdateActivity.this, "升级失败", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        handler.postDelayed(statusTask, STATUS_INTERVAL);
                        break;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                if (!destroyed) {
                    handler.postDelayed(statusTask, STATUS_INTERVAL);
                }
            }
        });
    }
}
