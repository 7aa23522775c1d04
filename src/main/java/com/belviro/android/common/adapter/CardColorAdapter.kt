/*
 * Lists card colour icons and marks at most one position as selected; setSelect moves the mark and
 * rebinds every row.
 */
package com.belviro.android.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R

class CardColorAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_card_color_layout) {

    /**
     * -1 matches no bound position, so nothing is marked until setSelect runs.
     */
    private var mSelectPosition = -1

    override fun convert(helper: BaseViewHolder, item: Int) {

        // Item 1 gets one icon and any other value gets the other.
        helper.setImageResource(R.id.mIcon, if (item == 1) R.mipmap.ic_card_color_33 else R.mipmap.ic_card_color_ff)
            .setGone(R.id.mSelect, mSelectPosition == helper.layoutPosition)
    }

    fun setSelect(position: Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }
}
