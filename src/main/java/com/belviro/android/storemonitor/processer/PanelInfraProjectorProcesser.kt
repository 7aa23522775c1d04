/*
 * Binds the projector layout for itemType 21 with detail type "4". The parent's convert fills the
 * row, and then three child clicks are registered on it.
 */
package com.belviro.android.storemonitor.processer

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation
import com.belviro.android.storemonitor.bean.QuickAddInstructParam

@PanelItemProcesserAnnotation(itemType = 21, detailType = ["4"], superType = 4)
class PanelInfraProjectorProcesser : PanelBaseInfraProcesser() {
    override fun getDetailViewId(): Int {
        return R.layout.item_store_control_panel_infra_projector;
    }

    override fun convert(
        context: Context, adapter: BaseQuickAdapter<*, *>, helper: BaseViewHolder,
        item: QuickAddInstructParam
    ) {
        super.convert(context, adapter, helper, item)
        // These are the same three ids as the fan processer, so a shared child-click handler sees
        // identical view ids from both layouts.
        helper.addOnClickListener(R.id.tvWindSub).addOnClickListener(R.id.ivOnOff).addOnClickListener(R.id.tvWindAdd)
    }


}
