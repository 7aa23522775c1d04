/*
 * Alarm settings for one device; ids default to empty strings and deviceType to -1.
 */
package com.belviro.android.storemonitor.bean

/**
 * 描述：添加设备告警
 */
class AddSeriousAlarmVo {
    var schemeId = ""
    var deviceId = ""
    var deviceType = -1

    var isProtected = 0//0 布防 ，1是撤防
    var protectedVal : String ?= null//是撤防的时候需要设置
    var online = 0
}
