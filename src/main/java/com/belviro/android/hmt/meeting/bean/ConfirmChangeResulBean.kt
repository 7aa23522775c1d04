package com.belviro.android.hmt.meeting.bean

import java.io.Serializable

/**
 * 会议转换确认的返回结果
 */
class ConfirmChangeResulBean : Serializable
