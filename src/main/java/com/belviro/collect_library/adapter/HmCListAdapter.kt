/*
 * Binds community rows in one of two modes set at construction. ITEM centres the name and hides
 * both action views, while other values left-align it and show either an add icon or edit text,
 * each registered for child clicks.
 */
package com.belviro.collect_library.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo

/**
 * 描述：小区列表适配器
 */
class HmCListAdapter : BaseQuickAdapter<HmCCommunityListItemVo, BaseViewHolder> {
    /**
     * Defaults to 0, which equals ITEM, so the no-argument constructor gives the centred mode with
     * no actions.
     */
    var tvType = 0

    constructor():super(R.layout.hm_c_item_community_layout)

    constructor(tvType: Int):this(){
        this.tvType = tvType
    }

    override fun convert(helper: BaseViewHolder?, item: HmCCommunityListItemVo?) {
        if (item != null && helper != null) {
            val itemName = helper.getView<TextView>(R.id.tv_name)
            val flag = tvType == ITEM
            itemName.gravity = if (flag) Gravity.CENTER else Gravity.START
            helper.setText(R.id.tv_name, item.name)
                .setVisible(R.id.line, !(helper.adapterPosition == 0))
            helper.addOnClickListener(R.id.tv_edit)
            helper.addOnClickListener(R.id.iv_add)
            if (flag) {
                helper.getView<TextView>(R.id.tv_edit).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_add).visibility = View.GONE
            } else {
                // A row named exactly "设置小区" shows the add icon instead of the edit text;
                // INVISIBLE rather than GONE keeps both views' space in the layout.
                val layout = "设置小区" == item.name
                helper.getView<TextView>(R.id.tv_edit).visibility = if (layout) View.INVISIBLE else View.VISIBLE
                helper.getView<ImageView>(R.id.iv_add).visibility = if (layout) View.VISIBLE else View.INVISIBLE
            }

        }
    }

    companion object {
         val ITEM = 0
         val EDIT = 1
    }
}
