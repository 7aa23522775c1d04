/*
 * Binds each DeviceBean to one item_lock_user row, showing only its deviceName in tvName, with no
 * click handling set here.
 */
package com.belviro.android.storemonitor.adapter

import com.quavador.dca.device.bean.DeviceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R

class SpeachBoxDeviceAdapter : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_lock_user) {
    override fun convert(helper: BaseViewHolder, item: DeviceBean) {
        helper.setText(R.id.tvName, item.deviceName)
    }
}
