/*
 * Draws the chart-name navigation strip, where the checked item gets larger, darker text.
 * setCurrentPos moves isChecked from the previous item to the new one and stores its index in
 * lastPos, which getCurrentPos and getCurrentItem read back.
 */
package com.belviro.android.storemonitor.adapter

import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.PMChartVo

/**
 * 空域环境详情图表
 */
class PMNaviAdapter : BaseQuickAdapter<PMChartVo, BaseViewHolder>(R.layout.item_term_pm_navi_layout) {

    var mManager: LinearLayoutManager? = null

    /**
     * -1 means nothing has been selected yet.
     */
    var lastPos = -1
    override fun convert(helper: BaseViewHolder?, item: PMChartVo?) {
        if (item == null || helper == null) {
            return
        }
        //显示名字
        helper.setText(R.id.tvKey, PMChartVo.getChartShowName(item.chartName))
        var selectColor = ContextCompat.getColor(mContext, R.color.c333333)
        var unSelectColor = ContextCompat.getColor(mContext, R.color.c999999)
        // The name and tvTypeValue share one colour and size, so the checked row shows 21sp text
        // in c333333 and the others 18sp in c999999.
        var nameColor = if (item.isChecked) selectColor else unSelectColor
        var textSize = if (item.isChecked) 21f else 18f

        var pmKey = helper.getView<TextView>(R.id.tvKey)
        pmKey.setTextColor(nameColor)
        pmKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        var typeValue = helper.getView<TextView>(R.id.tvTypeValue)
        typeValue.setTextColor(nameColor)
        typeValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * 设置新的位置
     */
    fun setCurrentPos(position: Int) {
        // The old row is cleared and notified before the new one, so both rows rebind with their
        // new styles; an out-of-range position clears the old row but keeps lastPos.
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

   fun getCurrentItem(): PMChartVo? {
       val size = mData.size
       // Null when lastPos is -1 or past the end of the current data.
       if (lastPos in (0 until size)) return data[lastPos]
       return null
   }
}
