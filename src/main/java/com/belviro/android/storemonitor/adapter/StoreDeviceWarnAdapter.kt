/*
 * Binds device warning rows: each DeviceVo's title, content and creation time fill three text
 * views, and its image loads into ivDevicePic.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.entity.DeviceVo
import com.belviro.base_library.utils.ImageLoadUtil

class StoreDeviceWarnAdapter : BaseQuickAdapter<DeviceVo, BaseViewHolder>(R.layout.item_device_warn) {

    override fun convert(helper: BaseViewHolder?, item: DeviceVo?) {
        // A null holder or item leaves the row unbound instead of throwing.
        if(item==null || helper==null)return
        helper.setText(R.id.tvDeviceWarnDesc,item.title)
            .setText(R.id.tvWarnSource,item.content)
            .setText(R.id.tvDate,item.createTime)

        ImageLoadUtil.load(
            mContext,
            item.image,
            ImageView.ScaleType.CENTER_INSIDE,
            helper.getView<ImageView>(com.belviro.collect_library.R.id.ivDevicePic)
        )

    }

}
