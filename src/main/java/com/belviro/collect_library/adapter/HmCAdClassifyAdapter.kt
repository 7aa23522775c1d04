package com.belviro.collect_library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCAdCategoryVo

/**
 * One row per ad category, showing its name.
 */
class HmCAdClassifyAdapter : BaseQuickAdapter<HmCAdCategoryVo, BaseViewHolder>(R.layout.hm_c_item_community_layout, null) {

    override fun convert(helper: BaseViewHolder, item: HmCAdCategoryVo) {
        helper.setText(R.id.tv_name, item.name)
                .setGone(R.id.tv_edit, false)
                .setGone(R.id.iv_add, false)
    }
}
