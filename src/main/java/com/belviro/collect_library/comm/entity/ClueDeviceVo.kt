/*
 * Pairs camera status fields with a device record, and both may be null. The nested classes are
 * inner, so each instance needs an outer ClueDeviceVo.
 */
package com.belviro.collect_library.comm.entity

class ClueDeviceVo {
    var cameraInfo: CameraInfo? = null
    var blocker: DeviceVo? = null

    inner class CameraInfo {
        var whetherOnline: Int? = null
        var id: Int? = null
        var cameraType: Int? = null
        var networkStatus:Int? = null
        var signalStatus:Int? = null
    }

    inner class DeviceVo {
        var onOff: String? = null
        var devType: String? = null
        var devId: String? = null
    }
}
