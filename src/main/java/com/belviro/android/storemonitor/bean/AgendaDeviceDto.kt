/*
 * Serializable list of voice-box devices under one position name; each entry records its selected
 * state and whether it stands for a single device (type 0) or all devices (type 1).
 */
package com.belviro.android.storemonitor.bean

import java.io.Serializable

/**
 * 描述：AAVA 设备点位
 */
class AgendaDeviceDto : Serializable {
    var positionName: String? = null//当前点位名称
    var voiceBoxVOs = mutableListOf<VoiceBoxVOsBean>()

    class VoiceBoxVOsBean : Serializable {
        var id: String? = null
        var name: String? = null
        var icon: String? = null//icon
        var positionName: String? = null
        var deviceType: Int? = null//设备类型
        var deviceTypeName: String? = null
        var isSelect = false//记录选中
        var type: Int = 0//0:单设备 1:全设备
    }
}
