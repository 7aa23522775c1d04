package com.belviro.android.hmt.live.bean

import java.io.Serializable

/**
 * 直播间文件上传的返回结果
 */
class LiveUploadFileIcon : Serializable
