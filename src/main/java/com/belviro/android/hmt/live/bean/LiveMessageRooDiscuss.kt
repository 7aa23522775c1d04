package com.belviro.android.hmt.live.bean

import java.io.Serializable

/**
 * 直播间互动消息请求
 */
class LiveMessageRooDiscuss : Serializable
