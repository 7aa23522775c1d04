/*
 * Describes one photo or video entry in a multi-type adapter list, with string and integer
 * constants for both kinds.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class PhotoDto(var path: String?, var type: String?, var pos: Int?) : MultiItemEntity {

    companion object {
        public const val IMAGE: String = "IMAGE"
        public const val IMAGE_INT: Int = 1
        public const val VIDEO: String = "VIDEO"
        public const val VIDEO_INT: Int = 2
    }

    var falg: Boolean = false

    /**
     * Every instance reports view type 2, whatever its type string holds.
     */
    override fun getItemType(): Int {
        return 2
    }
}
