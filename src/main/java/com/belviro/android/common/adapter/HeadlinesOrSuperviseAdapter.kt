/*
 * Binds supervision entries to the same item_headlines_supervise layout as the headline list,
 * writing topic into headName and addDate into headTime; it also starts from null data, so the
 * base adapter begins empty.
 */
package com.belviro.android.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.SuperviseInfoGetListBean

class HeadlinesOrSuperviseAdapter :
    BaseQuickAdapter<SuperviseInfoGetListBean.CollectRecordDtos, BaseViewHolder>(
        R.layout.item_headlines_supervise, null
    ) {

    override fun convert(helper: BaseViewHolder, data: SuperviseInfoGetListBean.CollectRecordDtos) {

        helper.setText(R.id.headName, data.topic)

        helper.setText(R.id.headTime,data.addDate)

    }

}
