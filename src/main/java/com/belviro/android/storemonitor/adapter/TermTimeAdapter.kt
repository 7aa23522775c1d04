/*
 * Shows a list of timer entries with a checkmark icon and keeps at most one of them selected
 * through setSelectPos. mLasSelect holds the index of the selected entry, and -1 means none is
 * selected.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.TermTimeVo

/**
 * 终端定时列表适配器
 */
class TermTimeAdapter :
    BaseQuickAdapter<TermTimeVo, BaseViewHolder>(R.layout.item_term_time_layout) {

    /**
     * This is the index of the selected row and is -1 when no row is selected. It is valid only
     * while the data list is not replaced, because setNewData does not reset it.
     */
    var mLasSelect: Int = -1

    override fun convert(helper: BaseViewHolder?, item: TermTimeVo?) {
        if (null != item && null != helper) {
            helper.setText(R.id.tvName, item.name)
            helper.setImageResource(
                R.id.ivSelected,
                if (item.ifSelected) R.mipmap.icon_blue_checked else R.mipmap.icon_blue_un_check
            )
            // The divider's visibility follows item.isCustom.
            helper.setGone(R.id.line1, item.isCustom)
        }
    }

    /**
     * The count comes from the ifSelected flags stored in the data, so flags set on items before
     * they were added are also counted.
     */
    fun selectCount(): Int {
        return data.count { it.ifSelected }
    }

    /**
     * This clears the previous selection, marks the new row and redraws only those two rows. An
     * out-of-range pos such as -1 only clears the old selection and is still stored. Passing the
     * current index returns early, so it can never deselect a row.
     */
    fun setSelectPos(pos: Int) {
        if (mLasSelect == pos) {
            return
        }
        if (mLasSelect > -1 && mLasSelect < mData.size) {
            mData[mLasSelect]?.ifSelected = false
            notifyItemChanged(mLasSelect)
        }
        if (pos > -1 && pos < mData.size) {
            mData[pos]?.ifSelected = true
            notifyItemChanged(pos)
        }
        mLasSelect = pos
    }
}
