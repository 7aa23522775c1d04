/*
 * Binds the fan layout for itemType 21 with detail type "3". The parent's convert fills the row,
 * and then three child clicks are registered on it.
 */
package com.belviro.android.storemonitor.processer

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation
import com.belviro.android.storemonitor.bean.QuickAddInstructParam

@PanelItemProcesserAnnotation(itemType = 21, detailType = ["3"], superType = 4)
class PanelInfraFANProcesser : PanelBaseInfraProcesser() {
    override fun getDetailViewId(): Int {
        return R.layout.item_store_control_panel_infra_fan;
    }

    override fun convert(
        context: Context, adapter: BaseQuickAdapter<*, *>, helper: BaseViewHolder,
        item: QuickAddInstructParam
    ) {
        super.convert(context, adapter, helper, item)
        // Taps on tvWindSub, ivOnOff and tvWindAdd go to the adapter's child-click listener. The
        // projector processer registers the same three ids.
        helper.addOnClickListener(R.id.tvWindSub).addOnClickListener(R.id.ivOnOff).addOnClickListener(R.id.tvWindAdd)
    }


}
