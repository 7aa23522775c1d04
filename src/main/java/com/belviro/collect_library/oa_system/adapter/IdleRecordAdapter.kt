package com.belviro.collect_library.oa_system.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa_system.entity.IdleRecordItemBean

/**
 * One person's free-time records: when, how long and why; a tap shows the record's details.
 */
class IdleRecordAdapter : BaseQuickAdapter<IdleRecordItemBean, BaseViewHolder>(R.layout.hm_c_item_idle_record) {
    override fun convert(helper: BaseViewHolder, item: IdleRecordItemBean) {
        helper.setText(R.id.tvTime, item.durationRange)
            .setText(R.id.tvFreeDay, item.dayFreeTimeLength)
            .setText(R.id.tvContent, item.reason)
    }
}
