/*
 * Shows the icons a device can be switched to and marks the one at selectPosition with a different
 * stroke background. Every other cell gets the plain stroke.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.DeviceIconBean.IconsBean
import com.belviro.base_library.utils.ImageLoadUtil

/**
 * 门店监控板块-替换设备图标-adapter
 */
class SwitchReplaceIconAdapter(data: List<IconsBean>) :BaseQuickAdapter<IconsBean, BaseViewHolder>(R.layout.item_socket_replace_icon, data) {

    /**
     * Assigning a value redraws the whole list, so the old and new selections update together. The
     * default of -1 matches no row, so nothing is marked.
     */
    var selectPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A null holder skips the image load, and both background assignments then do nothing.
     */
    override fun convert(helper: BaseViewHolder?, item: IconsBean?) {
        val replaceIcon = helper?.getView<AppCompatImageView>(R.id.replaceIcon)
        val replaceLayout = helper?.getView<ConstraintLayout>(R.id.replaceLayout)
        if (replaceIcon != null) {
            ImageLoadUtil.load(
                mContext, item?.icon, ImageView.ScaleType.CENTER_INSIDE,
                replaceIcon as ImageView
            )
        }

        // This compares layout positions, not items, so the mark stays on the same index if items
        // are inserted or removed.
        if (helper?.layoutPosition == selectPosition) {
                replaceLayout?.background = mContext.resources.getDrawable(R.drawable.shape_stroke_3975f9_radius_1)
            } else {
                replaceLayout?.background = mContext.resources.getDrawable(R.drawable.shape_stroke_ffffff_radius_1)
            }
    }
}
