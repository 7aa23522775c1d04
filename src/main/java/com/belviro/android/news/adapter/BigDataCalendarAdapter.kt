/*
 * Shows string tags with a check mark on the one row whose layout position equals selectPostion;
 * setting it redraws all rows, and -1 marks none.
 */
package com.belviro.android.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R

class BigDataCalendarAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_big_data_tag_layout,null
) {

    var selectPostion = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, path :String) {
        // layoutPosition counts header views, so with headers selectPostion must include them.
        helper.setVisible(R.id.checkIv,helper.layoutPosition == selectPostion)
        helper.setText(R.id.tvName,path)
    }
}
