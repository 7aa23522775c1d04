package com.belviro.android.storemonitor.bean

import com.belviro.android.data.SMDeviceDetailDto
import java.io.Serializable

/**
 * 严重告警设备列表: one page of listSeriousAlarm, the devices set up for critical warnings.
 */
class ListSeriousAlarmVo : Serializable {
    var list: MutableList<SMDeviceDetailDto>? = null
}
