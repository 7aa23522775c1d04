/*
 * Holds one meeting's id, name, password, type, introduction, state and last start time, with the
 * type set at construction, and formats the type and time for display.
 */
package com.belviro.android.data.storemonitor

import com.blankj.utilcode.util.TimeUtils
import com.belviro.android.hmt.live.bean.LiveDetailDto
import java.io.Serializable

class ProMeetingVo(liveType: Int) : Serializable {
    /** 会议id*/
    var liveId: String? = null

    /** 会议名称*/
    var liveName: String? = null

    /** 会议口令*/
    var livePassword: String? = null

    /** 会议类型*/
    var liveType: Int? = null

    /** 会议介绍*/
    var liveIntroduce: String? = null

    /** 最近一次开启时间*/
    var latelyStartTime: Int? = null

    /** 会议状态*/
    var liveInformationState: Int? = null

    init {
        this.liveType = liveType
    }

    fun getModuleName(): String {
        // Any type other than MEETING_LIVE or MEETING_CUSTOM, including null, falls through to the
        // last name.
        return if (liveType == LiveDetailDto.MEETING_LIVE) {
            "视频会议"
        } else if (liveType == LiveDetailDto.MEETING_CUSTOM) {
            "自定义场景"
        } else {
            "指挥中心"
        }
    }

    fun getLatelyStartTimeStr(): String {
        return latelyStartTime?.let { time ->
            if (time != 0) {
                // The value is treated as seconds and multiplied by a Long, so 90 becomes 90000 ms
                // with no Int overflow; a null or 0 time yields an empty string.
                TimeUtils.millis2String(time * 1000L, "yyyy.MM.dd HH:mm:ss")
            } else {
                ""
            }
        } ?: run {
            ""
        }
    }
}
