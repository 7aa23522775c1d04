/*
 * Shows a horizontal single-selection list of positions. convert paints each name blue when
 * isSelected is set and grey otherwise. setCurrentPos moves that flag from one row to another and
 * refreshes only the two rows it changed.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.MainPosVo

class SharePosHorAdapter : BaseQuickAdapter<MainPosVo,BaseViewHolder>(R.layout.item_share_pos_hor) {

    /**
     * Index of the row last marked selected, or -1 before any row is selected. setCurrentPos reads
     * it to clear the old selection.
     */
    var lastPos = -1


    override fun convert(helper: BaseViewHolder?, item: MainPosVo?) {
        if (item != null && helper != null ) {
            helper.setText(R.id.tvPos, item.name)
            helper.getView<TextView>(R.id.tvPos)
                    .setTextColor(Color.parseColor(if (item.isSelected ) "#3975F9" else "#999999"))
        }
    }


    fun setCurrentPos(pos : Int){
        val totalSize = mData.size
        // The bounds check skips the clearing step when lastPos is stale after the data shrank.
        if (lastPos > -1 && lastPos < totalSize) {
            mData[lastPos].isSelected = false
            notifyItemChanged(lastPos)
        }
        // An out-of-range pos selects nothing, and lastPos keeps pointing at the row that was just
        // cleared.
        if (pos >= 0 && totalSize > pos ) {
            mData[pos].isSelected = true
            notifyItemChanged(pos)
            lastPos = pos
        }
    }
}
