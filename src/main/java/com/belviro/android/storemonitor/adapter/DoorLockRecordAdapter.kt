/*
 * Renders a door lock history mixing title rows and record rows, with a layout for each of the two
 * item types. convert casts each entry to the class that matches its itemType.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.DoorLockRecordDto
import com.belviro.android.storemonitor.bean.DoorLockRecordTitleDto

class DoorLockRecordAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        addItemType(TYPE_TITLE,R.layout.item_door_lock_title)
        addItemType(TYPE_ITEM,R.layout.item_door_lock)
    }

    override fun convert(helper: BaseViewHolder, mulItem: MultiItemEntity) {
        // An entry whose itemType is TYPE_ITEM must be a DoorLockRecordDto, or the cast throws.
        // Types other than the two constants bind nothing.
        if (mulItem.itemType ==TYPE_ITEM ){
            val dto = mulItem as DoorLockRecordDto
            helper.setText(R.id.iv_name,dto.desc)
            helper.setText(R.id.iv_time,dto.time)
        }else if (mulItem.itemType ==TYPE_TITLE ){
            // Title rows show only the time of their group.
            val dto = mulItem as DoorLockRecordTitleDto
            helper.setText(R.id.iv_title,dto.time)
        }

    }

    /**
     * These values are used both for registering layouts and as the itemType the list entries
     * report.
     */
    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_ITEM = 2
    }
}
