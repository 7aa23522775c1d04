/*
 * Fills rows of item_rmb_layout from map point records: picture, point name, distance with
 * position, and a pollution-source label taken from polluterType. The mAddDevice button,
 * relabelled for abnormality reporting, and mNavigation are registered as child clicks, so the
 * hosting screen decides what they do. ClockAdapter binds the same layout but shows the monitor
 * button instead.
 */
package com.belviro.android.river_monitoring.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.RmMapVo
import com.belviro.base_library.utils.ImageLoadUtil

class ArAdapter : BaseQuickAdapter<RmMapVo, BaseViewHolder>(R.layout.item_rmb_layout) {

    override fun convert(helper: BaseViewHolder?, item: RmMapVo?) {
        helper ?: return
        item ?: return

        ImageLoadUtil.loadFillet(mContext, item.pointPic, helper.getView(R.id.mIcon), 8)
        helper.setText(R.id.mTitle, item.pointName)
                .setText(R.id.mTitle1, "巡查时间：" + (item.pointPatrolDate ?: ""))
                .setGone(R.id.mTitle1, false)
                .setText(R.id.mTitle2, (item.distance ?: "") + "  " + (item.collectPosition ?: ""))
                .setText(R.id.mTitle3, getTypeName(item.polluterType))
                .setGone(R.id.mTitle3, getTypeName(item.polluterType) != "")
                .setText(R.id.mAddDevice, "异常上报")
                .addOnClickListener(R.id.mAddDevice)
                .addOnClickListener(R.id.mNavigation)

    }


    private fun getTypeIcon(type: Int): Int {
        return when (type) {
            1 -> R.mipmap.ic_livestock_small
            2 -> R.mipmap.ic_hydropower_station_small
            3 -> R.mipmap.ic_mine
            4 -> R.mipmap.ic_concentrator
            5 -> R.mipmap.ic_cement_production
            6 -> R.mipmap.ic_sewage
            else -> 0
        }
    }

    /**
     * Codes 1 to 7 map to fixed labels, and any other code returns an empty string. convert uses
     * that empty string to hide mTitle3 rather than show a blank row.
     */
    private fun getTypeName(type: Int): String {
        return when (type) {
            1 -> "畜禽养殖"
            2 -> "水电站"
            3 -> "矿山"
            4 -> "选矿厂"
            5 -> "工矿企业"
            6 -> "生活污水处理设施"
            7 -> "扬尘点"
            else -> ""
        }
    }

}
