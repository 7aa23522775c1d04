/*
 * Holds one timer task: two optional time strings, two untyped task id values, integer codes for
 * type, enable and status, timestamps, and a select flag that defaults to false.
 */
package com.belviro.android.storemonitor.bean

class SocketTimerDto {
    var id: String = ""
    var gatewayId: Int = 0
    var deviceId: Int = 0
    var taskType: Int = 0
    var timeOne: String? = null
    var timeTwo: String? = null
    var taskUuidOne: Any? =null
    var taskUuidTwo: Any? =null
    var enable: Int = 0
    var status: Int = 0
    var createTime: String? = null
    var updateTime: String? = null
    var select = false
}
