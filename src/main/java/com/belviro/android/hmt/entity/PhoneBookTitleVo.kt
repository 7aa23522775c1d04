package com.belviro.android.hmt.entity

import com.belviro.android.hmt.adapter.PhoneBookAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A group title row of the phone book page ("n friends to add" ...).
 */
class PhoneBookTitleVo(var title: String?) : MultiItemEntity {
    override fun getItemType(): Int = PhoneBookAdapter.TYPE_TITLE
}
