/*
 * Saves a firmware check result on the activity, sets mHasFirmNewest, then builds its dialog on
 * the main thread; errors are ignored.
 */
package com.belviro.collect_library.storemonitor

import androidx.lifecycle.lifecycleScope
import com.meari.sdk.bean.DeviceUpgradeInfo
import com.meari.sdk.callback.ICheckNewFirmwareForDevCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirmwareCheckCallback(private val activity: MeariCameraMonitorActivity) :
    ICheckNewFirmwareForDevCallback {
    override fun onSuccess(info: DeviceUpgradeInfo) {

        activity.mUpgradeInfo = info
        // Missing info defaults to status 1; only status zero or below clears the flag.
        activity.mHasFirmNewest = (activity.mUpgradeInfo?.upgradeStatus ?: 1) > 0
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.initDialog()
        }
    }

    override fun onError(code: Int, error: String) {}

}
