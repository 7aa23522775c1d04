/*
 * Applies the same single-selection pattern to PopSpSVo names but changes only the text colour.
 * setSelectPosition stores the position and rebinds all rows, and convert colours the row whose
 * layoutPosition matches.
 */
package com.belviro.android.news.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.PopSpSVo

class ShoppingPopSAdapter : com.chad.library.adapter.base.BaseQuickAdapter<com.belviro.android.news.entity.PopSpSVo, BaseViewHolder>(R.layout.item_sp_start_layout) {


    public fun setSelectPosition(selectPosition: Int) {
        this.mSelectPosition = selectPosition
        // A full refresh so the previously highlighted row loses its colour as well.
        notifyDataSetChanged()
    }

    /**
     * Defaults to 0, which highlights the first row; a value outside the data range highlights
     * nothing.
     */
    private var mSelectPosition: Int = 0
    override fun convert(helper: BaseViewHolder?, item: com.belviro.android.news.entity.PopSpSVo?) {
        if (helper == null || item == null) return
        helper.setText(R.id.mName, item.name)
            .setTextColor(
                R.id.mName,
                if (mSelectPosition == helper.layoutPosition) ContextCompat.getColor(mContext, R.color.c0096ff)
                else ContextCompat.getColor(mContext, R.color.c575859)
            )
    }
}
