package com.belviro.android.data.storemonitor

/** 项目会议是否可用 */
class ProMeetingEnable {

    /** 项目会议是否可用 */
    var enable: Boolean? = null
}
