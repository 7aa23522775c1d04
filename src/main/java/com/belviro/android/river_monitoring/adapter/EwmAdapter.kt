/*
 * Binds early-warning monitor records to rows: point picture and name, device name, warning time,
 * content, distance with position, and a status flag. Missing values show as "--" or empty, and
 * mDetail taps go to the child-click listener.
 */
package com.belviro.android.river_monitoring.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.EwMpVo
import com.belviro.base_library.utils.ImageLoadUtil

class EwmAdapter : BaseQuickAdapter<EwMpVo.EwmVo, BaseViewHolder>(R.layout.item_ew_monitor) {

    var type: Int = 0

    override fun convert(helper: BaseViewHolder?, item: EwMpVo.EwmVo?) {
        helper ?: return
        item ?: return
        ImageLoadUtil.loadFillet(mContext, item.pointPic, helper.getView(R.id.mIcon), 8)
        helper.setText(R.id.mTitle, item.collectionPointName ?: "")
                .setText(R.id.mTitle1, "设备名称：" + (item.deviceName ?: "--"))
                .setText(R.id.mTitle2, "预警时间：" + (item.addDate ?: "--"))
                .setText(R.id.mTitle3, getContent(item.content))
                .setText(R.id.mTitle5, "预警内容：")
                .setText(R.id.mTitle4, String.format("%.2f", item.distance ?: 0.0) + "km|" + (item.position ?: ""))
                .setImageResource(R.id.mIvFlag, if (item.status == 1) R.mipmap.ic_hd_unprocessed else R.mipmap.ic_hd_processed)
                .addOnClickListener(R.id.mDetail)

    }

    /**
     * Returns "--" for null or empty content and for any content containing "http", so link text
     * never appears as warning content. Otherwise the content is returned unchanged.
     */
    private fun getContent(content: String?): String? {
        return if (content.isNullOrEmpty() || content.contains("http") || content.contains("https")){
            "--"
        }else{
            content
        }
    }

}
