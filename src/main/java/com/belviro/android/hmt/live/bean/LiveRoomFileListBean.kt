package com.belviro.android.hmt.live.bean

import java.io.Serializable

/**
 * 直播间的文件
 */
class LiveRoomFileListBean : Serializable {
    var fileName: String? = null
    var filePath: String? = null
    var fileSize: String = "0"
    var fileFormat: String? = null
    var updateTime: Long = 0
    var download: Int = 0
    var progress: Int = 0
}
