/*
 * Captures a Bluetooth device's name, address, bond state and class when constructed, then derives
 * list presentation from the stored class: an icon resource and a view's selected flag, with class
 * 1664 getting a special case in both.
 */
package app.bluetooth.device;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.view.View;

import com.seldator.camera.R;

public class BluetoothItem {

    public String name;
    public String address;
    public boolean bonded;
    public int deviceClass;

    public BluetoothItem(BluetoothDevice device) {
        // getName can return null or empty, and either way name is stored as a non-null string.
        name = TextUtils.isEmpty(device.getName())? "" :device.getName();
        address = device.getAddress();
        bonded = device.getBondState() == BluetoothDevice.BOND_BONDED;
        deviceClass = device.getBluetoothClass().getDeviceClass();
    }

    public String getAddress(){
        return address;
    }

    /**
     * Selects the view only for class 1664 and deselects it otherwise, so a reused view is reset.
     */
    public String updateView(View textView){
        // 1664: 打印机
        if (deviceClass == 1664) {
            textView.setSelected(true);
            return bonded? "" :"";
        }
        textView.setSelected(false);
        return "";
    }

    public void setBonded(boolean bonded) {
        this.bonded = bonded;
    }

    public int getDeviceClass2() {
        return deviceClass;
    }

    /**
     * Tests smartphone, then desktop, then 1664; any other class falls through to the issue icon.
     */
    public int getIconResId() {
        return deviceClass == BluetoothClass.Device.PHONE_SMART ?
                R.drawable.seldator_ic_phone_android_black_24dp :
                deviceClass == BluetoothClass.Device.COMPUTER_DESKTOP ?
                        R.drawable.seldator_ic_computer_black_24dp :
                        deviceClass == 1664 ?
                                R.drawable.seldator_ic_local_printshop_black_24dp :
                                R.drawable.seldator_ic_issue;
    }
}
