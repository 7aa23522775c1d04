package com.belviro.collect_library.oa_system.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R

/**
 * The people search history, one term per chip; a tap searches the term again.
 */
class SearchHistoryAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.hm_c_item_search_history, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvName, item)
    }

    /** Shows the list again after the history has been changed or cleared. */
    fun updateData() {
        notifyDataSetChanged()
    }
}
