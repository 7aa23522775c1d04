/*
 * Shows associated devices as rows of icon and name. Rows whose iotStatus is 0 are dimmed, and an
 * optional delete button reports taps through the child-click listener.
 */
package com.belviro.android.river_monitoring.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.AssociatedDeviceListVo
import com.belviro.base_library.utils.ImageLoadUtil

class AssDeviceListAdapter : BaseQuickAdapter<AssociatedDeviceListVo,BaseViewHolder>(R.layout.item_ass_device_list_layout){

    /**
     * Read by convert on every bind; it defaults to showing the delete button.
     */
    private var showDelete = true
    /**
     * Changes delete-button visibility for the whole list. notifyDataSetChanged rebinds every
     * visible row, because rows already drawn would otherwise keep the old state.
     */
    fun setShow(showDelete:Boolean){
        this.showDelete = showDelete
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: AssociatedDeviceListVo?) {
        item ?: return
        helper ?: return
        helper.apply {
            helper.getView<ConstraintLayout>(R.id.mCl).apply {
                // iotStatus 0 draws the whole row at half opacity, and any other value resets it
                // to full opacity. The reset matters because recycled views keep the alpha of
                // their previous item.
                if (item.iotStatus == 0) {setAlpha(0.5f)} else {setAlpha(1f)}
            }
            ImageLoadUtil.load(mContext, item.icon, helper.getView<ImageView>(R.id.mIcon))
            setText(R.id.mName, item.name)
                    .setGone(R.id.mDelete, showDelete)
                    .addOnClickListener(R.id.mDelete)
        }
    }
}
