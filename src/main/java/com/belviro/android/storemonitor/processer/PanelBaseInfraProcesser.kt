/*
 * Adds shared row binding on top of PanelBaseProcesser: after the parent binds, the device name,
 * position name and picture are filled from the item's hardwareVO. Subclasses inherit this
 * convert. When hardwareVO is null, only the parent binding applies.
 */
package com.belviro.android.storemonitor.processer

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.base_library.utils.ImageLoadUtil

abstract class PanelBaseInfraProcesser : PanelBaseProcesser() {

    override fun convert(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        helper: BaseViewHolder,
        item: QuickAddInstructParam
    ) {
        super.convert(context, adapter, helper, item)
        item.hardwareVO?.let { hardwareVO ->
            helper.setText(R.id.tvDeviceName, hardwareVO.name)
                .setText(R.id.tvPosName, hardwareVO.positionName)
            val devicePic = helper.getView<ImageView>(
                com.belviro.collect_library.R.id.ivDevicePic
            )
            // A non-null icon from getInfraIcon for the controlType takes precedence and is loaded
            // without a scale type. Otherwise hardwareVO.icon is loaded with CENTER_INSIDE.
            val infraIcon = EDInfoVo.getInfraIcon(hardwareVO.controlType)
            if (infraIcon == null) {
                ImageLoadUtil.load(context, hardwareVO.icon, ImageView.ScaleType.CENTER_INSIDE, devicePic)
            } else {
                ImageLoadUtil.load(context, infraIcon, devicePic)
            }
        }

    }
}
