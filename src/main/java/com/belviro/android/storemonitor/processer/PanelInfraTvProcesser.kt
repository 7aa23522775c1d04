/*
 * Binds the television layout for itemType 21 with detail type "2". Only the parent's convert
 * fills the row's contents. This processer adds nothing except child clicks for the remote's
 * buttons.
 */
package com.belviro.android.storemonitor.processer

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation
import com.belviro.android.storemonitor.bean.QuickAddInstructParam

/**
 * 红外电视
 */
@PanelItemProcesserAnnotation(itemType = 21, detailType = ["2"], superType = 4)
class PanelInfraTvProcesser : PanelBaseInfraProcesser() {
    override fun getDetailViewId(): Int {
        return R.layout.item_store_control_panel_infra_tv;
    }

    override fun convert(
        context: Context, adapter: BaseQuickAdapter<*, *>, helper: BaseViewHolder,
        item: QuickAddInstructParam
    ) {
        super.convert(context, adapter, helper, item)
        // Eight buttons are registered: volume, channel, back, home, shutdown and mute. The
        // adapter's child-click listener tells them apart only by view id, so these ids must match
        // what it checks.
        helper
            .addOnClickListener(R.id.funAdd)
            .addOnClickListener(R.id.funSub)
            .addOnClickListener(R.id.funChannelPre)
            .addOnClickListener(R.id.funChannelNext)
            .addOnClickListener(R.id.funBack)
            .addOnClickListener(R.id.funHome)
            .addOnClickListener(R.id.funShutdown)
            .addOnClickListener(R.id.funMute)
    }


}
