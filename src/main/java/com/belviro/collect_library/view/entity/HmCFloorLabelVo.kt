/*
 * A label entry for a multi-type list, holding the label's text and colour, with item type 1.
 */
package com.belviro.collect_library.view.entity

import com.belviro.collect_library.comm.entity.HmMultiItemEntity

/**
* 描述：标签条目的内容
*/
class HmCFloorLabelVo : HmMultiItemEntity()
{
    /**
     * 标签的名称
     */
    var mLabelValue: String = ""

    /**
     * 标签的颜色
     */
    var mLabelColor: String = ""

    override fun getItemType(): Int = 1
}
