/*
 * Lists veg labels as toggle chips. Each chip's text color and background follow its selected
 * flag. Full binds and payload updates both go through notifyItem. getSelectedList reads the flags
 * from the current data.
 */
package com.belviro.collect_library.view.adapter

import android.os.Build
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.view.entity.VegLabelVo

class VegLabelAdapter : BaseQuickAdapter<VegLabelVo,BaseViewHolder>(R.layout.hm_c_item_veg_label) {

    /**
     * A partial update binds the first payload, cast to VegLabelVo, instead of the stored item.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            notifyItem(holder,payloads[0] as VegLabelVo)
        }
    }

    override fun convert(helper: BaseViewHolder, item: VegLabelVo) {
        notifyItem(helper,item)
    }

    fun notifyItem(helper: BaseViewHolder, data:VegLabelVo){
        var intSelectedTextColor:Int
        var intUnSelectedTextColor:Int
        // From API 23 onward the theme-aware getColor is used, here with a new theme. Older
        // versions use the overload without a theme. Both colors are resolved on every bind.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            intSelectedTextColor = mContext?.resources?.getColor(R.color.hm_c_white, mContext?.resources?.newTheme())!!
            intUnSelectedTextColor = mContext?.resources?.getColor(R.color.hm_c_222222, mContext?.resources?.newTheme())!!
        }
        else{
            intSelectedTextColor = mContext?.resources?.getColor(R.color.hm_c_white)!!
            intUnSelectedTextColor = mContext?.resources?.getColor(R.color.hm_c_222222)!!
        }
        helper.setText(R.id.tvName, data.name)
        // Selected chips get white text on the blue rounded shape. Unselected chips get dark text
        // on the light grey shape.
        helper.setTextColor(R.id.tvName,if (!data.selected)intUnSelectedTextColor else intSelectedTextColor)
        helper.setBackgroundRes(R.id.tvName,if (data.selected) R.drawable.hm_c_shape_0096ff_round_4 else R.drawable.hm_c_shape_f6f7f9_4)
    }

    /**
     * Returns a new list of the items whose selected flag is true, in adapter order. It is empty
     * if none are selected.
     */
    fun getSelectedList():List<VegLabelVo>{
        return data.filter {
            it.selected
        }
    }
}
