/*
 * Binds a column of label names with one highlighted row. The row whose layout position equals
 * mPosition gets blue text on white, and every other row gets dark text on a grey background.
 */
package com.belviro.android.hmt.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.CardLabelVo

class ExpandLeftAdapter : BaseQuickAdapter<CardLabelVo, BaseViewHolder>(R.layout.item_expand_left_layout) {

    private var mPosition: Int = 0

    /**
     * mPosition starts at 0, so the first row is highlighted until this is called. The whole list
     * is rebound because the row that was highlighted before must change too.
     */
    fun setSelectPosition(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: CardLabelVo?) {
        if (helper != null && item != null) {
            helper.setText(R.id.mName, item.label_name)
                    .setTextColor(R.id.mName, ContextCompat.getColor(mContext, if (helper.layoutPosition == mPosition) R.color.c287afe else R.color.c333333))
                    .setBackgroundColor(R.id.mFl, ContextCompat.getColor(mContext, if (helper.layoutPosition == mPosition) R.color.white else R.color.cf2f3f7))
        }
    }
}
