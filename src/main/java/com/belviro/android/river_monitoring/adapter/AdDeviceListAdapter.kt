/*
 * Binds each associated-device record to one list row: position name as the title, the full
 * address, the device name and an icon. Taps on mAd go to the adapter's child-click listener.
 */
package com.belviro.android.river_monitoring.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo

class AdDeviceListAdapter : BaseQuickAdapter<AssociatedDevicesVo, BaseViewHolder>(R.layout.item_hd_ad_device_layout) {

    override fun convert(helper: BaseViewHolder?, item: AssociatedDevicesVo?) {
        item ?: return
        helper ?: return
        helper.setText(R.id.mTitle, item.positionName)
              .setText(R.id.mTitle2, (item.address ?: "") + (item.addressDetail ?: ""))
              .setText(R.id.mTitle3, "设备名称：" + item.name)
              .addOnClickListener(R.id.mAd)

        ImageLoadUtil.loadFillet(mContext, item.icon, helper.getView(R.id.mIcon), 4)
    }

}
