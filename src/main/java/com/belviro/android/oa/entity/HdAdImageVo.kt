/*
 * Holds one attachment image's local path, server path, upload progress, editability and upload
 * state, as shown by HdImageAdapter.
 */
package com.belviro.android.oa.entity

class HdAdImageVo {

    var localUrl: String = ""

    var netUrl: String = ""

    var mProgress: Long = 0

    /**
     * 该图片是否可编辑，true为可编辑，false代表状态只是浏览
     */
    var isEditable: Boolean = false

    /**
     * 0: 已上传
     * 1: 上传中
     * 2：未上传
     * -1： 其他
     */
    var uploadState: Int = UNKOWNN

    companion object {
        const val UPLOADED = 0
        const val UPLOADING = 1
        const val UNUPLOAD = 2
        const val UNKOWNN = -1
    }

    /**
     * Only the two paths count, so the same image at a different progress or state compares equal.
     * hashCode mixes the same two fields.
     */
    override fun equals(o: Any?): Boolean {
        if (o !is HdAdImageVo) {
            return super.equals(o)
        }
        val image = o
        return image.localUrl == localUrl && image.netUrl == netUrl
    }

    override fun hashCode(): Int {
        return 31 * localUrl.hashCode() + netUrl.hashCode()
    }
}
