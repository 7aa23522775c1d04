/*
 * A shared item-click listener for doubt-record lists, holding no state; it returns early when
 * HmCRxViewUtil.isFastDoubleClick is true for the clicked position with a 500 ms window.
 */
package com.belviro.collect_library.oa.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.HmCRxViewUtil

object DoubtRecordItemClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) {
            return
        }
    }
}
