/*
 * Draws a horizontal strip of device-type tabs. Selection is stored in each DeviceSellTypeVo's
 * isSelected flag, and lastPos remembers which index holds it. setCurrentPos clears the old flag,
 * sets the new one and refreshes only those two rows. convert then styles a selected tab bold,
 * 19sp and #333333 with its underline shown; other tabs are 16sp and #666666.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.DeviceSellTypeVo

/**
 * description: 设备列表
 */
class DeviceSellHorAdapter :
    BaseQuickAdapter<DeviceSellTypeVo, BaseViewHolder>(R.layout.item_device_sell_type) {
    /**
     * -1 means no tab is selected; any other value is an index into mData.
     */
    var lastPos = -1

    override fun convert(helper: BaseViewHolder?, item: DeviceSellTypeVo?) {
        item ?: return
        helper ?: return
        val type = item.type
        // A type or type name that is null shows as empty text.
        helper.setText(R.id.tvType, type?.intellectTypeName?:"")
        val tvType = helper.getView<TextView>(R.id.tvType)
        helper.setVisible(R.id.ivUnderL, item.isSelected)
        tvType.typeface = if(item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT      //设置字体加粗
        tvType.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (item.isSelected) 19f else 16f )
        tvType.setTextColor(if(item.isSelected) Color.parseColor("#333333") else Color.parseColor("#666666") );
    }

    /**
     * With six items and lastPos 2, calling with 5 clears item 2, selects item 5 and sets lastPos
     * to 5. An out-of-range pos clears the old tab and resets lastPos to -1. Passing the current
     * pos does nothing.
     */
    fun setCurrentPos(pos: Int){
        if(lastPos == pos) return
        if (lastPos > -1 && lastPos < mData.size){
            mData[lastPos].isSelected = false
            notifyItemChanged(lastPos)
        }
        if (pos >= 0 && mData.size > pos) {
            mData[pos].isSelected = true
            notifyItemChanged(pos)
            lastPos = pos
        } else {
            lastPos = -1
        }
    }

}
