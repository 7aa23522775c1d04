/*
 * Carries one RCU entry with its gateway, device, position and icon fields. It is serializable and
 * keeps default reference equality.
 */
package com.belviro.android.data.storemonitor

import java.io.Serializable

class RCUListDto : Serializable {
    var id: String = ""

    var gatewayId: String = ""

    var deviceId: String = ""

    var name: String = ""

    var icon: String?= null

    var iconId: String?= null

    var status: Int = -1

    var positionId: String?= null

    var positionName: String?= null

    var createTime: String = ""

    var updateTime: String = ""

    /**
     * Stays -1 unless the three-argument constructor sets it.
     */
    var controlType: Int = -1

    constructor(id: String, name: String) {
        this.id = id
        this.name = name
    }
    constructor(id: String, name: String, controlType: Int) {
        this.id = id
        this.name = name
        this.controlType = controlType
    }
}
