/*
 * Single-choice list of text options in which mSelect holds the chosen adapter position. Setting
 * it redraws every row, so only the row at that position gets the selected icon.
 */
package com.belviro.android.storemonitor.adapter

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R

class AssistanceSelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_supplier, null) {
    var mSelect: Int = 0
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: String) {
        helper?.let {
            // mSelect starts at 0, so the first row shows as chosen before any tap.
            if (mSelect == it.adapterPosition) it.setImageResource(R.id.mIv, R.mipmap.icon_assistace_select) else it.setImageResource(R.id.mIv,R.mipmap.icon_assistace_select_un)
            it.setText(R.id.mContentTv, item)
            LogUtils.e("AssistanceSelectAdapter", item)
            it.addOnClickListener(R.id.mIv)
        }
    }
}
