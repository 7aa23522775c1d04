/*
 * Groups three nullable QuickAddInstructParam lists and one SMDeviceDto list with three boolean
 * flags; every list starts null and every flag false.
 */
package com.belviro.android.storemonitor.bean

class WrapSmDevicePanelDto() {
        var list: List<QuickAddInstructParam>? = null
        var cameraList: List<QuickAddInstructParam>? = null
        var cameraIOTList: List<SMDeviceDto>? = null
        var isAll = false
        var isShared = false
        var isSearch = false
        var mAddList: List<QuickAddInstructParam>? = null

}
