/*
 * Carries a text string as list row type 7, separate from the footer's type 6.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MeariSettingsWarnVo(var content: String) : MultiItemEntity {
    override fun getItemType(): Int = 7
}
