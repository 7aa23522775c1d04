/*
 * Lists SelfCard entries in a draggable adapter, showing each card's circular photo, name, job
 * title and company. The add, delete and swipe views are hidden on every bind, yet their clicks
 * are still registered with the adapter's child-click handling. inRangeCustom allows a drag
 * between any two positions.
 */
package com.belviro.kotlin.buscard.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.mall.base.CustomBaseItemDraggableAdapter
import com.belviro.base_library.utils.ImageLoadUtil

class SwitchBusCardAdapter : CustomBaseItemDraggableAdapter<SelfCard, BaseViewHolder>(R.layout.item_switch_bus_card_layout, null) {

    /**
     * A null item or holder leaves the row unbound.
     */
    override fun convert(helper: BaseViewHolder?, item: SelfCard?) {
        item?.let {
            helper?.let { helper ->
                helper.setGone(R.id.ivAdd, false)
                helper.setGone(R.id.ivDelete, false)
                helper.setGone(R.id.swipeFunc, false)

                val userIcon = helper.getView<ImageView>(R.id.ivUserIcon)
                ImageLoadUtil.loadCircle(mContext,item.cardPicUrl,userIcon)
                helper.setText(R.id.ivName, item.realName)
                helper.setText(R.id.ivPosition, it.companyPosition)
                helper.setText(R.id.ivCompany, it.company)

                // Registered even though the views are hidden, so they only fire if something else
                // makes them visible.
                helper.addOnClickListener(R.id.ivAdd)
                helper.addOnClickListener(R.id.ivDelete)
            }
        }
    }

    /**
     * Returning true lets a dragged item be dropped at any position.
     */
    public override fun inRangeCustom(fromPos: Int, toPos: Int): Boolean {
        return true
    }
}
