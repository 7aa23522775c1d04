/*
 * Holds a relation id, a collect type and optional position and scheme ids, copying each
 * constructor argument into a mutable property on creation.
 */
package com.belviro.android.data.storemonitor

/** 项目点位推送*/
class MainPosPushVo(relationId:String, collectType:Int, positionId:Int?, schemeId:Int?) {
    var relationId: String = ""
    var collectType: Int = -1
    var positionId: Int? = null
    var schemeId: Int? = null

    init {
        this.relationId = relationId
        this.collectType = collectType
        this.positionId = positionId
        this.schemeId = schemeId
    }
}
