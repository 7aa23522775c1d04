/*
 * Shows each device type as a row with its icon and name. A null icon or name is replaced by an
 * empty string. When either the item or the holder is null, the row is left unbound.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.entity.SMDeviceType

/**
 * description: 设备列表
 */
class DeviceSellAdapter :
    BaseQuickAdapter<SMDeviceType.DeviceTypesBean, BaseViewHolder>(R.layout.item_device_sell, null) {
    override fun convert(helper: BaseViewHolder?, item: SMDeviceType.DeviceTypesBean?) {
        item ?: return
        helper ?: return
        // The image view id comes from collect_library's R class, not the app's, so the row layout
        // must use that id.
        val view = helper.getView<ImageView>(com.belviro.collect_library.R.id.ivDevicePic)
        ImageLoadUtil.load(mContext, item.icon?:"", ImageView.ScaleType.CENTER_INSIDE, view)
        helper.setText(R.id.tvDeviceName, item.name?:"")
    }
}
