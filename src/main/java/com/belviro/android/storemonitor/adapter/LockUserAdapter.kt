/*
 * Shows each DoorUserDto in an item_lock_user row by putting its formatName into the tvName text
 * view; nothing else is bound.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.DoorUserDto

class LockUserAdapter : BaseQuickAdapter<DoorUserDto, BaseViewHolder>(R.layout.item_lock_user) {

    override fun convert(helper: BaseViewHolder, item: DoorUserDto) {
        helper.setText(R.id.tvName,item.formatName)
    }
}
