/*
 * Closing row that createItem adds after the last content row of a card, as list row type 1.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MeariSettingsBottomVo : MultiItemEntity {

    override fun getItemType(): Int = 1
}
