/*
 * Scans for nearby BLE devices, lists the named ones with the newest arrivals on top and, once the
 * user picks one and taps continue, stops scanning and posts the chosen scan result on the event
 * bus. initView builds the list, registers a Bluetooth state receiver and requests permissions. A
 * grant leads either to scanning or to the system prompt to turn Bluetooth on. When Bluetooth
 * reaches STATE_ON, the receiver requests permissions again, which starts scanning after an
 * accepted prompt, while a refused prompt closes the screen. The adapter's rows and current
 * position are the shared state: scan batches add or refresh rows, item clicks and reset change
 * the selection, and setEnable mirrors it onto the continue button.
 */
package com.belviro.android.storemonitor.view

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavador.dca.netconfig.scan.DeviceScanner
import com.quavador.dca.netconfig.scan.ScanCallback
import com.quavador.dca.netconfig.scan.ScanResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySpeachBleConfigBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.BleDeviceAdapter
import com.belviro.android.storemonitor.bean.MyScanResult
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class SpeachBleConfigActivity : BaseDataBindActivity<ActivitySpeachBleConfigBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SpeachBleConfigActivity::class.java))
        }
    }

    /**
     * Request code for the enable-Bluetooth prompt, matched in onActivityResult to recognise that
     * prompt's result.
     */
    val REQUEST_ENABLE_BT = 111
    /**
     * Created on first use with this activity and stopped through relase before a selection is
     * posted, in finishThis and in onDestroy.
     */
    private val mDeviceScanner by lazy {
        DeviceScanner(this)
    }
    val mBleDeviceAdapter by lazy {
        BleDeviceAdapter()
    }

    val bluetoothAdapter by lazy {
        BluetoothAdapter.getDefaultAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_speach_ble_config
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRV()
        registeredeceiver()
        requestPermission()
        // Only a warning: the permission and scan flow above runs even when both location
        // providers are off.
        if(!isLocationOpen()){
            ToastUtils.showLong("请开启位置服务，否则功能不可使用哦！")
        }
        onClick({
            when (it.id) {
                mDataBind.ivBack.id -> {
                    finishThis()
                }
                R.id.tvContinue -> {
                    // Does nothing while no row is selected. Scanning stops before the post so no
                    // later batch changes the list after the choice is sent.
                    mBleDeviceAdapter.getCurrentItem()?.let {
                        relase()
                        EventBusUtils.getInstance()
                            .post(SMEventMsg.OnSelectSpeachBle(it.scanResult))
                    }
                }
                R.id.tvResearch -> {
                    // Clears the rows and the selection, then repeats the permission step, which
                    // scans if Bluetooth is on or prompts to turn it on.
                    reset()
                    requestPermission()
                }
            }
        }, mDataBind.ivBack, mDataBind.tvResearch, mDataBind.tvContinue)
    }

    private fun reset() {
        mBleDeviceAdapter.setNewData(null)
        // -1 means no selection, so the setEnable call that follows disables continue.
        mBleDeviceAdapter.setCurrentPos(-1)
        setEnable()
    }

    private fun initRV() {
        mDataBind.mRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBind.mRv.adapter = mBleDeviceAdapter
        mDataBind.mRv.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // A click on the same view id within 500 ms of the previous one is ignored. Otherwise the
        // tapped row becomes the selection and the continue button is refreshed.
        mBleDeviceAdapter.setOnItemClickListener { _, view, position ->
            if (RxViewUtils.isFastDoubleClick(view.id, 500L))
                return@setOnItemClickListener
            mBleDeviceAdapter.setCurrentPos(position)
            setEnable()
        }
    }

    fun setEnable() {
        // Continue is enabled and drawn blue only while the adapter reports a current item, and is
        // gray otherwise.
        val flag = mBleDeviceAdapter.getCurrentItem() != null
        mDataBind.tvContinue.isEnabled = flag
        mDataBind.tvContinue.setBackgroundResource(if (flag) R.drawable.shape_round_blue_25 else R.drawable.shape_round_gray_25)
    }

    fun isLocationOpen(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Open when either provider is on; for example, GPS off with network on still returns
        // true.
        return gpsProvider || networkProvider
    }

    fun requestPermission() {
        // On API 31 (S) and above, the runtime BLUETOOTH_CONNECT and BLUETOOTH_SCAN permissions
        // are requested with location. Older versions request location plus the utility's
        // get11Permission value. Both branches use the same callback: on a grant it scans if
        // Bluetooth is on and prompts to enable it otherwise, and on a denial nothing further
        // happens.
        if (isAndroid12()) {
            HmCRxPermissionUtil.request(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(aBoolean: Boolean) {
                    if (aBoolean)
                        if (bluetoothAdapter.isEnabled)
                            startScanDevices()
                        else
                            enableBluetooth()
                }
            }, *arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
            )
            )
        } else {
            HmCRxPermissionUtil.request(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(aBoolean: Boolean) {
                    if (aBoolean)
                        if (bluetoothAdapter.isEnabled)
                            startScanDevices()
                        else
                            enableBluetooth()
                }
            }, *arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                HmCRxPermissionUtil.get11Permission(),
            )
            )
        }
    }

    private fun isAndroid12(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    fun startScanDevices() {
        runCatching {
            // With Bluetooth off, the enable prompt is shown instead of scanning. Any exception
            // thrown while starting the scan is caught and only logged.
            if (bluetoothAdapter.isEnabled)
                mDeviceScanner.startScan(object : ScanCallback() {
                    override fun onScanResults(results: List<ScanResult>) {
                        update(results)
                    }

                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
                    override fun onScanFailed(errorCode: Int) {
                        // A failed scan is stopped, not retried; the research button starts the
                        // flow again.
                        mDeviceScanner.stopScan();
                    }
                })
            else
                enableBluetooth()
        }.exceptionOrNull()?.let { LogUtils.e(it) }
    }

    /**
     * Each named entry is either new and inserted at the top, or already listed, in which case its
     * stored ScanResult is updated in place so the row keeps the same object. An exception stops
     * the rest of the batch and is logged.
     */
    fun update(results: List<ScanResult>) {
        runCatching {
            results.forEachIndexed { index, scanResult ->
                if (scanResult.name.isNullOrEmpty())
                    return@forEachIndexed
                // An unnamed result is skipped, and the rest of the batch is still processed.
                var device: ScanResult? = null
                device = findDevice(scanResult)
                if (device == null) {
                    mBleDeviceAdapter.addData(0, MyScanResult(false, scanResult))
                    mDataBind.mRv.scrollToPosition(0)
                    // Runs after each insert at index 0, when every existing row has moved down by
                    // one; for example, a row at 2 is now at 3.
                    mBleDeviceAdapter.updateCurrentPos()
                } else {
                    device?.name = scanResult.name
                    device?.address = scanResult.address
                    device?.rssi = scanResult.rssi
                    device?.bluetoothDevice = scanResult.bluetoothDevice
                    // The row is found by reference identity with the stored object just updated
                    // and then redrawn.
                    mBleDeviceAdapter.getData()?.indexOfFirst { it.scanResult === device }
                        ?.let { mBleDeviceAdapter.notifyItemChanged(it) }
                }
            }
        }.exceptionOrNull()?.let { LogUtils.e(it) }
    }

    /**
     * Returns the stored ScanResult of the first row that ScanResult.matches the new one. The
     * result is null when the data is null or empty, and an entry whose scanResult is null ends
     * the search with null at once.
     */
    private fun findDevice(scanResult: ScanResult): ScanResult? {
        mBleDeviceAdapter.getData()?.let {
            it.forEachIndexed { _, myScanResult ->
                if (myScanResult.scanResult?.matches(scanResult)?.not() ?: return null)
                    return@forEachIndexed
                return myScanResult.scanResult
            }
        }
        return null
    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
// 蓝牙状态改变时调用
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                // ERROR is the fallback when the intent has no state extra, and it matches none of
                // the cases below.
                val btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                LogUtils.e("--onReceive: STATE" + btState)
                when (btState) {
                    BluetoothAdapter.STATE_OFF -> LogUtils.e("--onReceive: STATE_OFF")
                    BluetoothAdapter.STATE_TURNING_ON -> LogUtils.e(" --onReceive: btState = $btState")
                    BluetoothAdapter.STATE_ON -> {
                        LogUtils.e("--onReceive: STATE_ON, requestPermission")
                        // An accepted enable prompt ends up here; running the permission step
                        // again is what starts the scan, since onActivityResult does not.
                        requestPermission()
                    }
                }
            }
            // Reads the same state extra again, so an off state also shows a toast in addition to
            // the log line above.
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_OFF) {
                ToastUtils.showLong("蓝牙未开启")
            }
        }
    }

    fun registeredeceiver() {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Unregistered in finishThis and, for any other exit path, in onDestroy.
        registerReceiver(mReceiver, filter)
    }

    fun enableBluetooth() {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e(" --onActivityResult: btState = $requestCode,$resultCode,${data?.extras}")
        // Only a refused enable prompt is handled here, and it closes the screen. Acceptance is
        // handled by the receiver's STATE_ON branch.
        if (requestCode == REQUEST_ENABLE_BT && resultCode != RESULT_OK) {
            ToastUtils.showShort("蓝牙配网需要开启蓝牙权限哦")
            finishThis()
        }
    }

    fun relase() {
        mDeviceScanner.stopScan()
    }

    override fun onDestroy() {
        relase()
        // On the finishThis path the receiver is already unregistered, so a second unregister
        // throws IllegalArgumentException, which runCatching absorbs.
        runCatching { unregisterReceiver(mReceiver) }
        super.onDestroy()
    }

    /**
     * Used by the back button and by a refused enable prompt.
     */
    fun finishThis() {
        relase()
        unregisterReceiver(mReceiver)
        finish()
    }
}
