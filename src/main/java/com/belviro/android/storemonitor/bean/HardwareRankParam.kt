/*
 * Holds a scheme id, a position id and a nullable list of entries that each pair a super type with
 * a hardware id.
 */
package com.belviro.android.storemonitor.bean

class HardwareRankParam {

    var schemeId = ""
    var positionId = ""
    var ranks: List<RankInfo>? = null

    class RankInfo(superType: Int?, hardwareId: String?) {
        var superType: Int? = superType
        var hardwareId: String? = hardwareId
    }
}
