/*
 * Binds each MainPosVo to an item_main_pos row, writing its name and its device count, turned into
 * a string, as text.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.MainPosVo

/**
 * 监测点适配器
 */
class MainPosAdapter : BaseQuickAdapter<MainPosVo, BaseViewHolder>(R.layout.item_main_pos) {

    override fun convert(helper: BaseViewHolder?, item: MainPosVo?) {
        // A null helper or item leaves the row untouched, so a recycled row keeps its old text.
        if (null != item && null != helper) {
            helper.setText(R.id.tvPos, item.name)
            helper.setText(R.id.tvPosCount, item.deviceCount.toString())
        }
    }

}
