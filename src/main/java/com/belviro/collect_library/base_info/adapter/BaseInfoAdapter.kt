/*
 * Shows a list of strings as tag rows, coloring a row blue when its position equals selectPostion
 * or appears in selectPostionmSiteBusines, and dark otherwise. Both setters rebind every row, so
 * assigning either property is enough to repaint the highlights.
 */
package com.belviro.collect_library.base_info.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R

class BaseInfoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.hm_c_base_item_subject_tag_layout, null) {
    /**
     * Starts at 0, so the first row is highlighted before any selection is assigned.
     */
    var selectPostion:Int = 0
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    var selectPostionmSiteBusines: List<Int> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, path: String) {
        val view = helper.getView<TextView>(R.id.tvName)
        view.setText(path)
        if (helper.layoutPosition==selectPostion) {
            view.setTextColor(mContext.resources.getColor(R.color.hm_c_0096ff))
        } else {
            view.setTextColor(mContext.resources.getColor(R.color.hm_c_0B0B0B))
        }
        selectPostionmSiteBusines.forEach {
            if (helper.layoutPosition == it) {
                view.setTextColor(mContext.resources.getColor(R.color.hm_c_0096ff))
            }
        }
    }
}
