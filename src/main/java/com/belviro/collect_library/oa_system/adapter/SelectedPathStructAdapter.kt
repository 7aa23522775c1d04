package com.belviro.collect_library.oa_system.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa_system.entity.OaStructEntity
import com.belviro.collect_library.oa_system.entity.StructResultEntity
import com.belviro.collect_library.oa_system.entity.TeamOrganizational

/**
 * The path from the company down to the department shown, one entry per level; every entry but
 * the last is followed by an arrow.
 */
class SelectedPathStructAdapter : BaseQuickAdapter<OaStructEntity, BaseViewHolder>(R.layout.hm_c_item_struct_path) {
    override fun convert(helper: BaseViewHolder, item: OaStructEntity) {
        val name = when (item) {
            is StructResultEntity -> item.name
            is TeamOrganizational -> item.name
            else -> ""
        }
        val last = helper.adapterPosition - headerLayoutCount == data.size - 1
        helper.setText(R.id.tvName, name)
            .setTextColor(R.id.tvName, mContext.resources.getColor(if (last) R.color.hm_c_aeaeae else R.color.hm_c_089bff))
            .setGone(R.id.ivArrow, !last)
    }
}
