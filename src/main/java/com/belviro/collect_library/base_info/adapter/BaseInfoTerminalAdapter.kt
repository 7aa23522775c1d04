/*
 * Binds PlatformTypeListBean items as tag rows showing value1, highlighting in blue the row at
 * selectPostion plus every row whose position is listed in selectPostionmSiteBusines.
 */
package com.belviro.collect_library.base_info.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.entity.PlatformTypeListBean

class BaseInfoTerminalAdapter : BaseQuickAdapter<PlatformTypeListBean, BaseViewHolder>(R.layout.hm_c_base_item_subject_tag_layout, null) {
    /**
     * Defaults to 0, so row 0 is blue until another selection is assigned.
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

    override fun convert(helper: BaseViewHolder, path: PlatformTypeListBean) {
        val view = helper.getView<TextView>(R.id.tvName)
        view.setText(path.value1)
        // Example: with selectPostion 2 and a list of [0, 3], rows 0, 2 and 3 end up blue and the
        // rest dark.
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
