package com.belviro.android.storemonitor.bean

import com.belviro.collect_library.comm.entity.SMDeviceType

/**
 * A device type tab of the device shop with its selection state.
 */
class DeviceSellTypeVo(var type: SMDeviceType?) {
    var isSelected = false
}
