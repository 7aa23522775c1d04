package com.belviro.android.common.entity

import java.io.Serializable

/**
 * An abnormality report at a patrol point: the point, where it is, the evidence and texts.
 */
class ArVo : Serializable {
    var id: String? = null
    var areaLayer: String = ""
    var pointName: String? = null
    var pointPic: String? = null
    var collectPosition: String? = null
    var location: Location? = null
    var proofUrl: String? = null
    var remark: String? = null
    var introduce: String? = null
    var createTime: String? = null

    class Location : Serializable {
        var lat = 0.0
        var lon = 0.0
    }
}
