package com.belviro.android.data.storemonitor

/**
 * 设置推荐场景: the body of setUpRecommendScene (or of controlCamera for the camera scenes),
 * the recommended scene turned on or off in a scheme with the devices it acts on.
 */
class SetUpRecommendSceneParam {
    /** 方案Id */
    var schemeId: String? = null

    /** 1 开启, 0 关闭 */
    var enable: Int? = null

    var sceneId: String? = null

    /** 场景类型 (SceneConst) */
    var type: Int = -1

    /** 选中的设备 */
    var list: MutableList<ProSelectedDeviceDto>? = null
}
