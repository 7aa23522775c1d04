/*
 * Binds each shared-device row with the device name, a one-line summary of the nicknames it is
 * shared to, and its icon loaded with center-inside scaling.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.ShareDeviceDto
import com.belviro.base_library.utils.ImageLoadUtil

class ShareDeviceAdapter : BaseQuickAdapter<ShareDeviceDto, BaseViewHolder>(R.layout.item_device_share_fx) {

    override fun convert(helper: BaseViewHolder, item: ShareDeviceDto) {
        helper.setText(R.id.iv_name, item.name)
        // A non-empty list builds a single line. For nicknames A and B the text becomes 分享至 “A”、
        // “B”, because the separator is added before every name except the first.
        if (item.shareToNicknames!!.isNotEmpty()) {
            var showContent = "分享至"
            for (i in 0 until item.shareToNicknames!!.size) {
                if (i != 0) {
                    showContent += "、"
                }
                // A null entry in the list is shown as empty quotes, not as the text null.
                showContent += " “" + (item.shareToNicknames?.get(i) ?: "") + "”"
            }
            helper.setText(R.id.iv_value, showContent)
        } else {
            // An empty nickname list shows only the not-shared label.
            helper.setText(R.id.iv_value, "未分享")
        }
        val view = helper.getView<ImageView>(R.id.iv_icon)
        ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, view)
    }
}
