/*
 * Binds each AddClockPopVo row of the add-alarm list, showing its name and showing the select mark
 * only when checkSelect is true.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.AddClockPopVo

/**
 *
 *     描述 : 添加闹钟列表展示
 */
class AddClockPopAdapter: BaseQuickAdapter<AddClockPopVo,BaseViewHolder>(R.layout.item_add_clock_pop) {
    override fun convert(helper: BaseViewHolder?, item: AddClockPopVo?) {
        item?.run {
            // In setGone, true makes the view visible and false hides it.
            helper?.setText(R.id.mTvWeek,name)
                ?.setGone(R.id.mIvSelect,checkSelect)
        }
    }
}
