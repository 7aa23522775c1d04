package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A title row of the photo list: the name and the time it stands for. Reports item type 1, the
 * photo adapter's title type.
 */
class PhotoTitleDto(var name: String?, var time: String?) : MultiItemEntity {

    override fun getItemType(): Int {
        return 1
    }
}
