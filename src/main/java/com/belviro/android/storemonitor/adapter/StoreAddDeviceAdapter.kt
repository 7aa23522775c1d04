/*
 * Adapter for device-type rows in the item_device_add layout; convert binds nothing, so each row
 * shows the layout as inflated.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.collect_library.comm.entity.SMDeviceType

class StoreAddDeviceAdapter : BaseQuickAdapter<SMDeviceType, BaseViewHolder>(R.layout.item_device_add) {
    override fun convert(helper: BaseViewHolder, item: SMDeviceType) {
    }
}
