/*
 * Lists card layout choices: item 1 gets the right style icon and any other value the left one.
 * One position at a time carries the mark that setSelect sets.
 */
package com.belviro.android.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R

class CardLayoutAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_card_layout) {

    private var mSelectPosition = -1

    override fun convert(helper: BaseViewHolder, item: Int) {

        helper.setImageResource(R.id.mIcon, if (item == 1) R.mipmap.ic_card_style_right else R.mipmap.ic_card_style_left)
            .setGone(R.id.mSelect, mSelectPosition == helper.layoutPosition)
    }

    fun setSelect(position: Int) {
        mSelectPosition = position
        // A full refresh rebinds both the previously selected row and the new one.
        notifyDataSetChanged()
    }
}
