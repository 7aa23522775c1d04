package com.belviro.android.hmt.live.bean

import java.io.Serializable

/**
 * 上传文件的结果：原图和缩略图地址
 */
class UploadFileVo : Serializable {
    var filePath: String? = null
    var smallPath: String? = null
}
