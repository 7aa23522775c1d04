package com.belviro.android.sensor.view.scan.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.customgoogle.zxing.Result;
import com.customgoogle.zxing.client.android.camera.CameraManager;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.ezsdk.utils.VerifyCodeInput;
import com.belviro.android.sensor.EzResultCallback;
import com.belviro.android.sensor.ezbean.EzBaseResult;
import com.belviro.android.sensor.ezbean.EzHttpManager;

import org.xutils.x;

/**
 * Adds a gateway or camera to the account: scans the QR code on the device (its lines hold the
 * 9-character serial and the 6-letter verify code), or takes the serial typed in and asks for the
 * code. On success it posts the sticky EzAddDeviceSuccessEvent, so the device list reloads, and
 * closes.
 */
public class CaptureActivity extends com.customgoogle.zxing.client.android.CaptureActivity {

    private static final String SUCCESS = "200";

    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.scan_hint)
    TextView scanHint;
    @BindView(R.id.inputDeviceNum)
    TextView addDeviceByNum;
    @BindView(R.id.flashLight)
    CheckBox ckbLight;

    private Unbinder unbinder;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CaptureActivity.class));
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        unbinder = ButterKnife.bind(this);
        textTopTitle.setText(R.string.add_device);
        ckbLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTorch(isChecked);
            }
        });
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.ez_activity_capture);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.iv_back, R.id.inputDeviceNum})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.inputDeviceNum:
                inputSerial();
                break;
        }
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode) {
        super.handleDecode(rawResult, barcode);
        String serial = null;
        String verifyCode = null;
        if (rawResult != null && rawResult.getText() != null) {
            for (String line : rawResult.getText().split("[\\r\\n]+")) {
                String item = line.trim();
                if (serial == null && item.matches("[A-Z0-9]{9}")) {
                    serial = item;
                } else if (verifyCode == null && item.matches("[A-Z]{6}")) {
                    verifyCode = item;
                }
            }
        }
        if (serial == null) {
            Toast.makeText(this, "未识别到设备二维码，请重新扫描", Toast.LENGTH_SHORT).show();
            restartPreviewAfterDelay(1000L);
        } else if (verifyCode == null) {
            askVerifyCode(serial);
        } else {
            addDevice(serial, verifyCode);
        }
    }

    private void inputSerial() {
        final EditText input = new EditText(this);
        input.setHint("请输入设备序列号");
        new AlertDialog.Builder(this)
                .setTitle("手动输入设备序列号")
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String serial = input.getText().toString().trim().toUpperCase();
                        if (TextUtils.isEmpty(serial)) {
                            restartPreviewAfterDelay(0L);
                        } else {
                            askVerifyCode(serial);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void askVerifyCode(final String serial) {
        VerifyCodeInput.VerifyCodeInputDialog(this, serial, new VerifyCodeInput.VerifyCodeInputListener() {
            @Override
            public void onInputVerifyCode(String verifyCode) {
                addDevice(serial, verifyCode);
            }

            @Override
            public void cancel() {
                restartPreviewAfterDelay(0L);
            }
        }).show();
    }

    private void addDevice(String serial, String verifyCode) {
        x.http().post(EzHttpManager.addDevice(serial, verifyCode), new EzResultCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                EzBaseResult ezBaseResult = new Gson().fromJson(result, EzBaseResult.class);
                if (SUCCESS.equals(ezBaseResult.getCode())) {
                    EventBusUtils.getInstance().postSticky(new EBCommEvent.EzAddDeviceSuccessEvent());
                    Toast.makeText(CaptureActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(CaptureActivity.this, ezBaseResult.getMsg(), Toast.LENGTH_SHORT).show();
                    restartPreviewAfterDelay(2000L);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                Toast.makeText(CaptureActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
                restartPreviewAfterDelay(2000L);
            }
        });
    }

    /** The torch of the scanning camera; a camera without one shows a message. */
    private void setTorch(boolean on) {
        Camera camera = CameraManager.getCamera();
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (Exception e) {
            Toast.makeText(this, "您的设备不支持闪光灯", Toast.LENGTH_SHORT).show();
        }
    }
}
