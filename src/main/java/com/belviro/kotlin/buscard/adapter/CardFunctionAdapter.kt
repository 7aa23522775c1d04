/*
 * Binds each FunctionCardVo into an item_business_function row. The row shows the item's name, a
 * background colour parsed from the item's colour string, and the item's icon drawn to the left of
 * the name.
 */
package com.belviro.kotlin.buscard.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.kotlin.buscard.vo.FunctionCardVo

class CardFunctionAdapter(data: MutableList<FunctionCardVo>) : BaseQuickAdapter<FunctionCardVo, BaseViewHolder>(
    R.layout.item_business_function, data) {
    override fun convert(helper: BaseViewHolder?, item: FunctionCardVo) {
        if(helper != null) {
            helper.setText(R.id.ivName, item.name)
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            helper.setBackgroundColor(
                com.belviro.collect_library.R.id.ivLayout,
                Color.parseColor(item.color)
            )
            val drawable = mContext.resources.getDrawable(item.icon)
            // setCompoundDrawables draws nothing useful without bounds, so they are set to the
            // drawable's minimum width and height.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            helper.getView<TextView>(R.id.ivName).setCompoundDrawables(drawable, null, null, null)
        }
    }
}
