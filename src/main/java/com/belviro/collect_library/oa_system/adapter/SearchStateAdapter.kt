package com.belviro.collect_library.oa_system.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa_system.entity.SearchStateBean

/**
 * Selectable state chips of the project search filter; a selected chip (type true) is drawn with
 * white text on the selected background.
 */
class SearchStateAdapter : BaseQuickAdapter<SearchStateBean, BaseViewHolder>(
    R.layout.hm_c_item_search_state_layout) {

    override fun convert(helper: BaseViewHolder, item: SearchStateBean) {
        helper.setText(R.id.tv_name, item.name)
            .setTextColor(
                R.id.tv_name,
                Color.parseColor(if (item.type) "#FFFFFF" else "#222222")
            )
            .setBackgroundRes(
                R.id.tv_name,
                if (item.type) R.drawable.hm_c_employee_select_shape_0086ff_lins_5 else R.drawable.hm_c_employee_select_shape_f6f7f9_lins_5
            )
    }
}
