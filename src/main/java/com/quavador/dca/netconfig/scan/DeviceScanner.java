package com.quavador.dca.netconfig.scan;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * BLE scan for voice boxes waiting for network configuration. Each result is reported as one
 * entry list; a scan without a bluetooth adapter fails with code -1.
 */
public class DeviceScanner {

    private final Context context;
    private BluetoothLeScanner scanner;
    private android.bluetooth.le.ScanCallback leCallback;

    public DeviceScanner(Context context) {
        this.context = context.getApplicationContext();
    }

    @SuppressLint("MissingPermission")
    public void startScan(final ScanCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            callback.onScanFailed(-1);
            return;
        }
        stopScan();
        leCallback = new android.bluetooth.le.ScanCallback() {
            @Override
            public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
                List<ScanResult> list = new ArrayList<>();
                list.add(convert(result));
                callback.onScanResults(list);
            }

            @Override
            public void onBatchScanResults(List<android.bluetooth.le.ScanResult> results) {
                List<ScanResult> list = new ArrayList<>();
                for (android.bluetooth.le.ScanResult r : results) {
                    list.add(convert(r));
                }
                callback.onScanResults(list);
            }

            @Override
            public void onScanFailed(int errorCode) {
                callback.onScanFailed(errorCode);
            }
        };
        scanner.startScan(leCallback);
    }

    @SuppressLint("MissingPermission")
    private ScanResult convert(android.bluetooth.le.ScanResult r) {
        ScanResult result = new ScanResult();
        result.setBluetoothDevice(r.getDevice());
        result.setAddress(r.getDevice().getAddress());
        result.setName(r.getScanRecord() != null ? r.getScanRecord().getDeviceName() : r.getDevice().getName());
        result.setRssi(r.getRssi());
        return result;
    }

    @SuppressLint("MissingPermission")
    public void stopScan() {
        if (scanner != null && leCallback != null) {
            scanner.stopScan(leCallback);
            leCallback = null;
        }
    }
}
