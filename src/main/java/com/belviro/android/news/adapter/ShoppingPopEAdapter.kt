/*
 * Highlights one VegLabelVo row at a time. mSelectPosition holds the chosen adapter position, and
 * each bind compares it with the holder's layoutPosition to pick both the text colour and the
 * background.
 */
package com.belviro.android.news.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.collect_library.view.entity.VegLabelVo

class ShoppingPopEAdapter : com.chad.library.adapter.base.BaseQuickAdapter<com.belviro.collect_library.view.entity.VegLabelVo, BaseViewHolder>(R.layout.item_pop_sp_end) {

    /**
     * Starts at 0, so the first row is highlighted until a caller picks another.
     */
    private var mSelectPosition: Int = 0

    public fun setSelectPosition(selectPosition: Int) {
        this.mSelectPosition = selectPosition
        // Rebinds every row because both the previously highlighted row and the new one must
        // change.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: com.belviro.collect_library.view.entity.VegLabelVo?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tvName, item.name)
            .setTextColor(R.id.tvName, ContextCompat.getColor(mContext, if (mSelectPosition == helper.layoutPosition) R.color.c0096ff else R.color.c575859))
            .setBackgroundRes(R.id.tvName, if (mSelectPosition == helper.layoutPosition) R.drawable.shape_round_f5f9ff_5 else R.drawable.shape_round_f5f5f6_5)
    }
}
