/*
 * Serializable holder for an optional device id and a list of scene switch entries that starts
 * empty.
 */
package com.belviro.android.storemonitor.bean

import com.belviro.android.data.storemonitor.SceneSwitchVo
import java.io.Serializable

class SetSceneVo : Serializable{
    var mDeviceId: String? = null
    var mList: List<SceneSwitchVo> = mutableListOf()


}
