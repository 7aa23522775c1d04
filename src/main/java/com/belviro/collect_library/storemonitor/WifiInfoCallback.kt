/*
 * Handles the SDK's device-parameter result by showing WiFi strength on the portrait and landscape
 * covers, or a placeholder on failure. On success the parameters are stored on the fragment first,
 * and the UI update reads them back from there. Both outcomes update the views inside the
 * fragment's lifecycle scope on the main dispatcher.
 */
package com.belviro.collect_library.storemonitor

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.meari.sdk.bean.DeviceParams
import com.meari.sdk.callback.IGetDeviceParamsCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiInfoCallback(private val fragment: MeariCameraPlayBackFragment) :
    IGetDeviceParamsCallback {

    override fun onSuccess(deviceParams: DeviceParams) {
        fragment.mDeviceParams = deviceParams
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // A strength of 72 gives WiFi:72%, and a missing value shows 0%.
            val wifiText =
                StringBuilder().append("WiFi:").append(fragment.mDeviceParams?.wifiStrength ?: "0").append('%').toString()
            fragment.mDataBind.coverProtrait.tvWifi.text = wifiText
            fragment.mDataBind.coverLand.tvWifi.text = wifiText
        }
    }

    override fun onFailed(i: Int, s: String) {
        LogUtils.e("$i,$s")
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.mDataBind.coverProtrait.tvWifi.text = "WiFi:--"
            fragment.mDataBind.coverLand.tvWifi.text = "WiFi:--"
        }
    }
}
