package com.belviro.android.hmt.live.bean

import java.io.Serializable

/**
 * 取消连接请求
 */
class ChangeReturnDto : Serializable
