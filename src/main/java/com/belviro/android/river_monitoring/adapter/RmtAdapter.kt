/*
 * Binds each RmLabelVo to a list row: convert sets the title, then picks the icon and the title
 * and card colors from the item's selected flag. getIcon maps the label id to a selected or
 * unselected mipmap pair, so a change to selected shows when the row is next bound.
 */
package com.belviro.android.river_monitoring.adapter

import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.RmLabelVo

class RmtAdapter : BaseQuickAdapter<RmLabelVo, BaseViewHolder>(R.layout.item_rmt_layout) {
    override fun convert(helper: BaseViewHolder?, item: RmLabelVo?) {
        // 设置数据
        if (helper != null && item != null) {
            helper
                    .setText(R.id.mTitle, item.labelName)
                    .setImageResource(R.id.mIcon, getIcon(item.id, item.selected))
            val titleTv = helper.getView<TextView>(R.id.mTitle)
            val cardView = helper.getView<CardView>(R.id.mCardView)
            // Both branches set the text color and the card color, so a recycled row never keeps
            // the other state's colors.
            if (item.selected) {
                titleTv.setTextColor(mContext.resources.getColor(com.mingle.headsUp.R.color.white))
                cardView.setCardBackgroundColor(mContext.resources.getColor(R.color.c2C93F3))
            } else {
                titleTv.setTextColor(mContext.resources.getColor(R.color.c222222))
                cardView.setCardBackgroundColor(mContext.resources.getColor(R.color.f9f9f9))
            }
        }
    }

    /**
     * Matches the id as an exact string, so the "2,3,4,5" case fires only for that whole literal;
     * any other id, including null, falls through to 0.
     */
    private fun getIcon(id: String?, selected: Boolean): Int {
        when (id) {
            "1" -> return if (selected) R.mipmap.ic_l_one else R.mipmap.ic_l_one_un
            "2,3,4,5" -> return if (selected) R.mipmap.ic_l_two else R.mipmap.ic_l_two_un
            "7" -> return if (selected) R.mipmap.ic_l_three else R.mipmap.ic_l_three_un
            "8" -> return if (selected) R.mipmap.ic_l_four else R.mipmap.ic_l_four_un
            "9" -> return if (selected) R.mipmap.ic_l_five else R.mipmap.ic_l_five_un
            "10" -> return if (selected) R.mipmap.ic_l_six else R.mipmap.ic_l_six_un
            "11" -> return if (selected) R.mipmap.ic_l_seven else R.mipmap.ic_l_seven_un
            "12" -> return if (selected) R.mipmap.ic_l_eight else R.mipmap.ic_l_eight_un
        }
        return 0
    }
}
