/*
 * Binds each nullable control-list item to a row showing its name, position name and a device
 * picture, and leaves the row untouched when the item or holder is null. The picture is the
 * infrared icon for the item's control type when one exists, and otherwise the item's own icon
 * URL.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.base_library.utils.ImageLoadUtil

class ControlListAdapter() : BaseQuickAdapter<RCUListDto?, BaseViewHolder?>(R.layout.item_detail_control_list) {
    override fun convert(helper: BaseViewHolder?, item: RCUListDto?) {
        item?.let {
            helper?.run {
                setText(R.id.tvName,item.name ?: "")
                setText(R.id.tvPos,item.positionName ?: "")
                val view = getView<ImageView>(com.belviro.collect_library.R.id.ivDevicePic)
                // A non-null result means this control type has an infrared icon, which takes
                // priority over the item's icon URL.
                val infraIcon = EDInfoVo.getInfraIcon(item.controlType)
                if (infraIcon == null) {
                    ImageLoadUtil.load(mContext,item.icon,ImageView.ScaleType.CENTER_INSIDE,view)
                } else {
                    ImageLoadUtil.load(mContext,infraIcon,view)
                }
            }
        }

    }
}
