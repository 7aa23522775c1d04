/*
 * Binds each SMDeviceDto to a reused item_quick_device row. The row shows the device name and
 * position text, an icon chosen by superType, and two flags. checkQuickAdd dims the row and
 * checkQuickSelect swaps the select marker.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.base_library.utils.ImageLoadUtil

class QuickDeviceAdapter : BaseQuickAdapter<SMDeviceDto, BaseViewHolder>(R.layout.item_quick_device) {

    override fun convert(helper: BaseViewHolder, item: SMDeviceDto) {

        helper.setText(R.id.tvDeviceName, item.name)
                .setText(R.id.tvPosName, item.positionName)

        // The icon view id comes from the collect_library R class, not this module's R, so
        // item_quick_device must contain a view with that id.
        val ivDeviceIcon = helper.getView<ImageView>(com.belviro.collect_library.R.id.ivDevicePic)
        val ivSelect = helper.getView<ImageView>(R.id.ivSelect)
        val mRl = helper.getView<RelativeLayout>(R.id.mRl)

        // Only superTypes 1 to 5 and 209 load an icon; any other value clears the
        // ImageView so it does not keep whatever it showed before.
        when (item.superType) {
            // Types 3 and 5 skip the infrared lookup and always load the remote icon URL with
            // CENTER_INSIDE scaling.
            3 -> {
                ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, ivDeviceIcon)
            }
            5 -> {
                ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, ivDeviceIcon)
            }
            1, 2, 4, 209 -> {
                // prefer the local infrared icon for the control type, fall back to the remote icon
                val res: Int? = EDInfoVo.getInfraIcon(item.controlType)
                if (res == null) {
                    ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, ivDeviceIcon)
                } else {
                    // The local resource overload is called without a scale type.
                    ImageLoadUtil.load(mContext, res, ivDeviceIcon)
                }
            }
            else -> {
                ivDeviceIcon.setImageDrawable(null)
            }
        }

        // Both branches set alpha because rows are reused: a checkQuickAdd row is drawn at half
        // opacity, and writing only that case would leave a reused row faded.
        if (item.checkQuickAdd) {
            mRl.setAlpha(0.5F)
        } else {
            mRl.setAlpha(1F)
        }
        // Both marker images are set explicitly for the same reuse reason, so the marker always
        // matches the current item.
        if (item.checkQuickSelect) {
            ivSelect.setImageResource(R.mipmap.ic_vb_select)
        } else {
            ivSelect.setImageResource(R.mipmap.ic_vb_no_select)
        }
    }

}
