/*
 * Lists PlatformCodeBean names as tag rows with a single highlight: only the row whose layout
 * position equals selectPostion gets blue text, and every other row is dark.
 */
package com.belviro.collect_library.base_info.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.entity.PlatformCodeBean

class MonitorPlatformAdapter : BaseQuickAdapter<PlatformCodeBean, BaseViewHolder>(R.layout.hm_c_base_item_subject_tag_layout, null) {
    /**
     * Set this to a row index to move the highlight; -1 leaves every row dark, and the setter
     * rebinds all rows.
     */
    var selectPostion:Int = -1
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
    }
}
