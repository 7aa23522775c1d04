package com.belviro.collect_library.comm.entity

import com.belviro.collect_library.CollectSdk
import java.io.Serializable

/**
 * One operation report: who did what in which module of which area.
 */
class BuryingPointParam : Serializable {
    var appId: String = ""
    var areaLayer: String = CollectSdk.kqLayer
    var userName: String = CollectSdk.cloudSign
    var operType: String = ""
    var operModule: String = ""
    var operContent: String = ""
    var sourceType: String = ""
    var ip: String = CollectSdk.getIp() ?: ""
}
