/*
 * Renders each AddEmployeeSearchStateBean as a tag whose look depends on item.type, which marks it
 * as chosen. isLabel picks one of two style sets for the whole list. Both sets use the same
 * unchosen background and differ only in the unchosen text color and in the chosen look.
 */
package com.belviro.android.news.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.collect_library.staff_info.vm.AddEmployeeSearchStateBean

class AccurateUserSearchStateAdapter : BaseQuickAdapter<AddEmployeeSearchStateBean, BaseViewHolder>(R.layout.item_search_accurate_layout){

    var isLabel = false

    override fun convert(helper: BaseViewHolder, item: AddEmployeeSearchStateBean) {
        // A bean with code -1 binds nothing, so its view keeps the layout defaults or whatever a
        // reused view last showed.
        if (item.code != -1){
            helper.setText(R.id.tv_name, item.name)
            // The label style pairs the chosen background with the first text color. Unchosen tags
            // use the lins_5 shape, the same as in the other mode.
            if (isLabel){
                helper.setBackgroundRes(
                    R.id.tv_name,
                    if (item.type)R.drawable.shape_label_confirm_eef2f6 else R.drawable.hm_c_employee_select_shape_f6f7f9_lins_5
                )
                helper.setTextColor(
                    R.id.tv_name, Color.parseColor(
                        if (item.type) "#3975F9" else "#333333"
                    )
                )
            }else{
                helper.setBackgroundRes(
                    R.id.tv_name,
                    if (item.type)R.drawable.hm_c_employee_select_shape_0086ff_lins_5 else R.drawable.hm_c_employee_select_shape_f6f7f9_lins_5
                )
                helper.setTextColor(
                    R.id.tv_name, Color.parseColor(
                        if (item.type) "#FFFFFF" else "#222222"
                    )
                )
            }
        }
    }

}
