package com.belviro.collect_library.comm.entity

/**
 * The Meari push that reports a camera just added by QR code: its data holds the device's id,
 * name, serial number and host key.
 */
class MiRuiVo {
    var data: CameraData? = null

    class CameraData {
        var deviceID: String? = ""
        var deviceName: String? = ""
        var snNum: String? = ""
        var hostKey: String? = ""
    }
}
