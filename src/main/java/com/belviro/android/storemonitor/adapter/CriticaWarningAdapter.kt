/*
 * Binds draggable critical-warning rows. Each row shows a device name, area, icon and expand
 * arrow. Taps on the row, its right panel and the arrow go to the adapter's child-click listener.
 * The item's openView flag sets whether the row is expanded, so callers flip that flag and refresh
 * the row to open or close it.
 */
package com.belviro.android.storemonitor.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.base_library.utils.ImageLoadUtil

class CriticaWarningAdapter : BaseItemDraggableAdapter<SMDeviceDetailDto, BaseViewHolder>(R.layout.item_critical_warning_list,null) {

    override fun convert(helper: BaseViewHolder, item: SMDeviceDetailDto) {
        helper.setText(R.id.mName,item.deviceName)
            .setText(R.id.mArea,item.positionName)
            .addOnClickListener(R.id.mRl)
            .addOnClickListener(R.id.mRight)
            .addOnClickListener(R.id.openView)
        val icon = helper.getView<ImageView>(R.id.mIcon)
        val protectLayout:ConstraintLayout = helper.getView(R.id.protectLayout)
        val rlLayout:ConstraintLayout = helper.getView(R.id.mRl)
        val offLayout:ConstraintLayout = helper.getView(R.id.offLayout)
        val rightLayout:RelativeLayout = helper.getView(R.id.mRight)
        // An open row shows the down arrow and a closed row shows the upward arrow.
        helper.setImageResource(R.id.openView,if (item.openView) R.mipmap.arrows_down else R.mipmap.arrows_upward)

        // The offline and protected panels appear only on an open row, for online == 1 and
        // isProtected == 1 respectively; the right panel stays gone in both states.
        if (item.openView){
            offLayout.visibility = if (item.online == 1) View.VISIBLE else View.GONE
            protectLayout.visibility = if (item.isProtected == 1) View.VISIBLE else View.GONE
            rightLayout.visibility = View.GONE
            helper.setBackgroundRes(R.id.mRl,R.drawable.shape_round_white_10)
        }else{
            offLayout.visibility = View.GONE
            rightLayout.visibility = View.GONE
            protectLayout.visibility = View.GONE
            helper.setBackgroundRes(R.id.mRl,R.drawable.shape_round_white_10)
        }
        ImageLoadUtil.load(mContext,item.icon,ImageView.ScaleType.CENTER_INSIDE,icon)
    }

}
