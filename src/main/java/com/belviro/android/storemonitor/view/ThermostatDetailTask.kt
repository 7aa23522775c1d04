/*
 * TimerTask runs on the timer's thread, so each run launches on Dispatchers.Main within the
 * fragment's lifecycle scope to request the device by id. A null id skips the request.
 */
package com.belviro.android.storemonitor.view

import androidx.lifecycle.lifecycleScope
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 描述:定时获取温控设备详情
 */
class ThermostatDetailTask( val fragment: ControlPanelFragment,private var id: String?)  : TimerTask()  {
    override fun run() {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            id?.let { fragment.mRequest.getDeviceById(it) }
        }
    }
}
