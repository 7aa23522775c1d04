/*
 * Binds each MonitorWaterBean to a tile. The icon is loaded from item.icon through ImageLoadUtil,
 * the tile background comes from a resource id, and the name and number fill two text views.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.MonitorWaterBean
import com.belviro.base_library.utils.ImageLoadUtil

class MonitoringInfoWaterAdapter : BaseQuickAdapter<MonitorWaterBean, BaseViewHolder>(R.layout.item_monitor_info_water, null) {
    override fun convert(helper: BaseViewHolder, path: MonitorWaterBean) {

        ImageLoadUtil.load(mContext, path.icon, helper.getView<ImageView>(R.id.waterIc))
        helper.setBackgroundRes(R.id.homeLayout,path.homeLayoutIcon)
        // A null number shows a single backslash character, because the Kotlin literal escapes it,
        // rather than leaving the field empty.
        helper.setText(R.id.waterName, path.name)
            .setText(R.id.mContent, path.number ?: "\\")
    }

    fun mFormatNumber(number: Double): String {
        return String.format("%.1f", number)
    }

}
