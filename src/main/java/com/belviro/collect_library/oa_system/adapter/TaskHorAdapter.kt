/*
 * Shows task status tabs with their counts. Selection lives in each item's isSelected flag, which
 * drives the underline and text colour, and setCurrentPos moves it.
 */
package com.belviro.collect_library.oa_system.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.oa.TaskListNumVo

class TaskHorAdapter : BaseQuickAdapter<TaskListNumVo, BaseViewHolder>(R.layout.item_task_hor) {

    /**
     * Index of the tab last selected through setCurrentPos, or -1 before any selection.
     */
    var lastPos = -1;

    override fun convert(helper: BaseViewHolder?, item: TaskListNumVo?) {
        if (item != null && helper != null) {
            helper.setText(R.id.tvPos, "${item.statusName} · ${item.number}")
            helper.setVisible(R.id.ivUnderL, item.isSelected)
            helper.getView<TextView>(R.id.tvPos).setTextColor(Color.parseColor(if (item.isSelected) "#222222" else "#828ba2"))
        }
    }

    /**
     * 设置选中位置
     */
    fun setCurrentPos(pos: Int) {
        // Only the old and new rows are refreshed. With five tabs, lastPos 1 and pos 3, tab 1 is
        // cleared, tab 3 is set and lastPos becomes 3. An out-of-range pos clears the old tab and
        // leaves lastPos as it was.
        val size = mData.size

        if (lastPos > -1 && lastPos < size) {
            mData[lastPos].isSelected = false
            notifyItemChanged(lastPos)
        }

        if (pos in 0 until size) {
            mData[pos].isSelected = true
            notifyItemChanged(pos)
            lastPos = pos
        }
    }
}
