/*
 * A multi-type list entry that shows one search text, with item type 2.
 */
package com.belviro.collect_library.view.entity

import com.belviro.collect_library.comm.entity.HmMultiItemEntity

/**
 * 功能描述：显示搜索内容的条目
 */
class HmCFloorTwoVo : HmMultiItemEntity()
{

    /**
     * 搜索内容
     */
    var searchContent: String = ""

    override fun getItemType(): Int = 2
}
