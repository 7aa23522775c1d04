/*
 * Shows the name of each DoorLockPopBean as a single line in a popup list.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.DoorLockPopBean

class DoorLockPopAdapter : BaseQuickAdapter<DoorLockPopBean, BaseViewHolder>(R.layout.item_door_lock_pop){
    override fun convert(helper: BaseViewHolder, item: DoorLockPopBean) {
       helper.setText(R.id.iv_name,item.name)
    }
}
