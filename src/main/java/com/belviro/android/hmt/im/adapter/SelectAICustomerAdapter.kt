/*
 * Renders each ServicePeoplesDto in the selection list, and its select flag decides both the name
 * colour and which of two icons appears.
 */
package com.belviro.android.hmt.im.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.entity.ServicePeoplesDto

/**
 * 选择AI客服适配器
 */
class SelectAICustomerAdapter : BaseQuickAdapter<ServicePeoplesDto, BaseViewHolder>(R.layout.item_select_ai_customer) {

    /**
     * Colour and icon are both set on every bind for either flag value, so a recycled row never
     * keeps the look of the item it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: ServicePeoplesDto) {
        // 设置名称
        helper.setText(R.id.ivName, item.proWorkName)
        // 设置名称颜色
        helper.setTextColor(
            R.id.ivName,
            Color.parseColor(if (item.select) "#3975F9" else "#666666")
        )
        // 设置图标
        helper.setImageResource(
            R.id.img,
            if (item.select) R.mipmap.icon_select_ai_customer_true else R.mipmap.icon_select_ai_customer_false
        )
    }
}
