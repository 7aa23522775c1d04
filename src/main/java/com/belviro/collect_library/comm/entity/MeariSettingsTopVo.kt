/*
 * Opening row that createItem places before the first content row, as list row type 0.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MeariSettingsTopVo : MultiItemEntity {
    override fun getItemType(): Int = 0
}
