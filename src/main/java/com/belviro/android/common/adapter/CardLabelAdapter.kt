/*
 * Lists card labels with a single selection mark by position; the item value is never read.
 */
package com.belviro.android.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R

class CardLabelAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_card_label_layout) {

    private var mSelectPosition = -1

    override fun convert(helper: BaseViewHolder, item: Int) {

        // setGone shows the view when the flag is true and makes it GONE otherwise, so mAi appears
        // only in the second row.
        helper.setGone(R.id.mAi, helper.layoutPosition == 1)
            .setGone(R.id.mSelect, mSelectPosition == helper.layoutPosition)
    }

    fun setSelect(position: Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }
}
