package com.seldator.reportprint.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.google.gson.Gson;
import com.seldator.camera.bean.ReportProjectItemBean;
import com.seldator.camera.bean.UserInfo;
import com.seldator.camera.utils.ToastUtil;

import java.util.ArrayList;

import app.bluetooth.device.BluetoothItem;
import app.bluetooth.printer.ReportPrinter;

/**
 * 蓝牙打印检测报告：列出已配对的蓝牙设备，点打印机即打印（未配对的先配对）。
 * 报告项目为 extras 中 "seldatorData" 的 json，用户为 "userData"。
 * 没有蓝牙或蓝牙未打开时提示后关闭。
 */
public class BlueToothPrintActivity extends Activity {

    private ReportPrinter reportPrinter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            ToastUtil.showToastText("请先打开蓝牙", this);
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        String seldatorData = bundle.getString("seldatorData");
        ReportProjectItemBean reportProjectItemBean = TextUtils.isEmpty(seldatorData) ? null
                : new Gson().fromJson(seldatorData, ReportProjectItemBean.class);
        UserInfo userInfo = (UserInfo) bundle.getSerializable("userData");

        ArrayList<BluetoothItem> items = new ArrayList<>();
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            items.add(new BluetoothItem(device));
        }
        reportPrinter = new ReportPrinter(this, items, reportProjectItemBean, userInfo);
        ListView listView = new ListView(this);
        listView.setAdapter(reportPrinter);
        setContentView(listView);
    }
}
