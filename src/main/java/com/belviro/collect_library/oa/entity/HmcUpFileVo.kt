/*
 * Describes one uploaded file: local paths paired with the addresses returned after upload, for
 * the file, its snapshot and its cover frame, plus checksums and a type code.
 */
package com.belviro.collect_library.oa.entity

class HmcUpFileVo {

    /**
     * 文件路径
     */
    var uri: String? = null

    /**
     * 上传后返回地址
     */
    var url: String? = null
    var md5: String? = null

    /**
     * 上传截图的文件路径
     */
    var snapshotUri: String? = null

    /**
     * 上传截图的接口返回地址
     */
    var snapshotUrl: String? = null

    /**
     * 上传封面图的文件路径
     */
    var frameUri: String? = null

    /**
     * 上传封面图的接口返回地址
     */
    var frameUrl: String? = null
    var frameMd5: String? = null

    /**
     * @type Integer
     * 文件类型 1视频 2图片 3文档
     */
    var fileType: Int = 0

    /**
     * Type codes for fileType; fileType itself starts at 0, which matches none of them.
     */
    companion object {
        const val TYPE_VIDEO =1
        const val TYPE_IMAGE =2
        const val TYPE_DOC =3
    }
}
