/*
 * Lists gateways to pick from. Each row shows the gateway's name, its account in the tvDeviceSno
 * field, and its icon loaded through ImageLoadUtil with CENTER_INSIDE scaling. A null holder or
 * item leaves the row unchanged.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.SMGatewayDto
import com.belviro.base_library.utils.ImageLoadUtil

class SelectGatewayAdapter : BaseQuickAdapter<SMGatewayDto, BaseViewHolder>(R.layout.item_select_gateway) {
    override fun convert(helper: BaseViewHolder?, item: SMGatewayDto?) {
        if (item != null && helper != null) {
            helper.setText(R.id.tvDeviceName, item.name)
            helper.setText(R.id.tvDeviceSno, item.account)
            // The picture view id comes from collect_library's R class, not from this module's R.
            val ivDevicePic = helper.getView<ImageView>(com.belviro.collect_library.R.id.ivDevicePic)
            ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, ivDevicePic)
        }
    }
}
