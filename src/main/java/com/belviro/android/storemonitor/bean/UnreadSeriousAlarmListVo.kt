package com.belviro.android.storemonitor.bean

/**
 * An unread critical alarm shown in the critical warning pop-up; createTime is in milliseconds.
 */
class UnreadSeriousAlarmListVo {
    var title: String? = null
    var deviceName: String? = null
    var createTime: Long? = null
}
