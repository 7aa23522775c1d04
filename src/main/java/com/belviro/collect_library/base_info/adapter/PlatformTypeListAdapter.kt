/*
 * Shows PlatformTypeListBean items by value1 as tag rows, coloring a row blue when its position is
 * selectPostion or is contained in selectPostionmSiteBusines. Each setter calls
 * notifyDataSetChanged, so the colors are recomputed for every row.
 */
package com.belviro.collect_library.base_info.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.entity.PlatformTypeListBean

class PlatformTypeListAdapter : BaseQuickAdapter<PlatformTypeListBean, BaseViewHolder>(R.layout.hm_c_base_item_subject_tag_layout, null) {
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

    override fun convert(helper: BaseViewHolder, path: PlatformTypeListBean) {
        val view = helper.getView<TextView>(R.id.tvName)
        view.setText(path.value1)
        // Each bind sets the color again, because recycled views keep the blue from a row they
        // showed before.
        if (helper.layoutPosition==selectPostion) {
            view.setTextColor(mContext.resources.getColor(R.color.hm_c_0096ff))
        } else {
            view.setTextColor(mContext.resources.getColor(R.color.hm_c_0B0B0B))
        }
        // Duplicate entries just apply the same blue again, and positions beyond the list match no
        // row.
        selectPostionmSiteBusines.forEach {
            if (helper.layoutPosition == it) {
                view.setTextColor(mContext.resources.getColor(R.color.hm_c_0096ff))
            }
        }
    }
}
