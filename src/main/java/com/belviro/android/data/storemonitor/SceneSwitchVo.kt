/*
 * Serializable record of a scene switch holding two scene slots (sceneId, sceneName, sceneType and
 * their 2 variants), an onOff value and a click flag.
 */
package com.belviro.android.data.storemonitor

import java.io.Serializable

class SceneSwitchVo : Serializable {
    var title: String = ""
    var sceneId: String? = null
    var sceneName: String? = null
    var onOff: Int? = null
    var sceneType: Int? = null
    var sceneId2: String? = null
    var sceneName2: String? = null
    var sceneType2: Int? = null
    var checkClick = false
    var id: String? = null
    var name: String? = null

    /**
     * Only id is compared, so entries with equal ids, or with both ids null, are equal whatever
     * their other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SceneSwitchVo

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
