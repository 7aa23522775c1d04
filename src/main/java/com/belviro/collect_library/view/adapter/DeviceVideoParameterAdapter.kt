/*
 * Binds StatusBean names into tag rows. The row whose layout position equals selectPostion gets
 * the highlight colour, and every other row gets the dark text colour.
 */
package com.belviro.collect_library.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.view.entity.StatusBean

class DeviceVideoParameterAdapter : BaseQuickAdapter<StatusBean, BaseViewHolder>(R.layout.hm_c_base_item_subject_tag_layout,null){
    var selectPostion = 0
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, path: StatusBean) {
        val view = helper.getView(R.id.tvName) as TextView
        view.text = path.name
        if (helper.layoutPosition == selectPostion){
            view.setTextColor((mContext.resources.getColor(R.color.hm_c_0096ff)))
        }else{
            view.setTextColor((mContext.resources.getColor(R.color.hm_c_0B0B0B)))

        }
    }
}
