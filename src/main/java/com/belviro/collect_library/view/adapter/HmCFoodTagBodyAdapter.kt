/*
 * Binds option tags from HmCSelectByTypeSub items and only fills rows whose itemType is 2. Those
 * rows show the label name, and selection switches both the text colour and the background shape.
 */
package com.belviro.collect_library.view.adapter

import android.os.Build
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCSelectByTypeSub

class HmCFoodTagBodyAdapter : BaseQuickAdapter<HmCSelectByTypeSub, BaseViewHolder>(R.layout.hm_c_food_tag_body, null) {

    override fun convert(helper: BaseViewHolder, data: HmCSelectByTypeSub) {
        val textSelect: Int
        val textNormal: Int
        // Colours are looked up on each bind, below Android M without a theme. A null context
        // throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val resources = this.mContext?.resources
            if (resources != null) {
                textSelect = resources.getColor(R.color.hm_c_white, resources.newTheme())
                textNormal = resources.getColor(R.color.hm_c_222222, resources.newTheme())
            } else {
                throw NullPointerException()
            }
        } else {
            val resources = this.mContext?.resources
            if (resources != null) {
                textSelect = resources.getColor(R.color.hm_c_white)
                textNormal = resources.getColor(R.color.hm_c_222222)
            } else {
                throw NullPointerException()
            }
        }
        // Rows of any other itemType are not touched by this method.
        if (data.itemType == 2) {
            helper.setText(R.id.tvName, data.labelName)
            // Selected gives white text on the 0096ff rounded shape and unselected gives 222222
            // text on the f6f7f9 shape. setTextColor returns the holder, which allows the chained
            // background call.
            helper.setTextColor(R.id.tvName, if (data.selected) textSelect else textNormal).setBackgroundRes(R.id.tvName, if (data.selected) R.drawable.hm_c_shape_0096ff_round_4 else R.drawable.hm_c_shape_f6f7f9_4)
        }

    }
}
