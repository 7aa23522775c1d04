/*
 * Wraps two nullable SMDeviceDto lists with two boolean flags defaulting to false.
 */
package com.belviro.android.storemonitor.bean

class WrapSmDeviceDto {
    var list: MutableList<SMDeviceDto>? = null
    var cameraList: MutableList<SMDeviceDto>? = null
    var isAll = false
    var isShared = false
}
