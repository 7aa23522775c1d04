package com.quavador.dca.netconfig.scan;

import android.bluetooth.BluetoothDevice;

/**
 * A voice box found by the BLE scan.
 */
public class ScanResult {

    private String name;
    private String address;
    private int rssi;
    private BluetoothDevice bluetoothDevice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    /**
     * The same device: equal addresses.
     */
    public boolean matches(ScanResult other) {
        return other != null && address != null && address.equals(other.address);
    }
}
