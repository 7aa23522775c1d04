/*
 * Groups a tip's name, icon and type with a nullable, mutable list of ProSceneVo records.
 */
package com.belviro.android.storemonitor.bean

import com.belviro.android.data.storemonitor.ProSceneVo

class ProSceneDto {
    var tipName: String? = null
    var tipIcon: Int? = null
    var tipType: Int? = null
    var recorderList: MutableList<ProSceneVo>? = null
}
