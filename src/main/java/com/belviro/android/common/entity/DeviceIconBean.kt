package com.belviro.android.common.entity

/**
 * A named group of device icons (keys, touch panels…); each icon belongs to a device version.
 */
class DeviceIconBean {
    var name: String? = null
    var icons: MutableList<IconsBean> = mutableListOf()

    class IconsBean {
        var id: Int = 0
        var deviceVersion: Int? = null
        var icon: String? = null
        var name: String? = null
    }
}
