/*
 * Shows each IntelDeviceDetailDto's name as the title of a row in item_intel_device_detail.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.IntelDeviceDetailDto

class IntelDeviceDetailAdapter : BaseQuickAdapter<IntelDeviceDetailDto, BaseViewHolder>(R.layout.item_intel_device_detail){
    override fun convert(helper: BaseViewHolder, item: IntelDeviceDetailDto) {
        helper.setText(R.id.ivTitle,item.name)
    }

}
