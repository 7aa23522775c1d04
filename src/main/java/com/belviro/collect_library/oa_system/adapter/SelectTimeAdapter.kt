/*
 * Lists time options as plain strings in a draggable list that starts empty, colouring the chosen
 * row blue and the rest grey.
 */
package com.belviro.collect_library.oa_system.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R

class SelectTimeAdapter : BaseItemDraggableAdapter<String, BaseViewHolder>(R.layout.hm_c_select_address_item, null) {


    /**
     * 设置选中位置
     */
    var selectPostion = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val tv = helper?.getView<TextView>(R.id.cityName)
        tv?.text = item

        if (helper?.layoutPosition == selectPostion) {
            tv?.setTextColor(mContext.resources.getColor(R.color.hm_c_0096ff))
        } else {
            tv?.setTextColor(mContext.resources.getColor(R.color.hm_c_525252))
        }
    }
}
