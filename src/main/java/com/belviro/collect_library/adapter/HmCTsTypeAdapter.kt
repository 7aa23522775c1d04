/*
 * Shows each TsTypeVo as a centred type name, reusing the community item layout with its edit text
 * and add icon hidden on every bind.
 */
package com.belviro.collect_library.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.TsTypeVo

class HmCTsTypeAdapter : BaseQuickAdapter<TsTypeVo, BaseViewHolder>(R.layout.hm_c_item_community_layout) {

    override fun convert(helper: BaseViewHolder?, item: TsTypeVo?) {
        // Rows with a null item or holder are left unbound.
        if (item != null && helper != null) {
            val tv_name = helper.getView<TextView>(R.id.tv_name)
            tv_name.gravity = Gravity.CENTER
            tv_name.text = item.typeName
            val tv_edit = helper.getView<TextView>(R.id.tv_edit)
            tv_edit.visibility = View.GONE
            val iv_add = helper.getView<ImageView>(R.id.iv_add)
            iv_add.visibility = View.GONE
        }
    }

}
