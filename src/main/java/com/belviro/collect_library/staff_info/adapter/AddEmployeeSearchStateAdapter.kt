/*
 * Renders search-state chips, each showing its name with a selected or unselected style. Items
 * whose code is -1 get no text or style set here.
 */
package com.belviro.collect_library.staff_info.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.staff_info.vm.AddEmployeeSearchStateBean

class AddEmployeeSearchStateAdapter() : BaseQuickAdapter<AddEmployeeSearchStateBean,BaseViewHolder>(
    R.layout.hm_c_item_search_state_layout) {


    override fun convert(helper: BaseViewHolder, item: AddEmployeeSearchStateBean) {
            // When type is true, the chip gets white text on the 0086ff shape. When it is false,
            // it gets #222222 text on the f6f7f9 shape.
            if (item.code!=-1){
                helper.setText(R.id.tv_name, item.name)
                    .setTextColor(
                        R.id.tv_name,
                        Color.parseColor(if (item.type) "#FFFFFF" else "#222222")
                    )
                    .setBackgroundRes(
                        R.id.tv_name,
                        if (item.type) R.drawable.hm_c_employee_select_shape_0086ff_lins_5 else R.drawable.hm_c_employee_select_shape_f6f7f9_lins_5
                    )
            }
        }
}
