/*
 * Serializable payload naming a device by id and Int type code, optionally tied to a position by
 * posId. The five-argument constructor also carries kqLayer and name.
 */
package com.belviro.android.storemonitor.bean

import java.io.Serializable

class DeviceUpdataAddresslDto : Serializable {

    companion object{
        const val TYPE_DEVICE = 1

        const val TYPE_GATEWAY = 2

        const val TYPE_CAMERA = 3

        const val TYPE_INFRA_RED = 4

        const val TYPE_REMOTE_CONTROL = 5

        const val TYPE_SPEACH_VB  = 6

        const val TYPE_ROBOT  = 7

        const val TYPE_WATER  = 8

        const val TYPE_BANGFU = 9
    }

    /**
     * Stored as given; both constructors require the argument but accept null.
     */
    var posId: String? = null

    var id = ""

    var type = -1

    var kqLayer = ""

    var name = ""

    constructor(posId: String?, id: String, type: Int) {
        this.posId = posId
        this.id = id
        this.type = type
    }

    constructor(posId: String?, id: String, type: Int, kqLayer: String, name: String) {
        this.posId = posId
        this.id = id
        this.type = type
        this.kqLayer = kqLayer
        this.name = name
    }


}
