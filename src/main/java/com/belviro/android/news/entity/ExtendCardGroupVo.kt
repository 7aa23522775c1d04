/*
 * A collapsible card group, named and opened or closed through the constructor.
 */
package com.belviro.android.news.entity

import com.belviro.android.agricultural.common.data.BaseMultiItem

/**
 * 卡片className完善
 */
class ExtendCardGroupVo(groupName: String, isExpend: Boolean) {

    var groupName = ""
    var isExpend = true//手动设置是否展开和封闭  默认可展开
    /**
     * Stays null until cards are added.
     */
    var cards: MutableList<BaseMultiItem>? = null//手动添加展开子卡片数据

    init {
        this.groupName = groupName
        this.isExpend = isExpend
    }
}
