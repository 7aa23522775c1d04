package com.belviro.collect_library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.SubjectCateDto

/**
 * The subject categories picked for a subject, one row each. A tap on ivDelete reaches the
 * adapter's child-click listener with the row's position, which removes it.
 */
class HmCCateTagAdapter : BaseQuickAdapter<SubjectCateDto, BaseViewHolder>(R.layout.hm_c_item_cate_tag_layout, null) {

    override fun convert(helper: BaseViewHolder, item: SubjectCateDto) {
        helper.setText(R.id.mTvName, item.name)
                .addOnClickListener(R.id.ivDelete)
    }
}
