/*
 * Binds each HdTerminalVo to a row showing its user name and area path after fixed prefixes, and
 * registers mDeviceList so the adapter's child-click listener receives its taps.
 */
package com.belviro.android.river_monitoring.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.HdTerminalVo

class TerminalAdapter : BaseQuickAdapter<HdTerminalVo, BaseViewHolder>(R.layout.item_hd_terminal_layout) {
    override fun convert(helper: BaseViewHolder?, item: HdTerminalVo?) {
        // 设置数据
        if (item != null && helper != null) {
            helper
                    .setText(R.id.mTitle, "云号：${item.userName}")
                    .setText(R.id.mTitle2, "地区：${item.areapath}")
                    .addOnClickListener(R.id.mDeviceList)
        }
    }
}
