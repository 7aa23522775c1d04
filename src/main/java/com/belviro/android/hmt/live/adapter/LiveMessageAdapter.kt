/*
 * Shows door-lock records as two kinds of row: title rows carrying a time, and record rows
 * carrying a description and a time. Each entity's getItemType() picks the layout, and convert
 * casts by that same value. A TYPE_ITEM entity that is not a DoorLockRecordDto therefore throws
 * ClassCastException, and any type other than 1 or 2 binds nothing.
 */
package com.belviro.android.hmt.live.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.DoorLockRecordDto
import com.belviro.android.storemonitor.bean.DoorLockRecordTitleDto

class LiveMessageAdapter() :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        //初始化type
        addItemType(TYPE_TITLE, R.layout.item_door_lock_title)
        addItemType(TYPE_ITEM, R.layout.item_door_lock)
    }

    override fun convert(helper: BaseViewHolder, mulItem: MultiItemEntity) {
        if (mulItem.getItemType() == TYPE_ITEM) {  //根据不同的type，来确定实体类的转换
            var item = mulItem as DoorLockRecordDto
            helper.setText(R.id.iv_name, item.desc)
            helper.setText(R.id.iv_time, item.time)
        } else if (mulItem.getItemType() == TYPE_TITLE) {
            val title = mulItem as DoorLockRecordTitleDto
            helper.setText(R.id.iv_title, title.time)
        }
    }

    companion object {
        const val TYPE_TITLE: Int = 1
        const val TYPE_ITEM: Int = 2
    }
}
