package com.belviro.android.common.entity

/**
 * 功能描述：参数展示 Vo
 */
class DeviceExhibitionVo {
    // Key
    var deviceKey: String = ""

    // Value
    var deviceValue: String = ""

    // 是否展示价格更多
    var checkCopy: Boolean = false
}
