/*
 * Binds MainPosVo items as a horizontal row of tabs, where an item flagged isSelected shows its
 * underline, a darker text colour and a bold name. setCurrentPos moves that flag between items and
 * remembers the selected index in lastPos, so only the old and new rows are redrawn.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.MainPosVo

/**
 * 监测点列表横向适配器
 */
class MainPosHorAdapter : BaseQuickAdapter<MainPosVo, BaseViewHolder>(R.layout.item_main_pos_hor) {

    override fun convert(helper: BaseViewHolder?, item: MainPosVo?) {
        if (null != item && null != helper) {
            helper.setText(R.id.tvPos, item.name)
            helper.setVisible(R.id.ivUnderL, item.isSelected)
            helper.setTextColor(
                R.id.tvPos,
                Color.parseColor(if (item.isSelected) "#333333" else "#666666")
            )
            val textView = helper.getView<TextView>(R.id.tvPos)

            textView.typeface = if (item.isSelected) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        }
    }

    var lastPos = -1

    fun setCurrentPos(pos: Int) {
        val size = mData.size
        // The previous selection is cleared before range-checking pos, so an out-of-range pos
        // still deselects the old item while lastPos keeps its old value; for example, lastPos 2
        // and pos 9 in a 5-item list leave nothing selected.
        if (lastPos in 0 until size) {
            mData[lastPos].isSelected = false
            notifyItemChanged(lastPos)
        }
        val size2 = mData.size
        if (pos in 0 until size2) {
            mData[pos].isSelected = true
            notifyItemChanged(pos)
            lastPos = pos
        }
    }
}
