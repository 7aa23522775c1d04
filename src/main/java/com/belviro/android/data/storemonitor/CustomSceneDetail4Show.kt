/*
 * Display form of a scene detail that splits its conditions and results into lists and keeps the
 * source object in originDetail.
 */
package com.belviro.android.data.storemonitor

class CustomSceneDetail4Show {
    var sceneName: String =""
    var sceneType: Int? = null
    var termList: List<SceneTermOrResultVo> = ArrayList()
    var resultList: List<SceneTermOrResultVo> = ArrayList()
    // 条件连接关系
    var conditionConcurrent: Int? = null
    var originDetail: CustomSceneDetailVo? = null
}
