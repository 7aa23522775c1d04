/*
 * Binds each monitoring point card from an RmMapVo: picture, name, contact line, distance with
 * position, polluter type label and an icon chosen from collectType and polluterType. Visibility
 * of the action buttons depends on device count, collecting user and collectType.
 */
package com.belviro.android.river_monitoring.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.RmMapVo
import com.belviro.base_library.utils.ImageLoadUtil

class RmbAdapter : BaseQuickAdapter<RmMapVo, BaseViewHolder>(R.layout.item_rmb_layout) {
    override fun convert(helper: BaseViewHolder?, item: RmMapVo?) {
        if (helper != null && item != null) {
            ImageLoadUtil.loadFillet(
                mContext,
                item.pointPic,
                helper.getView<ImageView>(R.id.mIcon),
                8
            )
            // The contact line joins legalPerson and phone with a slash even when one is null, so
            // legalPerson A with no phone reads "A/". That line shows only when legalPerson is
            // non-empty. mAddDevice needs the logged-in user to be the collector and no devices.
            // mMonitor needs at least one device. collectType 5 hides both, so at most one of them
            // ever shows.
            helper.setText(R.id.mTitle, item.pointName ?: "")
                .setText(R.id.mTitle1, "${item.legalPerson ?: ""}/${item.phone?: ""}")
                .setGone(R.id.mTitle1, !item.legalPerson.isNullOrEmpty())
                .setText(R.id.mTitle2, "${item.distance ?: ""}  ${item.collectPosition ?: ""}")
                .setText(R.id.mTitle3, getTypeName(item.polluterType))
                .setGone(R.id.mTitle3, getTypeName(item.polluterType).isNotEmpty())
                .setText(R.id.mTvMonitor,"设备管理")
                .setImageResource(R.id.mIvType, getTypeIcon(item.polluterType,item.collectType))
                .setGone(R.id.mAddDevice, item.collectUserName == NewApplication.instance.loginUserName &&  item.deviceCount == 0 && item.collectType != 5)
                .setGone(R.id.mMonitor, item.deviceCount > 0 && item.collectType != 5)
                .addOnClickListener(R.id.mMonitor)
                .addOnClickListener(R.id.mAddDevice)
                .addOnClickListener(R.id.mNavigation)
        }
    }

    /**
     * For collectType 1 the polluter type picks the icon, so type 3 gives ic_mine. collectTypes 2
     * to 5 ignore it, and unmatched values give 0.
     */
    private fun getTypeIcon(type:Int,collectType: Int)= when(collectType){
        1 ->
            when (type){
                1 -> R.mipmap.ic_livestock_small
                2 -> R.mipmap.ic_hydropower_station_small
                3 -> R.mipmap.ic_mine
                4 -> R.mipmap.ic_concentrator
                5 -> R.mipmap.ic_cement_production
                6 -> R.mipmap.ic_sewage
                7 -> R.mipmap.ic_rm_yc
                else -> 0
            }
        2 -> R.mipmap.ic_hm_small
        3 -> R.mipmap.ic_sz_small
        4 -> R.mipmap.ic_sw_small
        5 -> R.mipmap.ic_hd_small
        else -> 0
    }

    /**
     * An empty name for types outside 1 to 7 also hides mTitle3.
     */
    private fun getTypeName(type: Int) = when (type) {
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
