/*
 * Renders PlatformCodeBean items by their name as tag rows, with blue text for the single selected
 * position and for any extra positions in selectPostionmSiteBusines. Assigning either property
 * triggers a full rebind through notifyDataSetChanged.
 */
package com.belviro.collect_library.base_info.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.entity.PlatformCodeBean

class BaseInfoPlatformAdapter : BaseQuickAdapter<PlatformCodeBean, BaseViewHolder>(R.layout.hm_c_base_item_subject_tag_layout, null) {
    /**
     * Defaults to -1, which equals no row's position during binding, so nothing is highlighted
     * until a selection is set.
     */
    var selectPostion:Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectPostionmSiteBusines: List<Int> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, path: PlatformCodeBean) {
        val view = helper.getView<TextView>(R.id.tvName)
        view.setText(path.name)
        if (helper.layoutPosition==selectPostion) {
            view.setTextColor(mContext.resources.getColor(R.color.hm_c_0096ff))
        } else {
            view.setTextColor(mContext.resources.getColor(R.color.hm_c_0B0B0B))
        }
        // This pass can only add highlights, so it has to run after the single-selection check has
        // reset the color.
        selectPostionmSiteBusines.forEach {
            if (helper.layoutPosition == it) {
                view.setTextColor(mContext.resources.getColor(R.color.hm_c_0096ff))
            }
        }
    }
}
