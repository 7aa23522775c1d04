/*
 * Lays out the chosen address levels as tabs, each a third of the screen wide, and colours the tab
 * at selectPostion blue. getScreenWidth supplies the width and needs mContext to be an Activity.
 * clearColor lets a caller grey out one tab view without changing selectPostion.
 */
package com.belviro.collect_library.oa_system.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.locate.AddressChildHost

class SelectAddressTopAdapter : BaseQuickAdapter<AddressChildHost, BaseViewHolder>(R.layout.hm_c_select_address_top_item, null) {


    /**
     * 设置选中TAB位置
     */
    var selectPostion: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun convert(helper: BaseViewHolder?, item: AddressChildHost?) {
        // helper must not be null here. Without layout params the row keeps its layout width; on a
        // 1080-pixel-wide screen each tab gets 360 pixels.
        val param = helper!!.itemView.layoutParams
        if (param != null) {
            param.width = getScreenWidth(mContext) / 3
        }
        val tv = helper.getView<TextView>(R.id.cityName)
        tv?.text = item?.text
        if (helper.layoutPosition == selectPostion) {
            tv?.setTextColor(mContext.resources.getColor(R.color.hm_c_0096ff))
        } else {
            tv?.setTextColor(mContext.resources.getColor(R.color.hm_c_525252))
        }
    }

    /**
     *
     * 获屏幕宽
     */
    fun getScreenWidth(context: Context): Int {
        val dm = DisplayMetrics()
        (context as Activity).windowManager
            .defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    /**
     * 清除颜色
     */
    fun clearColor(textView: TextView) {
        textView.setTextColor(mContext.resources.getColor(R.color.hm_c_525252))
    }
}
