/*
 * Serializable carrier of a device's id, string type code and icon, plus optional display and
 * control fields. Each constructor fills a different subset of fields. Fields a constructor skips
 * keep their defaults: -1 for the ints and an empty string for the text.
 */
package com.belviro.android.storemonitor.bean

import java.io.Serializable

class DeviceSetAddresslDto : Serializable {
    //主设备
    companion object{
        /**
         * These codes are strings. DeviceUpdataAddresslDto uses Int codes whose names agree for 1
         * to 4 but differ from 5 up.
         */
        const val TYPE_DEVICE = "1"

    //网关设备
        const val TYPE_GATEWAY = "2"

    //摄像头设备
        const val TYPE_CAMERA = "3"

    //红外传感器设备
        const val TYPE_INFRA_RED = "4"

    //对讲柜设备
        const val TYPE_SPEACH = "5"

    //环境监测
        const val TYPE_MONITOR = "6"

    //自动贩卖机
        const val TYPE_SELF_SERVICE = "8"
    }


    var id = ""

    var type = ""

    /**
     * Stays -1 unless one of the constructors taking iconId is used.
     */
    var iconId = -1

    var icon = ""

    var kqLayer = ""

    var name = ""

    /**
     * Only the constructor taking kqLayer sets camera; otherwise it stays -1.
     */
    var camera = -1

    var controlType = -1

    constructor(id: String, type: String, icon: String) {
        this.id = id
        this.type = type
        this.icon = icon
    }

    constructor(id: String, type: String, icon: String, iconId: Int, name: String) {
        this.id = id
        this.type = type
        this.icon = icon
        this.iconId = iconId
        this.name = name
    }

    constructor(
        id: String,
        type: String,
        icon: String,
        kqLayer: String,
        name: String,
        camera: Int
    ) {
        this.id = id
        this.type = type
        this.icon = icon
        this.kqLayer = kqLayer
        this.name = name
        this.camera = camera
    }


    constructor(id: String, type: String, icon: String, iconId: Int, name: String, controlType: Int) {
        this.id = id
        this.type = type
        this.icon = icon
        this.iconId = iconId
        this.name = name
        this.controlType = controlType
    }
}
