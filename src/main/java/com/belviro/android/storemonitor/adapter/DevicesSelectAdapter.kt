/*
 * Shows one device type per row with its name and its icon, which is loaded from item.icon through
 * ImageLoadUtil.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.entity.SMDeviceType

class DevicesSelectAdapter : BaseQuickAdapter<SMDeviceType.DeviceTypesBean, BaseViewHolder>(R.layout.item_device_select) {
    override fun convert(helper: BaseViewHolder, item: SMDeviceType.DeviceTypesBean) {
        helper.setText(R.id.mDeviceName,item.name)
        val mDeviceIcon = helper.getView<ImageView>(R.id.mDeviceIcon)
        // CENTER_INSIDE scales icons down to fit without cropping and never enlarges smaller ones.
        ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, mDeviceIcon)
    }
}
