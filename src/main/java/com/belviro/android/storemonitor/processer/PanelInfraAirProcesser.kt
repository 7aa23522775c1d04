/*
 * Binds the single air conditioner layout, registered for itemType 21 with detail type "1". It
 * runs the parent's convert and then adds one child click on ivOnOff.
 */
package com.belviro.android.storemonitor.processer

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation
import com.belviro.android.storemonitor.bean.QuickAddInstructParam

@PanelItemProcesserAnnotation(itemType = 21, detailType = ["1"], superType = 4)
class PanelInfraAirProcesser : PanelBaseInfraProcesser() {
    override fun getDetailViewId(): Int {
        return R.layout.item_store_control_panel_infra_air_one;
    }

    override fun convert(
        context: Context, adapter: BaseQuickAdapter<*, *>, helper: BaseViewHolder,
        item: QuickAddInstructParam
    ) {
        super.convert(context, adapter, helper, item)
        // The click is added after the parent binding, so taps on ivOnOff reach the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.ivOnOff)
    }


}
