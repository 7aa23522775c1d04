package com.belviro.android.hmt.live.bean

import java.io.Serializable

/**
 * 日程列表请求
 */
class AgendaDto : Serializable
