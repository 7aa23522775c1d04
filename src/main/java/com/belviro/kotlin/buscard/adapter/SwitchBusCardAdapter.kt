package com.belviro.kotlin.buscard.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.ViewIds
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.mall.base.CustomBaseItemDraggableAdapter
import com.belviro.base_library.utils.ImageLoadUtil

class SwitchBusCardAdapter : CustomBaseItemDraggableAdapter<SelfCard, BaseViewHolder>(R.layout.item_switch_bus_card_layout, null) {

    override fun convert(helper: BaseViewHolder?, item: SelfCard?) {
        item?.let {
            helper?.let { helper ->
                helper.setGone(ViewIds.ivAdd, false)
                helper.setGone(ViewIds.ivDelete, false)
                helper.setGone(ViewIds.swipeFunc, false)

                val userIcon = helper.getView<ImageView>(ViewIds.ivUserIcon)
                ImageLoadUtil.loadCircle(mContext,item.cardPicUrl,userIcon)
                helper.setText(ViewIds.ivName, item.realName)
                helper.setText(ViewIds.ivPosition, it.companyPosition)
                helper.setText(ViewIds.ivCompany, it.company)

                helper.addOnClickListener(ViewIds.ivAdd)
                helper.addOnClickListener(ViewIds.ivDelete)
            }
        }
    }

    /**
     * Returning true allows dragging between any two positions.
     */
    public override fun inRangeCustom(fromPos: Int, toPos: Int): Boolean {
        return true
    }
}
