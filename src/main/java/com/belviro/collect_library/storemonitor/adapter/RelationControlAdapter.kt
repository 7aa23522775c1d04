/*
 * Shows each ControlVo as one row holding only its name, which is written into the view with id
 * ivName.
 */
package com.belviro.collect_library.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.storemonitor.ControlVo

class RelationControlAdapter : BaseQuickAdapter<ControlVo, BaseViewHolder>(R.layout.hm_c_item_relation_control) {
    override fun convert(helper: BaseViewHolder, item: ControlVo) {
        helper.setText(R.id.ivName, item.name)
    }
}
