/*
 * Serializable holder of remote-control fields (ids, scheme, camera type, name, device, advId),
 * all nullable; controlType defaults to 2 and advId to an empty string.
 */
package com.belviro.collect_library.storemonitor

import java.io.Serializable

class ControlDto : Serializable {
    var remoteControlId //遥控id
            : String? = null
    var schemeId //SchemeId,
            : String? = null
    var cameraType //CameraType
            : Int? = null
    var name //Name,
            : String? = null
    var deviceId //设备编号,
            : String? = null
    var controlType: Int? = 2
    var relationOrDeviceId //executeDeviceId,
            : String? = null
    var advId: String? = ""
}
