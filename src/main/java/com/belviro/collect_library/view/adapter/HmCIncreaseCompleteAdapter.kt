/*
 * Binds each IncreaseCompleteBean to a hm_c_increase_complete row, showing its increaseTitle in
 * hm_c_660096FF when isSelectOperation is true and in hm_c_565968 otherwise.
 */
package com.belviro.collect_library.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.IncreaseCompleteBean

class HmCIncreaseCompleteAdapter : BaseQuickAdapter<IncreaseCompleteBean, BaseViewHolder>(R.layout.hm_c_increase_complete, null){

    override fun convert(helper: BaseViewHolder, data: IncreaseCompleteBean) {
        // The colour is set on every bind, so a recycled row never keeps the previous item's
        // highlight.
        helper.setText(R.id.addBaseTitle, data.increaseTitle)
            .setTextColor(R.id.addBaseTitle, mContext.resources.getColor(if(data.isSelectOperation) R.color.hm_c_660096FF else R.color.hm_c_565968))
    }

}
