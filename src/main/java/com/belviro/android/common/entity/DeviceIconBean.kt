package com.belviro.android.common.entity

/**
 * A named group of device icons (keys, touch panels…).
 */
class DeviceIconBean {
    var name: String? = null
    var icons: MutableList<IconsBean> = mutableListOf()

    class IconsBean {
        var id: Int = 0
        var icon: String? = null
        var name: String? = null
    }
}
