/*
 * Draws one step marker per IncreaseCompleteBean: an icon that switches between the complete and
 * incomplete images, and a connecting line in front of every item except the first. Both the line
 * tint and the icon follow isSelectOperation.
 */
package com.belviro.collect_library.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.IncreaseCompleteBean

class HmCIncreaseCompleteLinAdapter : BaseQuickAdapter<IncreaseCompleteBean, BaseViewHolder>(R.layout.hm_c_item_industry_top_layout, null){

    override fun convert(helper: BaseViewHolder, data: IncreaseCompleteBean) {
        when (helper.position) {
            0 -> {
                // Position 0 has no earlier step, so its line is hidden; setGone(id, false) makes
                // the view GONE.
                helper.setGone(R.id.addBaseLine, false)
            }
        }
        if (helper.position > 0){
            // A recycled holder may have been position 0 before, so the line is shown again here
            // before it is tinted.
            helper.setGone(R.id.addBaseLine, true)
            helper.setBackgroundRes(R.id.addBaseLine, if(data.isSelectOperation) R.color.hm_c_660096FF else R.color.hm_c_66E1E1E1)
        }
        helper.setImageResource(R.id.addBaseIv, if(data.isSelectOperation) R.mipmap.hm_c_ic_increase_complete else R.mipmap.hm_c_ic_increase_incomplete)
    }

}
