/*
 * Binds tab-style tags for items whose itemType is 1. Selection colours both the label and its
 * underline, and decides whether the underline is shown.
 */
package com.belviro.collect_library.view.adapter

import android.os.Build
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCSelectByTypeSub

class HmCFoodTagTopAdapter : BaseQuickAdapter<HmCSelectByTypeSub, BaseViewHolder>(R.layout.hm_c_food_tag, null) {

    override fun convert(helper: BaseViewHolder, data: HmCSelectByTypeSub) {
        val mColorGray: Int
        val mColorPri: Int
        // The gray and primary colours are resolved on every bind. A null context throws
        // NullPointerException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val resources = this.mContext?.resources
            if (resources != null) {
                mColorGray = resources.getColor(R.color.hm_c_999999, resources.newTheme())
                mColorPri = resources.getColor(R.color.hm_c_0096ff, resources.newTheme())
            } else {
                throw NullPointerException()
            }
        } else {
            val resources = this.mContext?.resources
            if (resources != null) {
                mColorGray = resources.getColor(R.color.hm_c_999999)
                mColorPri = resources.getColor(R.color.hm_c_0096ff)
            } else {
                throw NullPointerException()
            }
        }
        if (data.itemType == 1) {
            helper.setText(R.id.selectTag, data.labelName)
            // Selected tags get 0096ff text and a visible 0096ff line. Unselected tags get 999999
            // text and their line becomes GONE, because setGone shows the view only when its flag
            // is true.
            helper.setTextColor(R.id.selectTag,if(data.selected)mColorPri else mColorGray)
                .setBackgroundColor(R.id.tagLine,if(data.selected)mColorPri else mColorGray)
                .setGone(R.id.tagLine,data.selected)
        }

    }
}
