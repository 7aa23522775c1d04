/*
 * Shows each DeviceCodeBean as a name label and an icon, loading the icon into imageWebView with
 * CENTER_INSIDE scaling through ImageLoadUtil.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.DeviceCodeBean
import com.belviro.base_library.utils.ImageLoadUtil

class DeviceCameraListAdapter : BaseQuickAdapter<DeviceCodeBean, BaseViewHolder>(R.layout.hm_c_item_camera_list, null) {
    override fun convert(helper: BaseViewHolder, item: DeviceCodeBean) {
        // If name is null, toString() puts the literal text "null" in the label.
        helper.setText(R.id.tvName, item.name.toString())
        val iv = helper.getView<ImageView>(R.id.imageWebView)
        ImageLoadUtil.load(mContext, item.icon,ImageView.ScaleType.CENTER_INSIDE, iv)
    }

}
