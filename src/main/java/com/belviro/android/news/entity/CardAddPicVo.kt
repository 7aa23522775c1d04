/*
 * Describes one picture or video item in a multi-item list. Its equality rests on its media type
 * and local path. A companion helper scans a mixed list for picture items whose url is null or
 * empty.
 */
package com.belviro.android.news.entity

import com.belviro.collect_library.comm.entity.HmMultiItemEntity

class CardAddPicVo() : HmMultiItemEntity() {
    var url: String? = null
    var checkEdit: Boolean = true
    var type =  IMAGE
    var localUrl = ""
    var uuid = ""
    var md5: String? = null
    var frameUrl: String? = null
    var frameMd5: String? = null
    var snapshotUrl: String? = null

    /**
     * Returns 1, while CardOpenVo returns 2, so the two kinds can be told apart in one list.
     */
    override fun getItemType(): Int {
        return 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardAddPicVo

        if (type != other.type) return false
        return localUrl == other.localUrl
    }

    /**
     * Uses only localUrl, so items that are equal always hash alike. Two items with the same path
     * but different types share a hash yet stay unequal.
     */
    override fun hashCode(): Int {
        return localUrl.hashCode() * 31
    }

    companion object{
        const val IMAGE = "image"
        const val VIDEO = "video"

        /** Returns true when some picture item still has no uploaded url. */
        fun isAllUploaded(source: List<HmMultiItemEntity>): Boolean {
            // Entries of any other type are skipped, so an empty list or a list with no picture
            // items gives false.
            for (hmMultiItemEntity in source) {
                if (hmMultiItemEntity is CardAddPicVo && hmMultiItemEntity.url.isNullOrEmpty()) {
                    return true
                }
            }
            return false
        }
    }
}
