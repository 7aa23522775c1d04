/*
 * Label item whose list item type comes from adapterType, with a selection flag.
 */
package com.belviro.android.common.entity

import com.belviro.collect_library.comm.entity.HmMultiItemEntity
import java.io.Serializable

class RmLabelVo : HmMultiItemEntity(), Serializable {
    var id: String? = null
    var partentId = 0
    var labelName: String? = null
    var selected = false
    var adapterType = 0
    /**
     * Returns adapterType as is; its default 0 matches neither TOP_TYPE nor BOTTOM_TYPE.
     */
    override fun getItemType(): Int =
        adapterType

    companion object {
        const val TOP_TYPE = 1 //顶部类型
        const val BOTTOM_TYPE = 2 //底部类型
    }
}
