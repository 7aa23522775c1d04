package com.belviro.collect_library.oa_system.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa_system.entity.TotalIdleRecordEntity

/**
 * Free time summed per person: name and total days; a tap opens the person's records.
 */
class PersonIdleRecordAdapter : BaseQuickAdapter<TotalIdleRecordEntity, BaseViewHolder>(R.layout.hm_c_item_idle_record_person) {
    override fun convert(helper: BaseViewHolder, item: TotalIdleRecordEntity) {
        helper.setText(R.id.tvName, item.realName)
            .setText(R.id.tvFreeDay, item.sumDayFreeTimeLengthStr)
    }
}
