/*
 * Carries a heading string as list row type 2.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MeariSettingsTitleVo(var title: String) : MultiItemEntity {

    override fun getItemType(): Int = 2
}
