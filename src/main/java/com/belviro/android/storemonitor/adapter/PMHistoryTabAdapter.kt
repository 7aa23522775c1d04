/*
 * Shows the quarter tabs of the history screen and keeps one tab selected. setCurrentPos moves
 * isChecked from the old item to the new one and stores the index in lastPos. convert draws the
 * checked tab with its underline view visible and blue text, and the other tabs in grey.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.PMHistoryNaviVo

class PMHistoryTabAdapter : BaseQuickAdapter<PMHistoryNaviVo, BaseViewHolder>(R.layout.item_pm_history_navi_layout) {

    var lastPos = -1
    override fun convert(helper: BaseViewHolder?, item: PMHistoryNaviVo?) {
        if (item == null || helper == null) return

        helper.setText(R.id.tvQuarter, item.quarterName)
        helper.setVisible(R.id.view, item.isChecked)
        helper.setTextColor(R.id.tvQuarter, Color.parseColor(if (item.isChecked) "#3975F9" else "#999999"))
    }

    /**
     * 设置新的位置
     */
    fun setCurrentPos(position: Int) {
        // Unchecks and redraws the old tab before checking the new one; an out-of-range position
        // leaves lastPos as it was.
        var size = mData.size
        if (lastPos in 0 until size) {
            getItem(lastPos)?.isChecked = false
            notifyItemChanged(lastPos)
        }
        if (position in 0 until mData.size) {
            getItem(position)?.apply {
                isChecked = true
            }
            lastPos = position
            notifyItemChanged(lastPos)
        }

    }

    fun getCurrentPos(): Int {
        return lastPos
    }

    fun getCurrentLogType(): Int? {
        val size = mData.size
        // The quarterType of the selected tab, or null when lastPos is -1 or outside the data.
        if (lastPos in (0 until size)) return data[lastPos].quarterType
        return null
    }
}
