/*
 * Carries a scene selection: a type string plus the id and integer type of an optionally
 * preselected scene.
 */
package com.belviro.android.data.storemonitor

import java.io.Serializable

class SceneSelectParam : Serializable {

    //智能场景，自定义场景，。。。
    var type : String = ""

    /**
     * Both stay null when the one-argument constructor is used.
     */
    var selectedSceneId: String? = null
    var selectedSceneType: Int? = null

    constructor(type:String){
        this.type = type
    }
    constructor(type:String, selectedSceneId: String?, selectedSceneType: Int?) {
        this.type = type
        this.selectedSceneId = selectedSceneId
        this.selectedSceneType = selectedSceneType
    }
}
