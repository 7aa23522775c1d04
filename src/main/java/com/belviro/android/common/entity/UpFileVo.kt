/*
 * Uploaded-file result with url, uri and md5, plus snapshot and frame variants; fileType is
 * matched against TYPE_VIDEO, TYPE_IMAGE or TYPE_DOC.
 */
package com.belviro.android.common.entity

class UpFileVo {
    var url: String? = null
    var uri: String? = null
    var md5: String? = null
    var fileType = 0
    var snapshotUrl: String? = null
    var snapshotUri: String? = null
    var frameUrl: String? = null
    var frameUri: String? = null
    var frameMd5: String? = null

    companion object {
        const val TYPE_VIDEO = 1 //视频
        const val TYPE_IMAGE = 2    //图片
        const val TYPE_DOC = 3 //文档
    }
}
