package com.belviro.android.hmt.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A group title row of the phone book page ("n friends to add" ...).
 */
class PhoneBookTitleVo(var title: String?) : MultiItemEntity {
    /** PhoneBookAdapter.TYPE_TITLE */
    override fun getItemType(): Int = 0
}
