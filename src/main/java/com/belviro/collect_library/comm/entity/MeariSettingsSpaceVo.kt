/*
 * Gap that createItem adds after the bottom row of each card, as list row type 4.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MeariSettingsSpaceVo : MultiItemEntity {
    override fun getItemType(): Int = 4
}
