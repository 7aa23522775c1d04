/*
 * Shows each CommunityByAreaLayerBean as a tag row whose tvName text is its platformName. It also
 * keeps two selection properties. Assigning either one calls notifyDataSetChanged, so every row is
 * rebound.
 */
package com.belviro.collect_library.base_info.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.CommunityByAreaLayerBean

class SelectInventoryAdapter :
    BaseQuickAdapter<CommunityByAreaLayerBean, BaseViewHolder>(
        R.layout.item_select_tag_layout,
        null
    ) {
    /**
     * -1 stands for no selected position.
     */
    var selectPostion = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Only reassigning the list triggers a refresh; adding to or removing from it in place does
     * not notify.
     */
    var selectPostionmSiteBusines = mutableListOf<Int>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, path: CommunityByAreaLayerBean) {
        val tvName = helper.getView<TextView>(R.id.tvName)
        tvName.text = path.platformName
    }
}
