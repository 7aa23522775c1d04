/*
 * Lists emergency devices with a name and an icon. The icon is loaded into a view whose id comes
 * from collect_library's R.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.base_library.utils.ImageLoadUtil

class EmergencyDeviceAdapter  : BaseQuickAdapter<SMDeviceDto, BaseViewHolder>(R.layout.item_device_emergency){
    override fun convert(helper: BaseViewHolder?, item: SMDeviceDto?) {
        if(item ==null || helper == null )return
        helper.setText(R.id.tvDeviceName,item.name)
        // This id must exist in item_device_emergency, or getView finds no view to load into.
        val ivDevicePic = helper.getView<ImageView>(com.belviro.collect_library.R.id.ivDevicePic)
        ImageLoadUtil.load(mContext,item.icon,ImageView.ScaleType.CENTER_INSIDE,ivDevicePic)

    }

}
