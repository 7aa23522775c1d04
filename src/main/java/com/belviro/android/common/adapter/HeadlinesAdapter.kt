/*
 * Binds headline entries to item_headlines_supervise rows, writing only each entry's title into
 * headName; null data is passed to the base constructor, so the adapter starts with an empty list.
 */
package com.belviro.android.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.TopInfoList

class HeadlinesAdapter :
    BaseQuickAdapter<TopInfoList.CollectRecordDtos, BaseViewHolder>(
        R.layout.item_headlines_supervise, null
    ) {

    override fun convert(helper: BaseViewHolder, data: TopInfoList.CollectRecordDtos) {

        helper.setText(R.id.headName, data.title)

    }

}
