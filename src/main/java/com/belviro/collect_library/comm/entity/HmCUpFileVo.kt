package com.belviro.collect_library.comm.entity

/**
 * What the file upload answers: the file's full address, its path on the file server, its md5 and,
 * for a video, the snapshot's address and path.
 */
class HmCUpFileVo {
    var fullPath: String = ""
    var path: String? = null
    var md5: String? = null
    var thumbnailPath: String? = null
    var thumbnailUri: String? = null
}
