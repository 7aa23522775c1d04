/*
 * Shows each slot timer's name and state text in a row of item_slot_timer, with no selection state
 * or click handling here.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.SlotTimerDto

class SlotTimerAdapter : BaseQuickAdapter<SlotTimerDto,BaseViewHolder>(R.layout.item_slot_timer){

    override fun convert(helper: BaseViewHolder, item: SlotTimerDto) {
        helper.setText(R.id.ivTitle,item.mName)
        helper.setText(R.id.ivState,item.mState)
    }


}
