/*
 * Carries a text string shown as list row type 6.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MeariSettingsFooterVo(var content: String) : MultiItemEntity {

    override fun getItemType(): Int = 6
}
